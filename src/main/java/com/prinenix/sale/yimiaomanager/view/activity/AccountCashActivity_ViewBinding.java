/*
 * Assigns each Butter Knife field of AccountCashActivity to its view from the layout and clears
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one does the lookups. unbind nulls the fields and the stored target, so a second unbind throws.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;

public class AccountCashActivity_ViewBinding implements Unbinder {
  private AccountCashActivity target;

  @UiThread
  public AccountCashActivity_ViewBinding(AccountCashActivity target) {
    // The decor view is the root of the whole window, so every view inflated by the activity's
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCashActivity_ViewBinding(AccountCashActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not in the hierarchy; the quoted field description
    // goes into that error message.
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    // The AsType variants also cast the found view to the given class and report the field name if
    // the cast fails.
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tvTip2, "field 'tvTip2'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tvTip3, "field 'tvTip3'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCashActivity target = this.target;
    // The stored target doubles as the "still bound" flag, which is why it is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view5 = null;
    target.textView22 = null;
    target.tvAmount = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvTip3 = null;
    target.image = null;
  }
}
