/*
 * Declares the typed handle for the expert question list screen layout: one final field per view
 * the code reaches by id, plus the view-model slot that the layout's expressions read. Instances
 * come from the static inflate and bind factories, which build the binding for the
 * activity_expert_question_list layout through ViewDataBinding. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the component-taking forms.
 * The constructor only stores the views it is handed, and keeping them in step with a model is
 * left to the concrete subclass through the abstract setViewModel.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.ExpertQuestionListViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivityExpertQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView expertCompany;

  @NonNull
  public final YLCircleImageView expertHead;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final Button fab;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView questionRecycler;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final View textView35;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final CheckBox tvExpand;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOfficeAndTitle;

  @NonNull
  public final TextView tvPayPrice;

  @Bindable
  protected ExpertQuestionListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; each
   * view argument is stored as given, so callers must pass them in exactly this order and with
   * these types.
   */
  protected ActivityExpertQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, TextView expertCompany,
      YLCircleImageView expertHead, TextView expertName, Button fab, LinearLayout layoutNoData,
      RecyclerView questionRecycler, MaterialRatingBar ratingBar,
      TwinklingRefreshLayout refreshLayout, TextView textDesc, TextView textView33, View textView35,
      TextView textView43, TextView textView44, TextView textView45, TextView tvAnswerNum,
      CheckBox tvExpand, TextView tvGrade, TextView tvNoData, TextView tvOfficeAndTitle,
      TextView tvPayPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.expertCompany = expertCompany;
    this.expertHead = expertHead;
    this.expertName = expertName;
    this.fab = fab;
    this.layoutNoData = layoutNoData;
    this.questionRecycler = questionRecycler;
    this.ratingBar = ratingBar;
    this.refreshLayout = refreshLayout;
    this.textDesc = textDesc;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.tvAnswerNum = tvAnswerNum;
    this.tvExpand = tvExpand;
    this.tvGrade = tvGrade;
    this.tvNoData = tvNoData;
    this.tvOfficeAndTitle = tvOfficeAndTitle;
    this.tvPayPrice = tvPayPrice;
  }

  @Nullable
  public ExpertQuestionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The other inflate overloads end here or in the two-argument variant below; inflateInternal
   * inflates activity_expert_question_list into root, attaches it only when attachToRoot is true,
   * and builds the binding through the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityExpertQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertQuestionListBinding>inflateInternal(inflater, R.layout.activity_expert_question_list, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component: the view is created with no
   * parent, so the caller must attach the returned root itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityExpertQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpertQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertQuestionListBinding>inflateInternal(inflater, R.layout.activity_expert_question_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_expert_question_list, using the default binding
   * component.
   */
  public static ActivityExpertQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast is needed because it returns
    // the general ViewDataBinding type.
    return (ActivityExpertQuestionListBinding)bind(component, view, R.layout.activity_expert_question_list);
  }

  /**
   * ActivityExpertQuestionListBindingImpl implements this by storing the model, marking every
   * expression dirty and scheduling a rebind; null is accepted and leaves the bound texts empty.
   */
  public abstract void setViewModel(@Nullable ExpertQuestionListViewModel viewModel);
}
