/*
 * Binds the question-answer fragment's status bar spacer and pager to the target's fields when
 * constructed, failing if either id is missing from source. unbind clears both fields and drops
 * the target.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;

public class QuestionAnswerFragment_ViewBinding implements Unbinder {
  private QuestionAnswerFragment target;

  @UiThread
  public QuestionAnswerFragment_ViewBinding(QuestionAnswerFragment target, View source) {
    this.target = target;

    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarFix = null;
    target.container = null;
  }
}
