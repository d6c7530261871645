/*
 * Declares typed fields for the views of the honor layout, the bindable view model and the static
 * factories that inflate or bind that layout. The fields are three numbered groups of circle head
 * image, image, name text and phone text, plus a RecyclerView, a TwinklingRefreshLayout and three
 * more TextViews. Each factory passes the layout resource to ViewDataBinding and casts the result,
 * and the overloads without a component use the DataBindingUtil default. A subclass implements
 * setViewModel and chooses how the view model reaches these views.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.prinenix.sale.yimiaomanager.viewmodel.ExpertHonorViewModel;

public abstract class ActivityHonorBinding extends ViewDataBinding {
  @NonNull
  public final TextView expertName1;

  @NonNull
  public final TextView expertName2;

  @NonNull
  public final TextView expertName3;

  @NonNull
  public final TextView expertPhone1;

  @NonNull
  public final TextView expertPhone2;

  @NonNull
  public final TextView expertPhone3;

  @NonNull
  public final RecyclerView expertRecycler;

  @NonNull
  public final YLCircleImageView head1;

  @NonNull
  public final YLCircleImageView head2;

  @NonNull
  public final YLCircleImageView head3;

  @NonNull
  public final ImageView imageHead1;

  @NonNull
  public final ImageView imageHead2;

  @NonNull
  public final ImageView imageHead3;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView textNo3;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView36;

  /**
   * Protected so the subclass can assign it in setViewModel, and bindable so a change can be
   * announced as a property change; getViewModel returns it unchanged.
   */
  @Bindable
  protected ExpertHonorViewModel mViewModel;

  /**
   * The local field count passes on how many observable slots the subclass uses; the view
   * arguments are stored as they are given, in the order the subclass casts them from its bindings
   * array.
   */
  protected ActivityHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expertName1, TextView expertName2, TextView expertName3, TextView expertPhone1,
      TextView expertPhone2, TextView expertPhone3, RecyclerView expertRecycler,
      YLCircleImageView head1, YLCircleImageView head2, YLCircleImageView head3,
      ImageView imageHead1, ImageView imageHead2, ImageView imageHead3,
      TwinklingRefreshLayout refreshLayout, TextView textNo3, TextView textView16,
      TextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertName1 = expertName1;
    this.expertName2 = expertName2;
    this.expertName3 = expertName3;
    this.expertPhone1 = expertPhone1;
    this.expertPhone2 = expertPhone2;
    this.expertPhone3 = expertPhone3;
    this.expertRecycler = expertRecycler;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.imageHead1 = imageHead1;
    this.imageHead2 = imageHead2;
    this.imageHead3 = imageHead3;
    this.refreshLayout = refreshLayout;
    this.textNo3 = textNo3;
    this.textView16 = textView16;
    this.textView36 = textView36;
  }

  /**
   * Abstract so the subclass can also mark its views dirty and request a rebind when the view
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable ExpertHonorViewModel viewModel);

  @Nullable
  public ExpertHonorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only if the binding that inflateInternal creates for this layout resource is
    // a subclass of this type.
    return (ActivityHonorBinding)inflateInternal(inflater, R.layout.activity_honor, root, attachToParent, component);
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is inflated detached from any parent.
    return (ActivityHonorBinding)inflateInternal(inflater, R.layout.activity_honor, null, false, component);
  }

  public static ActivityHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHonorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view hierarchy that already exists instead of inflating a new one; the view must
    // come from this layout.
    return (ActivityHonorBinding)bind(component, view, R.layout.activity_honor);
  }
}
