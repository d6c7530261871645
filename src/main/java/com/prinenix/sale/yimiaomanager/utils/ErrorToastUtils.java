package com.prinenix.sale.yimiaomanager.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 网络错误提示
 */
public class ErrorToastUtils {

    /**
     * Shown when a request fails before any answer arrives (no network, timeout, unreachable server).
     */
    public static void netConnectError() {
        ToastUtils.showShort("网络连接失败，请检查网络");
    }
}
