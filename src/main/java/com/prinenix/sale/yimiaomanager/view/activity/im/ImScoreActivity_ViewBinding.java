/*
 * Connects the nine @BindView fields of ImScoreActivity, including the MaterialRatingBar and the
 * review EditText, to views in its layout, and nulls them again in unbind. Lookups go through
 * Utils.findRequiredViewAsType, which throws when an id is missing or the view has another type;
 * unbind may run once.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ImScoreActivity_ViewBinding implements Unbinder {
  private ImScoreActivity target;

  @UiThread
  public ImScoreActivity_ViewBinding(ImScoreActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImScoreActivity_ViewBinding(ImScoreActivity target, View source) {
    // Stored so unbind can reach the same activity later.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.expertName = Utils.findRequiredViewAsType(source, R.id.expertName, "field 'expertName'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tvMiddle, "field 'tvMiddle'", TextView.class);
    target.expertTitle = Utils.findRequiredViewAsType(source, R.id.expertTitle, "field 'expertTitle'", TextView.class);
    target.setScore = Utils.findRequiredViewAsType(source, R.id.setScore, "field 'setScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MaterialRatingBar.class);
    target.editScore = Utils.findRequiredViewAsType(source, R.id.editScore, "field 'editScore'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImScoreActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so repeated unbind calls fail fast rather than clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.expertName = null;
    target.tvMiddle = null;
    target.expertTitle = null;
    target.setScore = null;
    target.ratingBar = null;
    target.editScore = null;
    target.container = null;
    target.btnCommit = null;
  }
}
