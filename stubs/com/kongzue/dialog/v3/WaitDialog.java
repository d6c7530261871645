// Stand-in for Kongzue DialogV3's v3.WaitDialog (com.kongzue.dialog_v3), not served by the registry: a small centred
// dialog with a progress spinner and a message that stays until TipDialog.dismiss() closes it (or the back key, when
// the OnBackClickListener does not keep it). Showing it closes an earlier wait or tip dialog.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.kongzue.dialog.interfaces.OnBackClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class WaitDialog extends BaseDialog {

    private final CharSequence message;

    private WaitDialog(Context context, CharSequence message) {
        super(context);
        this.message = message;
        this.cancelable = false;
    }

    public static WaitDialog show(Context context, String message) {
        TipDialog.closeAll();
        WaitDialog waitDialog = new WaitDialog(context, message);
        waitDialog.showDialog();
        TipDialog.SHOWING.add(waitDialog);
        return waitDialog;
    }

    public static WaitDialog show(Context context, int messageResId) {
        return show(context, context.getString(messageResId));
    }

    public WaitDialog setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
        return this;
    }

    @Override
    public void doDismiss() {
        TipDialog.SHOWING.remove(this);
        super.doDismiss();
    }

    @Override
    protected View createContentView() {
        return TipDialog.buildBox(context, new ProgressBar(context), message);
    }
}
