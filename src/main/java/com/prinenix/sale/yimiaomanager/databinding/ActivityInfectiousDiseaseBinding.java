/*
 * Declares the typed view handles for the activity_infectious_disease layout and a bindable
 * InfectiousDiseaseViewModel. The handles cover a dict spinner include, a recycler list, a no-data
 * panel with its text, a refresh layout and a MaterialSpinner. All the static inflate and bind
 * methods go through ViewDataBinding with that one layout id. They return the concrete subclass,
 * which implements setViewModel.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.InfectiousDiseaseViewModel;

public abstract class ActivityInfectiousDiseaseBinding extends ViewDataBinding {

  /**
   * Binding of the included base_dict_spinner layout; the subclass gives it the view model's
   * dictModel.
   */
  @NonNull
  public final BaseDictSpinnerBinding dictLayout;

  @NonNull
  public final RecyclerView diseaseRecycler;

  /**
   * layoutNoData and tvNoData are plain handles; the binding never sets their visibility or text
   * itself.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final MaterialSpinner textChooseYear;

  @NonNull
  public final TextView tvNoData;

  /**
   * Stays null until setViewModel stores a model here; getViewModel returns it unchanged.
   */
  @Bindable
  protected InfectiousDiseaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already cast from its binding slots.
   */
  protected ActivityInfectiousDiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseDictSpinnerBinding dictLayout, RecyclerView diseaseRecycler,
      LinearLayout layoutNoData, TwinklingRefreshLayout refreshLayout,
      MaterialSpinner textChooseYear, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictLayout = dictLayout;
    this.diseaseRecycler = diseaseRecycler;
    this.layoutNoData = layoutNoData;
    this.refreshLayout = refreshLayout;
    this.textChooseYear = textChooseYear;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass implementation sets a dirty bit and requests a rebind, so the dict include and
   * the confirm button pick up the new model.
   */
  public abstract void setViewModel(@Nullable InfectiousDiseaseViewModel viewModel);

  @Nullable
  public InfectiousDiseaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInfectiousDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and passes root and attachToRoot
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfectiousDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_infectious_disease and returns its binding.
    return ViewDataBinding.<ActivityInfectiousDiseaseBinding>inflateInternal(inflater, R.layout.activity_infectious_disease, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfectiousDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and no attachment, so the inflated view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfectiousDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfectiousDiseaseBinding>inflateInternal(inflater, R.layout.activity_infectious_disease, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityInfectiousDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfectiousDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_infectious_disease.
    return (ActivityInfectiousDiseaseBinding)bind(component, view, R.layout.activity_infectious_disease);
  }
}
