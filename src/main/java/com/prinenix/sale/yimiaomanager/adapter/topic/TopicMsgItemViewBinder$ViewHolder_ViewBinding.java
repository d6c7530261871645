/*
 * Connects the seven view fields of TopicMsgItemViewBinder.ViewHolder to the children of its item
 * layout, and detaches them again. The constructor fills every field from the source view by id,
 * and unbind sets the same fields back to null, so the holder's views must not be touched after
 * unbinding.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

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

public class TopicMsgItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
   */
  private TopicMsgItemViewBinder.ViewHolder target;

  @UiThread
  public TopicMsgItemViewBinder$ViewHolder_ViewBinding(TopicMsgItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name is what appears in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", YLCircleImageView.class);
    target.tvMsgSender = Utils.findRequiredViewAsType(source, R.id.tvMsgSender, "field 'tvMsgSender'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tvMsgContent, "field 'tvMsgContent'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvMsgPhoto = Utils.findRequiredViewAsType(source, R.id.tvMsgPhoto, "field 'tvMsgPhoto'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tvMsgTime, "field 'tvMsgTime'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicMsgItemViewBinder.ViewHolder target = this.target;
    // A second unbind call fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call reaches the check above.
    this.target = null;

    target.ivHeader = null;
    target.tvMsgSender = null;
    target.tvMsgContent = null;
    target.ivPhoto = null;
    target.tvMsgPhoto = null;
    target.tvMsgTime = null;
    target.layoutItem = null;
  }
}
