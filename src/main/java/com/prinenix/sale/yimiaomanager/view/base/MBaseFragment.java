/*
 * Abstract base fragment that reloads paged data every time it starts and connects pull-to-refresh
 * and load-more to initData. pageNo is the shared state: each start and each refresh set it to 1,
 * each load-more adds one, and initData is called right after every change. While the fragment is
 * resumed it also listens on RxBus for the login-required code 1008, and a Handler counts those
 * events.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.BaseFragment;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

public abstract class MBaseFragment<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseFragment<V,VM> {
    public int pageNo = 1;
    public int pageSize = 10;
   public TwinklingRefreshLayout refreshLayout;
    /**
     * Stops both the refresh and the load-more indicators; it does nothing if no refreshLayout has
     * been assigned.
     */
    public  void finishRefresh(){
        if(refreshLayout != null){
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Runs the task once, at the first start of the current view: after onStart and the view
     * model's onStart have run.
     */
    protected void runAtFirstViewStart(Runnable task) {
        // getViewLifecycleOwner throws when the fragment has no view, so this must be called while
        // the view exists. An observer added after the view has started gets ON_START replayed at
        // once, and the task runs immediately.
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    // The observer is removed before the task runs, so the task runs once even if
                    // the view stops and starts again.
                    source.getLifecycle().removeObserver(this);
                    task.run();
                }
            }
        });
    }

    private int showCount = 0;
    private Disposable mSubscription;


    public void registerRxBus() {
        mSubscription = RxBus.getDefault()
                .toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {


                           @Override
                           public void accept(Integer integer){

                               // 1008: 需要登录
                               if (integer == 1008) {
                                   if (isFront) {
                                       // isFront only becomes true in onResume, which comes after
                                       // onCreate has created the handler, so it is never null
                                       // here.
                                       handler.sendEmptyMessage(integer);
                                   }
                               }
                           }
                       });

        RxSubscriptions.add(mSubscription);


    }

    @Override
    public abstract void initData();

    public void loadMore(){
        // 设置下拉刷新和加载更多监听
        if (refreshLayout != null){
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);

                    // For example, with pageNo at 1, one load-more gesture asks initData for page
                    // 2.
                    pageNo ++;
                    initData();
                }

                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    pageNo = 1;
                    initData();
                }
            });
        }
    }
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing before the handler exists is harmless, because events are ignored until
        // onResume sets isFront.
        registerRxBus();
        showCount = 0;
         handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                    // 需要登录
                    case 1008:
                        // Only the count is updated; no dialog is shown from the fragment.
                        showCount++;
                        break;

                    default:

                        break;
                }
            }

        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
        // Discards any pending messages so none are handled after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
    }

    private boolean isFront = false;


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so data reloads from page 1 and the listener is set again each
        // time the fragment becomes visible.
        pageNo = 1;
        initData();
        loadMore();
    }
}
