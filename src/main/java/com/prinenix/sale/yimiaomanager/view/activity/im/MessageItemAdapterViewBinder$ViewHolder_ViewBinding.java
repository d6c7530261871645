/*
 * Wires a MessageItemAdapterViewBinder.ViewHolder to its row views. The constructor finds five
 * views in source by resource id, casts each to its widget type and stores it in the matching
 * holder field. unbind drops those references again. The holder stays in target until unbind, and
 * unbind may run only once.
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

public class MessageItemAdapterViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MessageItemAdapterViewBinder.ViewHolder target;

  @UiThread
  public MessageItemAdapterViewBinder$ViewHolder_ViewBinding(
      MessageItemAdapterViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.rcLeft = Utils.findRequiredViewAsType(source, R.id.rc_left, "field 'rcLeft'", YLCircleImageView.class);
    target.rcRight = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rcRight'", YLCircleImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", BubbleTextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", YLCircleImageView.class);
    target.rcLayoutItemMessage = Utils.findRequiredViewAsType(source, R.id.rc_layout_item_message, "field 'rcLayoutItemMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder to a local and clears this.target before nulling the fields, so a second
    // unbind finds null and throws IllegalStateException rather than repeating the work.
    MessageItemAdapterViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcLeft = null;
    target.rcRight = null;
    target.tvMsg = null;
    target.ivPhoto = null;
    target.rcLayoutItemMessage = null;
  }
}
