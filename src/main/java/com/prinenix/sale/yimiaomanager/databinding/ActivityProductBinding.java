/*
 * Holds the search view, product list and TwinklingRefreshLayout of the product layout, together
 * with a bindable ProductViewModel slot set by the generated subclass. The static inflate and bind
 * overloads supply DataBindingUtil's default component when none is given. Each one creates the
 * binding for R.layout.activity_product.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductViewModel;

public abstract class ActivityProductBinding extends ViewDataBinding {
  /**
   * SEARCH
   */
  @NonNull
  public final TextView editSearch;

  /**
   * LIST
   */
  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * editSearch, productRecycler and refreshLayout must be passed in this order. Each is stored
   * once in a final field.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editSearch, RecyclerView productRecycler, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.productRecycler = productRecycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component lookup for the form that takes a parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of activity_product.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
