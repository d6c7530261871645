// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore:tkrefreshlayout), not served by the
// registry: the listener a TwinklingRefreshLayout calls when a refresh or a load-more starts. Only the two callbacks
// the app overrides; both do nothing unless overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** Called when a pull-down (or startRefresh) starts a refresh; finish it with finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Called when a pull-up (or startLoadMore) starts loading more; finish it with finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
