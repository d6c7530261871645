// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (analytics SDK). The served com.umeng.umsdk:common
// jar does not load under Robolectric (its bytecode fails verification once instrumented: VerifyError in
// UMConfigure.checkShareSdk), so this plain stand-in replaces it: it keeps what the app configured and
// sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = context != null;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }
}
