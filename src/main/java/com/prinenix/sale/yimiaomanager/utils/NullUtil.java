package com.prinenix.sale.yimiaomanager.utils;

import unnamed.vv0;

/**
 * 防止null显示
 */
public class NullUtil {
    /**
     * Returns "" when vv0.isEmpty(str) is true, otherwise returns str unchanged.
     */
    public static String checkString(String str) {
        if (vv0.isEmpty(str)) {
            return "";
        }

        return str;

    }
}
