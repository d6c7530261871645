// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.QbSdk (web renderer, not served): a plain stand-in.
// There is no X5 core here, so initialisation reports that the system WebView is used (is_x5 false).
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    private static boolean initialized;

    public static void initX5Environment(Context context, PreInitCallback callback) {
        initialized = true;
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
