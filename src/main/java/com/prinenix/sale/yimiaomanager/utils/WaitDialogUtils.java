/*
 * Static helpers that show a loading dialog which the back key cannot close, and dismiss it
 * through TipDialog with a 500 ms delay.
 */
package com.prinenix.sale.yimiaomanager.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.prinenix.sale.yimiaomanager.R;

public class WaitDialogUtils {
    public static void showWaitDialog(AppCompatActivity activity) {
        // 拦截返回键，加载中不可取消
        WaitDialog.show(activity, R.string.string_loading).setOnBackClickListener(() -> true);
    }

    public static void dismissWait() {
        TipDialog.dismiss(500);

    }
}
