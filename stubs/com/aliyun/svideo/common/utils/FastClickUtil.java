// Stand-in for the Aliyun short-video SDK's com.aliyun.svideo.common.utils.FastClickUtil (not served): tells
// whether the same screen is being opened again within half a second.
package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static final Map<String, Long> LAST = new HashMap<>();

    public static synchronized boolean isFastClickActivity(String name) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.put(name, now);
        return last != null && now - last < INTERVAL;
    }
}
