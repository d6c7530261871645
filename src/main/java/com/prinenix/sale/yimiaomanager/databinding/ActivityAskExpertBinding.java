/*
 * Abstract data-binding class for the activity_ask_expert layout. It exposes that layout's views
 * as final fields and holds an AskExpertViewModel for binding expressions. The views include a
 * TwinklingRefreshLayout, a RecyclerView, two MaterialRatingBar widgets, two YLCircleImageView
 * images, a DragFloatActionButton, layouts, plain views and text views. The static inflate methods
 * create a new view tree from the layout, and the bind methods wrap an existing one. Both pass
 * through ViewDataBinding with the layout resource, using DataBindingUtil's default component
 * unless one is given. A concrete subclass must implement setViewModel and hand the located views
 * to the protected constructor.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.DragFloatActionButton;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.AskExpertViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivityAskExpertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final YLCircleImageView expert1;

  @NonNull
  public final YLCircleImageView expert2;

  @NonNull
  public final TextView expertCompany1;

  @NonNull
  public final TextView expertCompany2;

  @NonNull
  public final TextView expertDes1;

  @NonNull
  public final TextView expertDes2;

  @NonNull
  public final RecyclerView expertList;

  @NonNull
  public final TextView expertName1;

  @NonNull
  public final TextView expertName2;

  /**
   * Project-defined floating button, exposed here only as a view reference.
   */
  @NonNull
  public final DragFloatActionButton floatButton;

  @NonNull
  public final MaterialRatingBar ratingBar1;

  @NonNull
  public final MaterialRatingBar ratingBar2;

  /**
   * Pull-to-refresh container from the twinkling refresh library.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textfen;

  @NonNull
  public final TextView textfen2;

  @NonNull
  public final TextView tvAskDoctor1;

  @NonNull
  public final TextView tvAskDoctor2;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  /**
   * Plain View fields with no text or image behaviour in this class.
   */
  @NonNull
  public final View view13;

  @NonNull
  public final View view19;

  /**
   * Bindable view model, returned by getViewModel. It is set only through a subclass's
   * setViewModel and is null before that.
   */
  @Bindable
  protected AskExpertViewModel mViewModel;

  /**
   * Stores the views a subclass located, in the same order as its parameters. _localFieldCount is
   * how many observable fields that subclass will register.
   */
  protected ActivityAskExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, TextView editSearch,
      YLCircleImageView expert1, YLCircleImageView expert2, TextView expertCompany1,
      TextView expertCompany2, TextView expertDes1, TextView expertDes2, RecyclerView expertList,
      TextView expertName1, TextView expertName2, DragFloatActionButton floatButton,
      MaterialRatingBar ratingBar1, MaterialRatingBar ratingBar2,
      TwinklingRefreshLayout refreshLayout, TextView textView46, TextView textView47,
      TextView textView48, TextView textView49, TextView textfen, TextView textfen2,
      TextView tvAskDoctor1, TextView tvAskDoctor2, TextView tvScore1, TextView tvScore2,
      View view13, View view19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.editSearch = editSearch;
    this.expert1 = expert1;
    this.expert2 = expert2;
    this.expertCompany1 = expertCompany1;
    this.expertCompany2 = expertCompany2;
    this.expertDes1 = expertDes1;
    this.expertDes2 = expertDes2;
    this.expertList = expertList;
    this.expertName1 = expertName1;
    this.expertName2 = expertName2;
    this.floatButton = floatButton;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.refreshLayout = refreshLayout;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textfen = textfen;
    this.textfen2 = textfen2;
    this.tvAskDoctor1 = tvAskDoctor1;
    this.tvAskDoctor2 = tvAskDoctor2;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.view13 = view13;
    this.view19 = view19;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed.
   */
  public abstract void setViewModel(@Nullable AskExpertViewModel viewModel);

  @Nullable
  public AskExpertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAskExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ask_expert and returns the matching binding.
    // attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ActivityAskExpertBinding>inflateInternal(inflater, R.layout.activity_ask_expert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityAskExpertBinding>inflateInternal(inflater, R.layout.activity_ask_expert, null, false, component);
  }

  public static ActivityAskExpertBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_ask_expert. The cast relies on that layout's
    // binding being of this type.
    return (ActivityAskExpertBinding)bind(component, view, R.layout.activity_ask_expert);
  }
}
