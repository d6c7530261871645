/*
 * Declares the typed handle for the expert search screen layout: final fields for the search box,
 * the cancel text, the trash button, a flexbox, a refreshable expert list and one more text view,
 * plus the view-model slot the layout's expressions read. Instances come from the static inflate
 * and bind factories, which build the binding for activity_expert_search through ViewDataBinding.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the component-taking forms. Model changes go through the abstract setViewModel.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ExpertSearchViewModel;

public abstract class ActivityExpertSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnTrash;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView expertList;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textView4;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected ExpertSearchViewModel mViewModel;

  /**
   * Views are stored as given, so arguments must arrive in this parameter order and with these
   * types; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityExpertSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnTrash, EditText editSearch, RecyclerView expertList,
      FlexboxLayout flexLayout, TwinklingRefreshLayout refreshLayout, TextView textCancel,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrash = btnTrash;
    this.editSearch = editSearch;
    this.expertList = expertList;
    this.flexLayout = flexLayout;
    this.refreshLayout = refreshLayout;
    this.textCancel = textCancel;
    this.textView4 = textView4;
  }

  @Nullable
  public ExpertSearchViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ActivityExpertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertSearchBinding>inflateInternal(inflater, R.layout.activity_expert_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached from inflate(inflater): the layout is inflated with no parent and is not attached, so
   * the caller has to place the returned root.
   */
  @Deprecated
  @NonNull
  public static ActivityExpertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertSearchBinding>inflateInternal(inflater, R.layout.activity_expert_search, null, false, component);
  }

  public static ActivityExpertSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_expert_search; the base bind returns the general
   * ViewDataBinding type, so the result is cast to this one.
   */
  @Deprecated
  public static ActivityExpertSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpertSearchBinding)bind(component, view, R.layout.activity_expert_search);
  }

  public abstract void setViewModel(@Nullable ExpertSearchViewModel viewModel);
}
