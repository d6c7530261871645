package com.prinenix.sale.yimiaomanager.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防抖：同一个控件在间隔内的再次点击无效
 */
public class AntiShakeUtils {

    private static final long INTERNAL_TIME = 1000;
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    /**
     * True for a click on the same view within 1000 ms of its last valid click. A valid click (false) starts a new
     * interval; invalid ones don't.
     */
    public static boolean isInvalidClick(View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    private static boolean isInvalidClick(View target, long defaultTime) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(target);
        if (last != null && now - last < defaultTime) {
            return true;
        }
        LAST_CLICK.put(target, now);
        return false;
    }
}
