package com.prinenix.sale.yimiaomanager.view.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.prinenix.sale.yimiaomanager.R;

import io.reactivex.disposables.Disposable;

/**
 * Base of the main tab fragments that are not data-bound. registerRxBus runs once the fragment
 * is created; data reloads on every start; when refreshLayout is set, pull-down reloads page 1
 * and load-more reloads the next page. The session-expired prompt (1008) is MainActivity's.
 */
public abstract class AweBaseFragment extends RxFragment {

    // Bus subscription; a subclass sets it in registerRxBus and removes it in onDestroy.
    public Disposable mSubscription;

    //刷新控件
    public TwinklingRefreshLayout refreshLayout;

    public int pageNo = 1; // 基础加载的页码
    public int pageSize = 10; // 基础加载的分页数量

    public abstract void initData();

    /**
     * Subscribes to the bus; subclasses that listen for events override it.
     */
    public void registerRxBus() {
    }

    /**
     * Stops both indicators of refreshLayout or, when a subclass keeps its own field, of the
     * refresh layout with id refreshLayout in this fragment's view.
     */
    public void finishRefresh() {
        TwinklingRefreshLayout layout = refreshLayout;
        if (layout == null && getView() != null) {
            layout = getView().findViewById(R.id.refreshLayout);
        }
        if (layout != null) {
            layout.finishRefreshing();
            layout.finishLoadmore();
        }
    }

    public void loadMore() {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    pageNo = 1;
                    initData();
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    pageNo++;
                    initData();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerRxBus();
    }

    @Override
    public void onStart() {
        super.onStart();
        pageNo = 1;
        initData();
        loadMore();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
