/*
 * Declares a result callback for BaseResult subtypes and a static saveToken entry point.
 */
package com.prinenix.sale.yimiaomanager.view.base;

public class TokenUtils {
    public interface CallBack<T extends BaseResult> {
        void handleResult(T baseResult);
    }

    public static void saveToken(String token) {

    }
}
