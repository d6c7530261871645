/*
 * Shows the soft keyboard by asking the system InputMethodManager, obtained from the given
 * Context, to toggle the input method.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘处理
 */


public class KeyboardUtils {


    /**
     * 显示软键盘
     * @param context
     */
    public static void showInputMethod(Context context){
        //键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's visibility, so calling this while the keyboard
        // is already shown hides it.
        imm.toggleSoftInput(0,InputMethodManager.SHOW_FORCED);
    }
}
