package com.prinenix.sale.yimiaomanager.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.LoginActivity;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 常用对话框
 */
public class DialogUtils {

    private static Dialog waitDialog;
    /** Waits for the token a successful login posts on the bus, for the last "please log in" dialog confirmed. */
    private static Disposable loginSubscription;

    /**
     * 加载中对话框。只有一个：已显示时不再叠加。
     */
    public static void showWaitDialog(Activity activity) {
        if (waitDialog != null && waitDialog.isShowing()) {
            if (waitDialog.getContext() == activity || waitDialog.getOwnerActivity() == activity) {
                return;
            }
            dismissWaitDialog();
        }
        if (activity.isFinishing()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("请稍后...");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(0, (int) (8 * density), 0, 0);
        box.addView(text);

        waitDialog = new Dialog(activity, R.style.CustomAlertDialogStyle);
        waitDialog.setOwnerActivity(activity);
        waitDialog.setContentView(box);
        waitDialog.setCancelable(true);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
    }

    public static void dismissWaitDialog() {
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                Activity owner = waitDialog.getOwnerActivity();
                if (owner == null || !owner.isDestroyed()) {
                    waitDialog.dismiss();
                }
            }
            waitDialog = null;
        }
    }

    /**
     * 需要（重新）登录：确定后打开登录页并立即回调 refresh（登录失效时调用方在其中关闭当前页），取消只关闭对话框。
     */
    public static void showLoginDialog(Activity activity, RefreshDialogListener listener) {
        new AlertDialog(activity).init()
                .setTitle("温馨提示")
                .setMsg("您还未登录或登录已失效，请先登录")
                .setCancelable(false)
                .setPositiveButton("去登录", v -> {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    if (listener != null) {
                        listener.refresh();
                    }
                })
                .setNegativeButton("取消", v -> {
                })
                .show();
    }

    /**
     * 未登录：确定后打开登录页；登录成功（登录页保存 token 并把它发到总线上）后回调 refresh，让调用方继续刚才的操作。
     * The wait ends with the login, with a later confirmed dialog, or when the calling screen is destroyed.
     */
    public static void showLoginDialog(Context context, RefreshDialogListener2 listener) {
        new AlertDialog(context).init()
                .setTitle("温馨提示")
                .setMsg("您还未登录，是否去登录？")
                .setPositiveButton("去登录", v -> {
                    waitForLogin(context, listener);
                    context.startActivity(new Intent(context, LoginActivity.class));
                })
                .setNegativeButton("取消", v -> {
                })
                .show();
    }

    private static void waitForLogin(Context context, RefreshDialogListener2 listener) {
        if (loginSubscription != null) {
            loginSubscription.dispose();
        }
        final Disposable[] own = new Disposable[1];
        // Other strings go over the bus too (payment results, video urls): only the token just saved counts.
        own[0] = RxBus.getDefault().toObservable(String.class)
                .filter(event -> !TextUtils.isEmpty(event) && event.equals(SPUtils.getInstance().getString("token", "")))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    if (listener != null) {
                        listener.refresh();
                    }
                }, Throwable::printStackTrace);
        loginSubscription = own[0];
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    own[0].dispose();
                }
            });
        }
    }

    /**
     * 通用提示：一个“确定”按钮，点了先回调再关闭；不能点外面或返回键关闭。
     */
    public static void showCommonDialog(Context context, String title, String msg, View.OnClickListener listener) {
        new AlertDialog(context).init()
                .setTitle(title)
                .setMsg(msg)
                .setCancelable(false)
                .setPositiveButton("确定", listener)
                .show();
    }
}
