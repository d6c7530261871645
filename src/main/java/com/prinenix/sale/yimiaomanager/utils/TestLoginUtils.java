/*
 * Runs the listener at once when a token is stored; with none, the log-in dialog gets the
 * listener's action to run after logging in. An empty token counts as logged out.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.prinenix.sale.yimiaomanager.model.DoListener;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

/**
 * 登录检查：已登录直接执行操作；未登录先弹登录提示，登录成功后再执行。
 */
public class TestLoginUtils {

    public static void testLogin(Activity activity, DoListener listener) {
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(activity, listener::doSomething);
        } else {
            listener.doSomething();
        }
    }
}
