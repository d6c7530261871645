/*
 * Guards a view against repeated clicks. setViewClick replaces the view's click listener with one
 * that pushes each click into an RxJava Observable. throttleFirst passes on only the first click
 * in each CLICK_INTERVAL window, and that click reaches the caller's listener. Calling
 * setViewClick again on the same view replaces the earlier listener.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * rxview工具，防止重复点击
 */


public class RxViewUtils {
    /**
     * Throttle window in milliseconds.
     */
    private final static int CLICK_INTERVAL = 2000;

    /**
     * 设置点击，CLICK_INTERVAL毫秒内只响应第一次点击
     */
    public static void setViewClick(View mButton, final View.OnClickListener onClickListener) {
        // This runs as soon as subscribe is called below, so the click listener is installed
        // during the setViewClick call.
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(final ObservableEmitter<View> emitter) throws Exception {
                //点击就会回调这个方法,此处添加点击回调
                mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Emits mButton itself, which is the view the caller passed in.
                        emitter.onNext(mButton);
                    }
                });
            }
        }).throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<View>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(View v) {
                        //只有满足CLICK_INTERVAL条件才可以触发此方法
                        onClickListener.onClick(v);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
