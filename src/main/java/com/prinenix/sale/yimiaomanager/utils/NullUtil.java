package com.prinenix.sale.yimiaomanager.utils;

import com.blankj.utilcode.util.StringUtils;

/**
 * 防止null显示
 */
public class NullUtil {
    /**
     * Returns "" when StringUtils.isEmpty(str) is true, otherwise returns str unchanged.
     */
    public static String checkString(String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        }

        return str;

    }
}
