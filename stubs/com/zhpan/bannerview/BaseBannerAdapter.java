// Stand-in for BannerViewPager's BaseBannerAdapter (com.github.zhpanvip:bannerviewpager), not served by the registry:
// says which layout a banner page uses and binds one item to it; BannerViewPager inflates and calls it.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    /** Binds data (item position of pageSize items) to the page's holder. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** The layout of a page of the given view type (always 0 here). */
    public abstract int getLayoutId(int viewType);
}
