/*
 * Looks up the nine annotated views of AskSystemActivity under a root view and assigns them to its
 * fields, then sets them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, and a second unbind throws because target is cleared on the
 * first.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;

public class AskSystemActivity_ViewBinding implements Unbinder {
    private AskSystemActivity target;

    @UiThread
    public AskSystemActivity_ViewBinding(AskSystemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup uses findRequiredViewAsType, which takes the field name as a description for its
     * error message and the expected type for the cast.
     */
    @UiThread
    public AskSystemActivity_ViewBinding(AskSystemActivity target, View source) {
        this.target = target;

        target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
        target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
        target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photoRecycler, "field 'photoRecycler'", RecyclerView.class);
        target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
        target.cbQuestionType = Utils.findRequiredViewAsType(source, R.id.cbQuestionType, "field 'cbQuestionType'", CheckBox.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AskSystemActivity target = this.target;
        // target doubles as the bound flag: it is non-null only between construction and the first
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all nine view fields so the activity holds no references to the layout after
        // unbind.
        target.textView17 = null;
        target.textView12 = null;
        target.editText = null;
        target.textView18 = null;
        target.photoRecycler = null;
        target.cbPrivacy = null;
        target.tip = null;
        target.btnCommit = null;
        target.cbQuestionType = null;

    }
}
