// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.Debuger (video player, not served): its log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) {
        Log.i("GSYVideoPlayer", log);
    }
}
