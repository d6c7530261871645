/*
 * Exposes the two views of the monthly product-issue statistics layout, a RecyclerView and a
 * TextView, plus a bindable view-model slot that the generated subclass assigns. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. Each
 * overload resolves to R.layout.activity_producct_issue_stat_monthly.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueStatMonthlyViewModel;

public abstract class ActivityProducctIssueStatMonthlyBinding extends ViewDataBinding {
  /**
   * list
   */
  @NonNull
  public final RecyclerView tableLayout;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProductIssueStatMonthlyViewModel mViewModel;

  /**
   * The implementation must pass tableLayout before title, matching this parameter order.
   */
  protected ActivityProducctIssueStatMonthlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tableLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ProductIssueStatMonthlyViewModel viewModel);

  @Nullable
  public ProductIssueStatMonthlyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProducctIssueStatMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProducctIssueStatMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProducctIssueStatMonthlyBinding>inflateInternal(inflater, R.layout.activity_producct_issue_stat_monthly, null, false, component);
  }

  @NonNull
  public static ActivityProducctIssueStatMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProducctIssueStatMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProducctIssueStatMonthlyBinding>inflateInternal(inflater, R.layout.activity_producct_issue_stat_monthly, root, attachToRoot, component);
  }

  public static ActivityProducctIssueStatMonthlyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProducctIssueStatMonthlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityProducctIssueStatMonthlyBinding)bind(component, view, R.layout.activity_producct_issue_stat_monthly);
  }
}
