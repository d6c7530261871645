/*
 * Declares the binding for the fragment_year_search layout: three views and two nested bindings
 * for its included spinner layouts, plus an optional YearSearchViewModel. The inflate and bind
 * factories pass R.layout.fragment_year_search to ViewDataBinding, and the shorter overloads use
 * the default component. setViewModel is abstract; the concrete binding uses it to hand parts of
 * the model down to the nested bindings.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;
import com.prinenix.sale.yimiaomanager.viewmodel.YearSearchViewModel;

/**
 * The fields are final and set only by the constructor. mViewModel is the one value that changes.
 */
public abstract class FragmentYearSearchBinding extends ViewDataBinding {
  @NonNull
  public final View chooseBar;

  @NonNull
  public final CustomViewPager container;

  @NonNull
  public final View containerTypeSpinner;

  /**
   * A binding of its own, not a View. Its variables are set through it, and its root view is
   * reached through it.
   */
  @NonNull
  public final BaseDictSpinnerBinding dictLayout;

  @NonNull
  public final LayoutDropFromToBaseBinding fromToSpinner;

  @Bindable
  protected YearSearchViewModel mViewModel;

  /**
   * The argument order must match the field order, since chooseBar and containerTypeSpinner are
   * both plain Views and a swap would still compile.
   */
  protected FragmentYearSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chooseBar, CustomViewPager container, View containerTypeSpinner,
      BaseDictSpinnerBinding dictLayout, LayoutDropFromToBaseBinding fromToSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBar = chooseBar;
    this.container = container;
    this.containerTypeSpinner = containerTypeSpinner;
    this.dictLayout = dictLayout;
    this.fromToSpinner = fromToSpinner;
  }

  public abstract void setViewModel(@Nullable YearSearchViewModel viewModel);

  @Nullable
  public YearSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with this layout id.
    return ViewDataBinding.<FragmentYearSearchBinding>inflateInternal(inflater, R.layout.fragment_year_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYearSearchBinding>inflateInternal(inflater, R.layout.fragment_year_search, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_year_search, bound with the default component.
   */
  public static FragmentYearSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYearSearchBinding)bind(component, view, R.layout.fragment_year_search);
  }
}
