/*
 * Declares the typed view holder for the product issue chart layout. It keeps final references to
 * a CustomViewPager, three check boxes, a tab layout with two tab items, a title, two plain views,
 * and two included layout bindings, plus a bindable view model slot. A concrete subclass supplies
 * them by position and implements setViewModel; inflate and bind create or attach instances for
 * the layout through ViewDataBinding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueChartViewModel;

public abstract class ActivityProductIssueChartBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager chartPager;

  @NonNull
  public final CheckBox checkBoxBar;

  @NonNull
  public final CheckBox checkboxLine;

  @NonNull
  public final CheckBox checkboxPie;

  /**
   * chooseYearLayout and view2 are typed as plain View, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View chooseYearLayout;

  /**
   * Included layouts are exposed as their own binding objects, which give access to their views
   * and variables rather than a single View.
   */
  @NonNull
  public final LayoutDropFromToBaseBinding contentFromToDrop;

  @NonNull
  public final LayoutDropThreeSpinerBaseBinding contentThreeDrop;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The TabItem references are kept as fields like the other id-mapped views.
   */
  @NonNull
  public final TabItem tabMonth;

  @NonNull
  public final TabItem tabYear;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view2;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected ProductIssueChartViewModel mViewModel;

  /**
   * Arguments must follow this order because the subclass passes them by position; swapping two of
   * the same type would compile but would mis-wire the fields.
   */
  protected ActivityProductIssueChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager chartPager, CheckBox checkBoxBar, CheckBox checkboxLine,
      CheckBox checkboxPie, View chooseYearLayout, LayoutDropFromToBaseBinding contentFromToDrop,
      LayoutDropThreeSpinerBaseBinding contentThreeDrop, TabLayout tabLayout, TabItem tabMonth,
      TabItem tabYear, TextView textTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPager = chartPager;
    this.checkBoxBar = checkBoxBar;
    this.checkboxLine = checkboxLine;
    this.checkboxPie = checkboxPie;
    this.chooseYearLayout = chooseYearLayout;
    this.contentFromToDrop = contentFromToDrop;
    this.contentThreeDrop = contentThreeDrop;
    this.tabLayout = tabLayout;
    this.tabMonth = tabMonth;
    this.tabYear = tabYear;
    this.textTitle = textTitle;
    this.view2 = view2;
  }

  /**
   * Implementations decide whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ProductIssueChartViewModel viewModel);

  @Nullable
  public ProductIssueChartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductIssueChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductIssueChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductIssueChartBinding>inflateInternal(inflater, R.layout.activity_product_issue_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductIssueChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductIssueChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductIssueChartBinding>inflateInternal(inflater, R.layout.activity_product_issue_chart, null, false, component);
  }

  public static ActivityProductIssueChartBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductIssueChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProductIssueChartBinding)bind(component, view, R.layout.activity_product_issue_chart);
  }
}
