/*
 * Typed handle on the base_dict_spinner layout. The inflate overloads create the views and the
 * binding from that layout, and bind wraps a view already inflated from it. A subclass supplies
 * setDictModel, which stores the model in mDictModel so that getDictModel returns it.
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

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel;

/**
 * Binding for base_dict_spinner, the two-level dictionary picker included by the infectious-disease and
 * datum screens. It holds the two spinners and the dictModel variable.
 */
public abstract class BaseDictSpinnerBinding extends ViewDataBinding {

  @NonNull
  public final MaterialSpinner textChooseDisease;

  @NonNull
  public final MaterialSpinner textChooseType;

  @Bindable
  protected DictSpinnerViewModel mDictModel;

  protected BaseDictSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner textChooseDisease, MaterialSpinner textChooseType) {
    // _localFieldCount is how many observables the subclass tracks; the two spinners arrive
    // already found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.textChooseDisease = textChooseDisease;
    this.textChooseType = textChooseType;
  }

  public abstract void setDictModel(@Nullable DictSpinnerViewModel dictModel);

  @Nullable
  public DictSpinnerViewModel getDictModel() {
    return mDictModel;
  }

  @NonNull
  public static BaseDictSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, the default DataBindingComponent from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDictSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDictSpinnerBinding>inflateInternal(inflater, R.layout.base_dict_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDictSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDictSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BaseDictSpinnerBinding>inflateInternal(inflater, R.layout.base_dict_spinner, null, false, component);
  }

  public static BaseDictSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDictSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from base_dict_spinner, since that layout id is passed and
    // the result is cast to this type.
    return (BaseDictSpinnerBinding)bind(component, view, R.layout.base_dict_spinner);
  }
}
