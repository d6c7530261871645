package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueStatMonthlyViewModel;

/**
 * Typed view holder for activity_producct_issue_stat_monthly. The class and layout share one
 * spelling, and renaming the layout breaks the R.layout references below.
 */
public abstract class ActivityProducctIssueStatMonthlyBinding extends ViewDataBinding {
  /**
   * list
   */
  @g0
  public final RecyclerView tableLayout;

  @g0
  public final TextView title;

  @c
  protected ProductIssueStatMonthlyViewModel mViewModel;

  /**
   * tableLayout comes before title. The subclass must pass views in this order, not in slot order.
   */
  protected ActivityProducctIssueStatMonthlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tableLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.title = title;
  }

  public abstract void setViewModel(@h0 ProductIssueStatMonthlyViewModel viewModel);

  /**
   * Null until setViewModel is called.
   */
  @h0
  public ProductIssueStatMonthlyViewModel getViewModel() {
    return mViewModel;
  }

  @g0
  public static ActivityProducctIssueStatMonthlyBinding inflate(@g0 LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  @g0
  public static ActivityProducctIssueStatMonthlyBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityProducctIssueStatMonthlyBinding>inflateInternal(inflater, R.layout.activity_producct_issue_stat_monthly, null, false, component);
  }

  @g0
  public static ActivityProducctIssueStatMonthlyBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  @g0
  public static ActivityProducctIssueStatMonthlyBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
    return ViewDataBinding.<ActivityProducctIssueStatMonthlyBinding>inflateInternal(inflater, R.layout.activity_producct_issue_stat_monthly, root, attachToRoot, component);
  }

  public static ActivityProducctIssueStatMonthlyBinding bind(@g0 View view) {
    // Uses the default binding component.
    return bind(view, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProducctIssueStatMonthlyBinding bind(@g0 View view,
      @h0 Object component) {
    // The view is expected to be the root of activity_producct_issue_stat_monthly.
    return (ActivityProducctIssueStatMonthlyBinding)bind(component, view, R.layout.activity_producct_issue_stat_monthly);
  }
}
