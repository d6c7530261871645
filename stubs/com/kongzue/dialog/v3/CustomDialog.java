// Stand-in for Kongzue DialogV3's v3.CustomDialog (com.kongzue.dialog_v3), not served by the registry: shows the given
// layout in a plain dialog and hands the inflated view to OnBindView before it shows; setCancelable/setAlign also
// apply to a dialog already showing; doDismiss closes it and calls the OnDismissListener.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final int layoutResId;
    private final OnBindView onBindView;
    private ALIGN align = ALIGN.DEFAULT;

    private CustomDialog(Context context, int layoutResId, OnBindView onBindView) {
        super(context);
        this.layoutResId = layoutResId;
        this.onBindView = onBindView;
    }

    /** Builds and shows the dialog. */
    public static CustomDialog show(Context context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog(context, layoutResId, onBindView);
        customDialog.showDialog();
        return customDialog;
    }

    /** Shows the dialog if it is not showing. */
    public CustomDialog show() {
        showDialog();
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        applyAlign();
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    public CustomDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    protected void showDialog() {
        super.showDialog();
        applyAlign();
    }

    private void applyAlign() {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null && align == ALIGN.DEFAULT) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        if (onBindView != null) {
            onBindView.onBind(this, view);
        }
        return view;
    }
}
