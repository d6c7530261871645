// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.QbSdk (web renderer, not served): a plain stand-in.
// There is no X5 core here, so initialisation reports that the system WebView is used (is_x5 false).
package com.tencent.smtt.sdk;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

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

    /**
     * X5's own file reader. There is no X5 core, so nothing is shown: a missing file answers -1,
     * an existing one is reported closed at once through the callback and answers 0.
     */
    public static int openFileReader(Context context, String path, HashMap<String, String> params, ValueCallback<String> callback) {
        if (path == null || !new File(path).isFile()) {
            return -1;
        }
        if (callback != null) {
            callback.onReceiveValue("fileReaderClosed");
        }
        return 0;
    }
}
