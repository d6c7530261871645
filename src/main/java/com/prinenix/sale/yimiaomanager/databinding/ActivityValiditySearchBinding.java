/*
 * Abstract data-binding class for the validity search layout. It exposes seven views as final
 * fields: two MaterialSpinner filters, a query field, a confirm button, a TwinklingRefreshLayout
 * around a RecyclerView, and a no-data layout. It also holds a view model that only a subclass's
 * setViewModel assigns. The subclass finds the views and passes them to the protected constructor.
 * Every static inflate and bind method routes to ViewDataBinding with
 * R.layout.activity_validity_search. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ValiditySearchViewModel;

/**
 * Typed handle on the views of R.layout.activity_validity_search (batch-number search with category and
 * vendor filters) and its ValiditySearchViewModel.
 */
public abstract class ActivityValiditySearchBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final MaterialSpinner textManufacturers;

  @NonNull
  public final MaterialSpinner textVaccineSpecies;

  /**
   * getViewModel returns this field, which is null until setViewModel is called.
   */
  @Bindable
  protected ValiditySearchViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of field name, not in layout order. The
   * subclass must pass each found view in this same order, or a cast there would pick the wrong
   * view.
   */
  protected ActivityValiditySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText editQuery, LinearLayout layoutNoData, RecyclerView recyclerView,
      TwinklingRefreshLayout refreshLayout, MaterialSpinner textManufacturers,
      MaterialSpinner textVaccineSpecies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.editQuery = editQuery;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textManufacturers = textManufacturers;
    this.textVaccineSpecies = textVaccineSpecies;
  }

  public abstract void setViewModel(@Nullable ValiditySearchViewModel viewModel);

  @Nullable
  public ValiditySearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityValiditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default binding component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValiditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValiditySearchBinding>inflateInternal(inflater, R.layout.activity_validity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValiditySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValiditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ActivityValiditySearchBinding>inflateInternal(inflater, R.layout.activity_validity_search, null, false, component);
  }

  public static ActivityValiditySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValiditySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's id, and its ViewDataBinding result is cast to this
    // type.
    return (ActivityValiditySearchBinding)bind(component, view, R.layout.activity_validity_search);
  }
}
