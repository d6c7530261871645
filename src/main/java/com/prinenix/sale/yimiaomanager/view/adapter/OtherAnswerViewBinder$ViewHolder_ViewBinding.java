/*
 * ButterKnife binding for the answer item's ViewHolder. The constructor looks up four views by ID
 * in the source view and assigns them to the holder's fields, throwing if a view is missing or has
 * the wrong type. unbind sets those fields to null and may be called only once.
 */
package com.prinenix.sale.yimiaomanager.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

public class OtherAnswerViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private OtherAnswerViewBinder.ViewHolder target;

  @UiThread
  public OtherAnswerViewBinder$ViewHolder_ViewBinding(OtherAnswerViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", YLCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherAnswerViewBinder.ViewHolder target = this.target;
    // The first call sets target to null, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
