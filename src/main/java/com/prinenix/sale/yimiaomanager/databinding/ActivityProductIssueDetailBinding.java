/*
 * Declares typed references to the views of the product issue detail layout, along with the
 * view-model slot. It also supplies static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_product_issue_detail, using the default component when none is passed. The
 * subclass supplies setViewModel and all binding logic.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueDetailViewModel;

public abstract class ActivityProductIssueDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textCodeAbbreviation;

  @NonNull
  public final TextView textManufacturer;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected ProductIssueDetailViewModel mViewModel;

  /**
   * The subclass passes the views it unpacked from the layout. _localFieldCount sizes the table of
   * observed fields the base class keeps.
   */
  protected ActivityProductIssueDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView itemRecycler,
      TwinklingRefreshLayout refreshLayout, TextView text1, TextView textCodeAbbreviation,
      TextView textManufacturer, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemRecycler = itemRecycler;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.textCodeAbbreviation = textCodeAbbreviation;
    this.textManufacturer = textManufacturer;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable ProductIssueDetailViewModel viewModel);

  @Nullable
  public ProductIssueDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new root is not added to any view group; the
    // caller attaches it.
    return ViewDataBinding.<ActivityProductIssueDetailBinding>inflateInternal(inflater, R.layout.activity_product_issue_detail, null, false, component);
  }

  public static ActivityProductIssueDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parameters go straight to inflateInternal with this layout's id, which selects the
    // concrete binding class.
    return ViewDataBinding.<ActivityProductIssueDetailBinding>inflateInternal(inflater, R.layout.activity_product_issue_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityProductIssueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build for the view; the result is cast back
    // to this type.
    return (ActivityProductIssueDetailBinding)bind(component, view, R.layout.activity_product_issue_detail);
  }
}
