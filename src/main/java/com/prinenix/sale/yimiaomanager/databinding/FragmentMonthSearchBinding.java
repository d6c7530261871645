/*
 * Declares the typed handle for the month search layout: public fields for its chosen views and
 * the included dictionary spinner binding, a bindable view model slot, and static factories. Each
 * inflate or bind overload without a component fills in the default component and forwards to the
 * deprecated overload that takes one. That overload inflates or binds
 * R.layout.fragment_month_search. The concrete subclass supplies setViewModel and the view
 * updates.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;
import com.prinenix.sale.yimiaomanager.viewmodel.MonthSearchViewModel;

public abstract class FragmentMonthSearchBinding extends ViewDataBinding {
  @NonNull
  public final View chooseBar;

  @NonNull
  public final CustomViewPager container;

  @NonNull
  public final View containerTypeSpinner;

  /**
   * A binding for the included layout rather than a plain view; its own variables are set through
   * this binding.
   */
  @NonNull
  public final BaseDictSpinnerBinding dictLayout;

  @NonNull
  public final View monthSpinner;

  @NonNull
  public final MaterialSpinner textChooseYear;

  /**
   * Holds the last view model given to setViewModel. It is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected MonthSearchViewModel mViewModel;

  /**
   * Subclasses pass views already taken from the layout. The fields are final, so each reference
   * is fixed for the life of the binding.
   */
  protected FragmentMonthSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chooseBar, CustomViewPager container, View containerTypeSpinner,
      BaseDictSpinnerBinding dictLayout, View monthSpinner, MaterialSpinner textChooseYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBar = chooseBar;
    this.container = container;
    this.containerTypeSpinner = containerTypeSpinner;
    this.dictLayout = dictLayout;
    this.monthSpinner = monthSpinner;
    this.textChooseYear = textChooseYear;
  }

  /**
   * The subclass decides which dirty bits to set and whether a rebind is requested.
   */
  public abstract void setViewModel(@Nullable MonthSearchViewModel viewModel);

  @Nullable
  public MonthSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMonthSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMonthSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthSearchBinding>inflateInternal(inflater, R.layout.fragment_month_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMonthSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is attached to no ViewGroup; the
    // caller must add it.
    return ViewDataBinding.<FragmentMonthSearchBinding>inflateInternal(inflater, R.layout.fragment_month_search, null, false, component);
  }

  @Deprecated
  public static FragmentMonthSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, so the cast holds only for views
    // inflated from fragment_month_search.
    return (FragmentMonthSearchBinding)bind(component, view, R.layout.fragment_month_search);
  }
}
