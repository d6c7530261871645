/*
 * Connects the fields of PaymentQuestionConversationViewBinder.ViewHolder to the views of one row
 * and later disconnects them. The constructor looks up six views by id in source and stores them
 * in the holder. It fails if any view is missing or has a different type. unbind clears the fields
 * and may run only once.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

public class PaymentQuestionConversationViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PaymentQuestionConversationViewBinder.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field when its id is absent from source or the view
   * has another type.
   */
  @UiThread
  public PaymentQuestionConversationViewBinder$ViewHolder_ViewBinding(PaymentQuestionConversationViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", YLCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textNameTime = Utils.findRequiredViewAsType(source, R.id.textNameTime, "field 'textNameTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentQuestionConversationViewBinder.ViewHolder target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.title = null;
    target.textNameTime = null;
    target.ivState = null;
    target.layout = null;
  }
}
