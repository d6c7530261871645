// Stand-in for Kongzue DialogV3's util.BaseDialog (com.kongzue.dialog_v3), not served by the registry: the common part
// of the v3 dialogs, here a plain android.app.Dialog holding a content view, with the back-key and dismiss listeners.
package com.kongzue.dialog.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.kongzue.dialog.interfaces.OnBackClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;

/**
 * Each showDialog builds a fresh Dialog from createContentView. doDismiss and the system's own
 * dismiss both end in onDialogDismissed, whose flag lets the listener run once per show.
 */
public abstract class BaseDialog {

    /** Where the dialog sits on the screen. */
    public enum ALIGN {
        DEFAULT
    }

    protected final Context context;
    protected Dialog dialog;
    protected OnBackClickListener onBackClickListener;
    protected OnDismissListener onDismissListener;
    protected boolean cancelable = true;
    private boolean dismissed;

    protected BaseDialog(Context context) {
        this.context = context;
    }

    /** Builds the content the dialog shows. */
    protected abstract View createContentView();

    protected void showDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismissed = false;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContentView());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && onBackClickListener != null) {
                if (onBackClickListener.onBackClick()) {
                    return true;
                }
                doDismiss();
                return true;
            }
            return false;
        });
        dialog.setOnDismissListener(d -> onDialogDismissed());
        dialog.show();
    }

    /** Closes the dialog; the dismiss listener runs once. */
    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            onDialogDismissed();
        }
    }

    protected void onDialogDismissed() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    protected void applyCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }
}
