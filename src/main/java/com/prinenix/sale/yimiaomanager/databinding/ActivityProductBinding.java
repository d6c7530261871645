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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductViewModel;

/**
 * Typed view holder for activity_product: a search field, a list inside a refresh layout, and an
 * optional ProductViewModel.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  /**
   * SEARCH
   */
  @g0
  public final TextView editSearch;

  /**
   * LIST
   */
  @g0
  public final RecyclerView productRecycler;

  @g0
  public final TwinklingRefreshLayout refreshLayout;

  @c
  protected ProductViewModel mViewModel;

  /**
   * The subclass must pass editSearch, productRecycler and refreshLayout in exactly this order.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editSearch, RecyclerView productRecycler, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.productRecycler = productRecycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@h0 ProductViewModel viewModel);

  @h0
  public ProductViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @g0
  public static ActivityProductBinding inflate(@g0 LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  @g0
  public static ActivityProductBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  @g0
  public static ActivityProductBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  @g0
  public static ActivityProductBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  public static ActivityProductBinding bind(@g0 View view) {
    // Uses the default binding component.
    return bind(view, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@g0 View view, @h0 Object component) {
    // The view is expected to be the root of activity_product.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
