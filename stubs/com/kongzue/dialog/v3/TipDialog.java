// Stand-in for Kongzue DialogV3's v3.TipDialog (com.kongzue.dialog_v3), not served by the registry: a small centred
// dialog with a type mark and a message that closes itself after the tip time (1500 ms unless set), then calls its
// OnDismissListener. The static dismiss() closes every wait and tip dialog that is showing, as in the library.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TipDialog extends BaseDialog {

    public enum TYPE {
        SUCCESS, WARNING, ERROR
    }

    /** Wait and tip dialogs now showing (the library keeps one such dialog on screen at a time). */
    static final List<BaseDialog> SHOWING = new ArrayList<>();
    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final CharSequence message;
    private final TYPE type;
    private int tipTime = 1500;
    private final Runnable autoDismiss = this::doDismiss;

    private TipDialog(Context context, CharSequence message, TYPE type) {
        super(context);
        this.message = message;
        this.type = type;
    }

    public static TipDialog show(Context context, String message, TYPE type) {
        closeAll();
        TipDialog tipDialog = new TipDialog(context, message, type);
        tipDialog.showDialog();
        SHOWING.add(tipDialog);
        HANDLER.postDelayed(tipDialog.autoDismiss, tipDialog.tipTime);
        return tipDialog;
    }

    /** How long the tip stays, in milliseconds, counted from now. */
    public TipDialog setTipTime(int time) {
        this.tipTime = time;
        HANDLER.removeCallbacks(autoDismiss);
        HANDLER.postDelayed(autoDismiss, time);
        return this;
    }

    public TipDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Closes every wait and tip dialog now. */
    public static void dismiss() {
        closeAll();
    }

    /** Closes every wait and tip dialog that shows after the given delay in milliseconds. */
    public static void dismiss(int millisecond) {
        HANDLER.postDelayed(TipDialog::closeAll, millisecond);
    }

    static void closeAll() {
        List<BaseDialog> dialogs = new ArrayList<>(SHOWING);
        SHOWING.clear();
        for (BaseDialog d : dialogs) {
            d.doDismiss();
        }
    }

    @Override
    public void doDismiss() {
        HANDLER.removeCallbacks(autoDismiss);
        SHOWING.remove(this);
        super.doDismiss();
    }

    @Override
    protected View createContentView() {
        String mark;
        switch (type) {
            case SUCCESS:
                mark = "✓";
                break;
            case WARNING:
                mark = "!";
                break;
            default:
                mark = "✕";
                break;
        }
        return buildBox(context, createMarkView(context, mark), message);
    }

    private static View createMarkView(Context context, String mark) {
        TextView markView = new TextView(context);
        markView.setText(mark);
        markView.setTextColor(Color.WHITE);
        markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        markView.setGravity(Gravity.CENTER);
        return markView;
    }

    /** A dark rounded box with the given top view and the message under it. */
    static View buildBox(Context context, View top, CharSequence message) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(top);
        if (message != null && message.length() > 0) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, (int) (8 * density), 0, 0);
            box.addView(text);
        }
        return box;
    }
}
