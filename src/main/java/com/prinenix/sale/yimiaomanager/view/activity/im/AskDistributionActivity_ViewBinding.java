/*
 * Connects the activity's annotated view fields to views in its layout, and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id under the given root and casts it to the field's type. unbind nulls every field and can
 * succeed only once per binding.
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

public class AskDistributionActivity_ViewBinding implements Unbinder {
  private AskDistributionActivity target;

  @UiThread
  public AskDistributionActivity_ViewBinding(AskDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDistributionActivity_ViewBinding(AskDistributionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the quoted field.
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.tvLeftWords = Utils.findRequiredViewAsType(source, R.id.tvLeftWords, "field 'tvLeftWords'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photoRecycler, "field 'photoRecycler'", RecyclerView.class);
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskDistributionActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView17 = null;
    target.tvLeftWords = null;
    target.textView12 = null;
    target.editText = null;
    target.textView18 = null;
    target.photoRecycler = null;
    target.cbPrivacy = null;
    target.tip = null;
    target.btnCommit = null;
  }
}
