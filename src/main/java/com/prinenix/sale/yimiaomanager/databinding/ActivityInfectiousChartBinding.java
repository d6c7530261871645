/*
 * Declares the typed view handles for the activity_infectious_chart layout, including bindings for
 * two nested includes (the dict spinner and the from-to drop-down), plus a bindable
 * InfectiousChartViewModel. All the static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with that one layout id. They return the concrete
 * subclass, which implements setViewModel.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.InfectiousChartViewModel;

public abstract class ActivityInfectiousChartBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this handle.
   */
  @NonNull
  public final View containerTypeSpinner;

  /**
   * Binding of the included dict spinner layout; the subclass gives it the view model's dictModel.
   */
  @NonNull
  public final BaseDictSpinnerBinding dictLayout;

  /**
   * Binding of the included from-to layout; the subclass gives it the view model's
   * fromToViewModel.
   */
  @NonNull
  public final LayoutDropFromToBaseBinding fromToSpinner;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stays null until setViewModel stores a model here; getViewModel returns it as is.
   */
  @Bindable
  protected InfectiousChartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Every view argument
   * arrives already cast from the subclass's mapped binding array.
   */
  protected ActivityInfectiousChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ViewPager container, View containerTypeSpinner,
      BaseDictSpinnerBinding dictLayout, LayoutDropFromToBaseBinding fromToSpinner,
      CoordinatorLayout mainContent, TabItem tabItem, TabItem tabItem2, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.containerTypeSpinner = containerTypeSpinner;
    this.dictLayout = dictLayout;
    this.fromToSpinner = fromToSpinner;
    this.mainContent = mainContent;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabs = tabs;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind, so the includes
   * receive the new model's parts.
   */
  public abstract void setViewModel(@Nullable InfectiousChartViewModel viewModel);

  @Nullable
  public InfectiousChartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInfectiousChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. root and attachToRoot are passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfectiousChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_infectious_chart and returns its binding, with component passed
    // along as the binding component.
    return ViewDataBinding.<ActivityInfectiousChartBinding>inflateInternal(inflater, R.layout.activity_infectious_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfectiousChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and no attachment, so the inflated view comes back detached from any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfectiousChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfectiousChartBinding>inflateInternal(inflater, R.layout.activity_infectious_chart, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityInfectiousChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfectiousChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_infectious_chart.
    return (ActivityInfectiousChartBinding)bind(component, view, R.layout.activity_infectious_chart);
  }
}
