/*
 * Connects the ButterKnife-annotated fields of SystemQuestionViewBinder.ViewHolder to the views of
 * an inflated row, and clears them again later. The constructor finds each id in the source view
 * and assigns the result. unbind nulls the same fields and drops its reference to the holder.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

public class SystemQuestionViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SystemQuestionViewBinder.ViewHolder target;

  @UiThread
  public SystemQuestionViewBinder$ViewHolder_ViewBinding(
      SystemQuestionViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type; the quoted
    // field name appears in that error message.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", ConstraintLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", YLCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivDoctorIcon = Utils.findRequiredViewAsType(source, R.id.ivDoctorIcon, "field 'ivDoctorIcon'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemQuestionViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder release its view references after unbinding.
    target.layoutItem = null;
    target.ivHeader = null;
    target.tvName = null;
    target.ivDoctorIcon = null;
    target.tvOrderState = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivState = null;
  }
}
