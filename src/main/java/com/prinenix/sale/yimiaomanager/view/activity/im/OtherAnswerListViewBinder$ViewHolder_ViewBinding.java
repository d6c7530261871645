/*
 * Finds the four views of an answer row inside the row's root view, assigns them to the
 * ViewHolder's fields, and sets them back to null on unbind. ButterKnife.bind(this, itemView) in
 * the holder's constructor reaches this class. A missing id or a view of the wrong type throws at
 * binding time.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

public class OtherAnswerListViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private OtherAnswerListViewBinder.ViewHolder target;

    @UiThread
    public OtherAnswerListViewBinder$ViewHolder_ViewBinding(OtherAnswerListViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", YLCircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherAnswerListViewBinder.ViewHolder target = this.target;
        // A second unbind throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
    }
}
