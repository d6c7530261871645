/*
 * Connects the nine @BindView fields of BuyServiceActivity to views from its layout and clears
 * them again. Each id is looked up under a root view with Utils.findRequiredViewAsType, which
 * throws if the view is absent or of another type. unbind nulls every field and may be called only
 * once per binding.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;

public class BuyServiceActivity_ViewBinding implements Unbinder {
  private BuyServiceActivity target;

  @UiThread
  public BuyServiceActivity_ViewBinding(BuyServiceActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyServiceActivity_ViewBinding(BuyServiceActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.rbtnWx = Utils.findRequiredViewAsType(source, R.id.rbtnWx, "field 'rbtnWx'", RadioButton.class);
    target.rbtnZfb = Utils.findRequiredViewAsType(source, R.id.rbtnZfb, "field 'rbtnZfb'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvNeedBuy = Utils.findRequiredViewAsType(source, R.id.tvNeedBuy, "field 'tvNeedBuy'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.coinsLayout = Utils.findRequiredViewAsType(source, R.id.coinsLayout, "field 'coinsLayout'", LinearLayout.class);
    target.ivPointsIcon = Utils.findRequiredViewAsType(source, R.id.ivPointsIcon, "field 'ivPointsIcon'", ImageView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tvRmb, "field 'tvRmb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyServiceActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails fast.
    this.target = null;

    target.tvIntegral = null;
    target.rbtnWx = null;
    target.rbtnZfb = null;
    target.radioGroup = null;
    target.tvNeedBuy = null;
    target.tvMoney = null;
    target.coinsLayout = null;
    target.ivPointsIcon = null;
    target.tvRmb = null;
  }
}
