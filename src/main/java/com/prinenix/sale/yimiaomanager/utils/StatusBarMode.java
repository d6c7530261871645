package com.prinenix.sale.yimiaomanager.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.prinenix.sale.yimiaomanager.R;

/**
 * 状态栏颜色模式
 * Gray: a white status bar with dark icons (white title bars). Blue / DarkBlue: colorPrimary / colorPrimaryDark
 * with light icons.
 */
public class StatusBarMode {

    public static void setStatusModeGray(Activity activity) {
        setStatusBar(activity, ContextCompat.getColor(activity, R.color.color_white), true);
    }

    public static void setStatusModeBlue(Activity activity) {
        setStatusBar(activity, ContextCompat.getColor(activity, R.color.colorPrimary), false);
    }

    public static void setStatusModeDarkBlue(Activity activity) {
        setStatusBar(activity, ContextCompat.getColor(activity, R.color.colorPrimaryDark), false);
    }

    private static void setStatusBar(Activity activity, int color, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(color);
        } else {
            // Before 6.0 the icons are always light, so a white bar is shown grey to keep them visible.
            window.setStatusBarColor(darkIcons ? Color.GRAY : color);
        }
    }
}
