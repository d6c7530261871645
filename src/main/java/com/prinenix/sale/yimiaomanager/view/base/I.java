/*
 * Static helper that logs through java.util.logging under the tag's logger, at INFO for priority 4
 * and at WARNING for any other priority.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import java.util.logging.Level;

class I {

    protected I() {
        throw new UnsupportedOperationException();
    }

    static void log(int priority, String tag, String message) {
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);

        // 4: info level
        if (priority != 4) {
            logger.log(Level.WARNING, message);
        } else {
            logger.log(Level.INFO, message);
        }
    }
}
