/*
 * Abstract data-binding class for the vaccine price detail layout. It exposes three views as final
 * fields and holds a view model that only a subclass's setViewModel assigns. The subclass looks
 * the views up and hands them to the protected constructor. Every static inflate and bind method
 * routes to ViewDataBinding with R.layout.activity_vaccine_price_detail. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.VaccinePriceDetailViewModel;

/**
 * Typed handle on the views of R.layout.activity_vaccine_price_detail (a product's price table per
 * province for one year) and its VaccinePriceDetailViewModel.
 */
public abstract class ActivityVaccinePriceDetailBinding extends ViewDataBinding {

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final TextView title;

  /**
   * getViewModel returns this field, which is null until setViewModel is called.
   */
  @Bindable
  protected VaccinePriceDetailViewModel mViewModel;

  protected ActivityVaccinePriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableLayout tableLayout, TextView textYear, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.textYear = textYear;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable VaccinePriceDetailViewModel viewModel);

  @Nullable
  public VaccinePriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVaccinePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default binding component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVaccinePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVaccinePriceDetailBinding>inflateInternal(inflater, R.layout.activity_vaccine_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVaccinePriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVaccinePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ActivityVaccinePriceDetailBinding>inflateInternal(inflater, R.layout.activity_vaccine_price_detail, null, false, component);
  }

  public static ActivityVaccinePriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaccinePriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's id, and its ViewDataBinding result is cast to this
    // type.
    return (ActivityVaccinePriceDetailBinding)bind(component, view, R.layout.activity_vaccine_price_detail);
  }
}
