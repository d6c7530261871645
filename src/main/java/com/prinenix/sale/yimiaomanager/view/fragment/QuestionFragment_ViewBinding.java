/*
 * Looks up the views of a QuestionFragment layout by resource id and stores them in that
 * fragment's fields, then clears the same fields on unbind. The constructor fills every field in
 * one pass from a single root view. There are two parallel groups of fields, one ending in 1 and
 * one ending in 2, plus a few fields without a suffix. unbind nulls the same fields and drops the
 * fragment reference, so each binding can be released only once.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. It is set to null after the first unbind, and
   * that null is how a repeated unbind is detected.
   */
  private QuestionFragment target;

  /**
   * Must run on the UI thread with source being the inflated root that contains every id below. A
   * missing id or a view of another class makes the ButterKnife lookup throw, and the quoted field
   * name appears in the error. Any id renamed in the layout must therefore be changed here as
   * well.
   */
  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    target.expert1 = Utils.findRequiredViewAsType(source, R.id.expert1, "field 'expert1'", YLCircleImageView.class);
    target.tvRecommend1 = Utils.findRequiredViewAsType(source, R.id.tvRecommend1, "field 'tvRecommend1'", TextView.class);
    target.expertDes1 = Utils.findRequiredViewAsType(source, R.id.expertDes1, "field 'expertDes1'", TextView.class);
    target.expertName1 = Utils.findRequiredViewAsType(source, R.id.expertName1, "field 'expertName1'", TextView.class);
    target.expertCompany1 = Utils.findRequiredViewAsType(source, R.id.expertCompany1, "field 'expertCompany1'", TextView.class);
    // Bound as a plain View with no class check, so any view type under this id is accepted;
    // view13 below is bound the same way.
    target.view19 = Utils.findRequiredView(source, R.id.view19, "field 'view19'");
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tvScore1, "field 'tvScore1'", TextView.class);
    target.textfen = Utils.findRequiredViewAsType(source, R.id.textfen, "field 'textfen'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", MaterialRatingBar.class);
    target.tvAskDoctor1 = Utils.findRequiredViewAsType(source, R.id.tvAskDoctor1, "field 'tvAskDoctor1'", TextView.class);
    target.constraintLayout1 = Utils.findRequiredViewAsType(source, R.id.constraintLayout1, "field 'constraintLayout1'", ConstraintLayout.class);
    target.tvRecommend2 = Utils.findRequiredViewAsType(source, R.id.tvRecommend2, "field 'tvRecommend2'", TextView.class);
    target.expertDes2 = Utils.findRequiredViewAsType(source, R.id.expertDes2, "field 'expertDes2'", TextView.class);
    target.expertName2 = Utils.findRequiredViewAsType(source, R.id.expertName2, "field 'expertName2'", TextView.class);
    target.expertCompany2 = Utils.findRequiredViewAsType(source, R.id.expertCompany2, "field 'expertCompany2'", TextView.class);
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    target.textView47 = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'textView47'", TextView.class);
    target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tvScore2, "field 'tvScore2'", TextView.class);
    target.textfen2 = Utils.findRequiredViewAsType(source, R.id.textfen2, "field 'textfen2'", TextView.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", MaterialRatingBar.class);
    target.tvAskDoctor2 = Utils.findRequiredViewAsType(source, R.id.tvAskDoctor2, "field 'tvAskDoctor2'", TextView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.expert2 = Utils.findRequiredViewAsType(source, R.id.expert2, "field 'expert2'", YLCircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // A second call, or a call after the reference was cleared, fails loudly instead of silently
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // cannot be repeated.
    this.target = null;

    target.expert1 = null;
    target.tvRecommend1 = null;
    target.expertDes1 = null;
    target.expertName1 = null;
    target.expertCompany1 = null;
    target.view19 = null;
    target.textView46 = null;
    target.textView49 = null;
    target.tvScore1 = null;
    target.textfen = null;
    target.ratingBar1 = null;
    target.tvAskDoctor1 = null;
    target.constraintLayout1 = null;
    target.tvRecommend2 = null;
    target.expertDes2 = null;
    target.expertName2 = null;
    target.expertCompany2 = null;
    target.view13 = null;
    target.textView47 = null;
    target.textView48 = null;
    target.tvScore2 = null;
    target.textfen2 = null;
    target.ratingBar2 = null;
    target.tvAskDoctor2 = null;
    target.constraintLayout2 = null;
    target.expert2 = null;
  }
}
