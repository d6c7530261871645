package com.prinenix.sale.yimiaomanager.view.custom;

import android.view.View;

/**
 * Hands the clicks of several views to one listener, ignoring a second click on a view within
 * {@link #CLICK_INTERVAL} ms.
 */
public class RxView {

    public static final long CLICK_INTERVAL = 500;

    public interface Action1<T> {
        void onClick(T t);
    }

    public static void setOnClickListeners(final Action1<View> action, View... views) {
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                private long last;

                @Override
                public void onClick(View v) {
                    long now = android.os.SystemClock.elapsedRealtime();
                    if (last != 0 && now - last < CLICK_INTERVAL) {
                        return;
                    }
                    last = now;
                    action.onClick(v);
                }
            });
        }
    }
}
