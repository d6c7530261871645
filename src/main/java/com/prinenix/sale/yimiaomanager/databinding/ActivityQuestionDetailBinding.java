/*
 * Declares the typed view holder for the activity_question_detail layout. It holds 24 @NonNull
 * view references, a bindable QuestionDetailViewModel slot, and static factories that inflate that
 * layout or bind to an already inflated tree. It builds on the android.databinding and
 * support-library classes rather than androidx. Every overload without a component argument fills
 * in DataBindingUtil's default and delegates to one that names R.layout.activity_question_detail.
 * The cast there relies on the library returning the concrete subclass registered for that layout,
 * and subclasses supply the view instances through the protected constructor.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.QuestionDetailViewModel;

public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  /**
   * This is the only setter for the model, and getViewModel just returns the mViewModel field that
   * implementations write.
   */
  public abstract void setViewModel(@Nullable QuestionDetailViewModel viewModel);

  // variables
  @Bindable
  protected QuestionDetailViewModel mViewModel;

  // bindings
  @NonNull
  public final RelativeLayout gridLayout;
  /**
   * The four numbered image slots and ivHead use YLCircleImageView from com.android.library rather
   * than a platform ImageView, so code holding them may rely on that type's methods.
   */
  @NonNull
  public final YLCircleImageView image1;
  @NonNull
  public final YLCircleImageView image2;
  @NonNull
  public final YLCircleImageView image3;
  @NonNull
  public final YLCircleImageView image4;
  /**
   * ivCollect, ivGreat and ivMsg are plain ImageViews, unlike the circular image fields around
   * them.
   */
  @NonNull
  public final ImageView ivCollect;
  @NonNull
  public final ImageView ivGreat;
  @NonNull
  public final YLCircleImageView ivHead;
  @NonNull
  public final ImageView ivMsg;
  @NonNull
  public final LinearLayout layoutNoData;
  @NonNull
  public final LinearLayout noteLayout;
  @NonNull
  public final TextView questionName;
  @NonNull
  public final RecyclerView questionRecycler;
  /**
   * refreshLayout is a TwinklingRefreshLayout from the tkrefreshlayout library and scrollView is
   * the support NestedScrollView, so both types must be on the classpath for this class to load.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView textContent;
  @NonNull
  public final TextView textPraise;
  @NonNull
  public final TextView textReplyNum;
  @NonNull
  public final TextView textView35;
  @NonNull
  public final TextView tvEditAnswer;
  /**
   * tvExpand is typed as CheckBox despite its prefix, so it carries checked state and callers must
   * treat it as a compound button rather than a TextView.
   */
  @NonNull
  public final CheckBox tvExpand;
  @NonNull
  public final TextView tvNoData;
  @NonNull
  public final TextView tvQuestionTime;
  @NonNull
  public final TextView tvScore;

  /**
   * The parameter order must match the argument order the concrete subclass passes. Each argument
   * is assigned once to its final field and none is checked for null here.
   */
  protected ActivityQuestionDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout gridLayout, YLCircleImageView image1,
      YLCircleImageView image2, YLCircleImageView image3, YLCircleImageView image4,
      ImageView ivCollect, ImageView ivGreat, YLCircleImageView ivHead, ImageView ivMsg,
      LinearLayout layoutNoData, LinearLayout noteLayout, TextView questionName,
      RecyclerView questionRecycler, TwinklingRefreshLayout refreshLayout,
      NestedScrollView scrollView, TextView textContent, TextView textPraise, TextView textReplyNum,
      TextView textView35, TextView tvEditAnswer, CheckBox tvExpand, TextView tvNoData,
      TextView tvQuestionTime, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ivCollect = ivCollect;
    this.ivGreat = ivGreat;
    this.ivHead = ivHead;
    this.ivMsg = ivMsg;
    this.layoutNoData = layoutNoData;
    this.noteLayout = noteLayout;
    this.questionName = questionName;
    this.questionRecycler = questionRecycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.textContent = textContent;
    this.textPraise = textPraise;
    this.textReplyNum = textReplyNum;
    this.textView35 = textView35;
    this.tvEditAnswer = tvEditAnswer;
    this.tvExpand = tvExpand;
    this.tvNoData = tvNoData;
    this.tvQuestionTime = tvQuestionTime;
    this.tvScore = tvScore;
  }

  // getters

  @Nullable
  public QuestionDetailViewModel getViewModel() {
    return mViewModel;
  }

  // static get inflate

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers that need no custom binding adapters can
    // leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return (ActivityQuestionDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_question_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree, as needed for setContentView.
    return (ActivityQuestionDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_question_detail, null, false, bindingComponent);
  }

  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view already inflated from activity_question_detail, and the cast
    // assumes view is that layout's root.
    return (ActivityQuestionDetailBinding)bind(bindingComponent, view, R.layout.activity_question_detail);
  }
}
