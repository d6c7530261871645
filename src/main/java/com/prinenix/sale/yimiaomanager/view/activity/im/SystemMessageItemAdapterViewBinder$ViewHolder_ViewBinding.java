/*
 * Fills the view fields of a message row holder from its inflated layout and clears them again.
 * The constructor looks up each view by id and type. unbind nulls the same fields and can succeed
 * only once per binding.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

public class SystemMessageItemAdapterViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SystemMessageItemAdapterViewBinder.ViewHolder target;

  @UiThread
  public SystemMessageItemAdapterViewBinder$ViewHolder_ViewBinding(
      SystemMessageItemAdapterViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, naming the quoted
    // field in the message, so a broken layout fails when the holder is created rather than at
    // first use.
    target.rcLeft = Utils.findRequiredViewAsType(source, R.id.rc_left, "field 'rcLeft'", YLCircleImageView.class);
    target.rcRight = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rcRight'", YLCircleImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", BubbleTextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", YLCircleImageView.class);
    target.rcLayoutItemMessage = Utils.findRequiredViewAsType(source, R.id.rc_layout_item_message, "field 'rcLayoutItemMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageItemAdapterViewBinder.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcLeft = null;
    target.rcRight = null;
    target.tvMsg = null;
    target.ivPhoto = null;
    target.rcLayoutItemMessage = null;
  }
}
