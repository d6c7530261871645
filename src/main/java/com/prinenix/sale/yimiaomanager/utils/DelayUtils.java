package com.prinenix.sale.yimiaomanager.utils;

import com.prinenix.sale.yimiaomanager.model.DoListener;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 延时执行
 */
public class DelayUtils {

    /**
     * Runs listener.doSomething() once, seconds later, on a background (computation) thread; callers move UI work to
     * the main thread themselves.
     */
    public static void delaySeconds(int seconds, DoListener listener) {
        Observable.timer(seconds, TimeUnit.SECONDS)
                .subscribe(aLong -> listener.doSomething(), Throwable::printStackTrace);
    }
}
