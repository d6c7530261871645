/*
 * Looks up each of the five views OtherAnswerActivity uses inside a root view and stores them in
 * the activity's fields; unbind nulls them again. The one-argument constructor uses the window's
 * decor view as the root, so the content view must already be set. findRequiredViewAsType throws
 * when an id is missing or the view has another type, so a layout lacking any of these ids fails
 * at binding time.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;

public class OtherAnswerActivity_ViewBinding implements Unbinder {
    private OtherAnswerActivity target;

    @UiThread
    public OtherAnswerActivity_ViewBinding(OtherAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherAnswerActivity_ViewBinding(OtherAnswerActivity target, View source) {
        this.target = target;

        target.answerRecycler = Utils.findRequiredViewAsType(source, R.id.answerRecycler, "field 'answerRecycler'", RecyclerView.class);
        target.editRequest = Utils.findRequiredViewAsType(source, R.id.edit_request, "field 'editRequest'", EditText.class);
        target.ivPict = Utils.findRequiredViewAsType(source, R.id.iv_pict, "field 'ivPict'", ImageView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherAnswerActivity target = this.target;
        // Unbinding a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields, so later use of them after unbinding finds null.
        target.answerRecycler = null;
        target.editRequest = null;
        target.ivPict = null;
        target.tvSend = null;
        target.editLayout = null;
    }
}
