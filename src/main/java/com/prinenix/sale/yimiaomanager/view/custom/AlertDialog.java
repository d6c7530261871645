/*
 * Wraps a Dialog built from view_alertdialog. init inflates the views and sizes the window. The
 * setters record text and listeners and set flags for which parts were given, and show applies
 * those flags to visibility just before displaying. Every setter, and setCancelable, touches views
 * or the dialog created by init, so init has to be called first. The button flags only ever turn
 * on, so a button once added stays visible on later show calls.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;

/**
 * 仿iOS的提示对话框
 * Built with init(), then setTitle/setMsg/setPositiveButton/setNegativeButton and show(). An empty title or message
 * stays hidden, an empty button text becomes 确定/取消, and a button first runs its listener, then closes the dialog.
 * The dialog can be shown again after it closed.
 */
public class AlertDialog {

    /**
     * Used for inflation, for creating the Dialog and for reading the screen width.
     */
    private final Context context;
    private Dialog dialog;
    private LinearLayout lLayoutBg;
    private TextView txtTitle;
    private TextView txtMsg;
    private Button btnNeg;
    private Button btnPos;
    private ImageView imgLine;
    /**
     * The setters set these flags, and only setLayout reads them, when show runs.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * 初始化对话框，宽度为屏幕宽度的 80%
     */
    public AlertDialog init() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        lLayoutBg = view.findViewById(R.id.lLayout_bg);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);

        dialog = new Dialog(context, R.style.CustomAlertDialogStyle);
        dialog.setContentView(view);
        // On a screen 1080 pixels wide the dialog is 864 pixels wide; the cast drops any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        // The same width goes on the background layout and on the window, so the content and the
        // window agree in size.
        lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /**
     * 默认标题“温馨提示”
     */
    public AlertDialog setTitle() {
        return setTitle("温馨提示");
    }

    public AlertDialog setTitle(String title) {
        // An empty or null title turns the title off again, even after an earlier setTitle with
        // text.
        showTitle = !TextUtils.isEmpty(title);
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = !TextUtils.isEmpty(msg);
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * “确定”按钮
     */
    public AlertDialog setPositiveButton(final View.OnClickListener listener) {
        return setPositiveButton("", listener);
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // Once set, the positive button stays visible on every later show.
        showPosBtn = true;
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * “取消”按钮
     */
    public AlertDialog setNegativeButton(final View.OnClickListener listener) {
        return setNegativeButton("", listener);
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Shows only what was set; with neither title nor message the title reads “提示”, and with no button at all a
     * 确定 button that just closes the dialog is shown.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            txtTitle.setText("提示");
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);

        if (!showPosBtn && !showNegBtn) {
            btnPos.setText("确定");
            // The fallback sets showPosBtn, so on a later show this button counts as set and keeps
            // its plain dismiss action.
            btnPos.setOnClickListener(v -> dialog.dismiss());
            showPosBtn = true;
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider between the buttons appears only when both buttons are visible.
        imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // setLayout runs on every show, so setters called between two show calls take effect on
        // the next one.
        setLayout();
        dialog.show();
    }

    public boolean isShow() {
        // Returns false before init, when no Dialog exists yet.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Before init there is no Dialog, and this does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
