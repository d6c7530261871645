/*
 * Fragment version of the activity base. Each onStart resets pageNo to 1, calls the subclass's
 * initData and, when refreshLayout is set, attaches refresh and load-more listeners that call
 * initData again. A bus subscription listens for the integer 1008. While the fragment is resumed,
 * it passes that value to a Handler, which shows a login dialog once per creation and finishes the
 * host activity unless that host is MainActivity.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

/**
 * description :所有Fragment基类
 */
public abstract class BaseFragment extends RxFragment {

    private Disposable mSubscription;

    //刷新控件
    public TwinklingRefreshLayout refreshLayout;

    //加载下一页
    public  int pageNo = 1; // 基础加载的页码
    public int pageSize = 10; // 基础加载的分页数量
    private int showCount = 0;

    /**
     * Built in onCreate, and its pending messages are cleared in onDestroy, so a queued 1008
     * cannot open a dialog after the fragment is destroyed.
     */
    private Handler handler;


    public abstract void initData();

    public void finishRefresh(){
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }


    public void loadMore(){
        if (refreshLayout != null){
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
                    // Unlike the activity base, there is no last-page check here: pageNo goes up
                    // on every pull, and the subclass has to stop loading by itself.
                    pageNo++;
                    initData();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count restarts on each creation, so a recreated fragment can show the dialog again.
        showCount = 0;
        registerRxBus();
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 1008: 登录失效
                if (msg.what == 1008){
                    if (showCount == 0){
                        DialogUtils.showLoginDialog(getActivity(), new RefreshDialogListener() {
                            @Override
                            public void refresh() {
                                // MainActivity stays open when the dialog reports refresh; any
                                // other host activity is finished.
                                if (!(getActivity() instanceof MainActivity)){
                                    getActivity().finish();
                                }
                            }
                        });
                    }
                    showCount++;
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Rxbus解除绑定
        RxSubscriptions.remove(mSubscription);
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

    @Override
    public void onStart() {
        super.onStart();
        // Data reloads from the first page every time the fragment starts. loadMore runs after
        // initData, so initData may assign refreshLayout first.
        pageNo = 1;
        initData();
        loadMore();
    }

    /**
     * True only between onResume and onPause; it gates whether 1008 events reach the handler.
     */
    private boolean isFront = false;

    public void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (integer == 1008 && isFront){
                            handler.sendEmptyMessage(integer);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

}
