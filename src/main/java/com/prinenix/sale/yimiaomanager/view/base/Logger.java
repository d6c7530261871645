/*
 * Logging callback; DEFAULT passes the priority and message to OkHttp's Platform logger and
 * ignores the tag.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import okhttp3.internal.platform.Platform;

public interface Logger {

    void log(int priority, String tag, String message);

    Logger DEFAULT = new Logger() {
        @Override
        public void log(int priority, String tag, String message) {
            Platform.get().log(priority, message, null);
        }
    };


}
