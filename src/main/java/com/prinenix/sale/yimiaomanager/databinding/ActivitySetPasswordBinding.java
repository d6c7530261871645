/*
 * Declares the set-password screen's binding type, which holds final references to five views of
 * R.layout.activity_set_password and a bindable SetPasswordViewModel. Static inflate overloads go
 * through ViewDataBinding.inflateInternal and the bind overloads go through ViewDataBinding.bind,
 * with the non-deprecated ones using DataBindingUtil's default component. setViewModel is
 * implemented by a subclass.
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

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.SetPasswordViewModel;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIdentity;
  @NonNull
  public final TextView textView52;
  @NonNull
  public final TextView tvInputPassword;
  @NonNull
  public final TextView tvInputPasswordAgain;
  @NonNull
  public final View view20;
  /**
   * Returned by getViewModel, and stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected SetPasswordViewModel mViewModel;

  /**
   * The subclass passes the views it has looked up and the number of observables it will register.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbIdentity, TextView textView52, TextView tvInputPassword,
      TextView tvInputPasswordAgain, View view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIdentity = cbIdentity;
    this.textView52 = textView52;
    this.tvInputPassword = tvInputPassword;
    this.tvInputPasswordAgain = tvInputPasswordAgain;
    this.view20 = view20;
  }

  @Nullable
  public SetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);

  /**
   * No parent is given, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivitySetPasswordBinding) ViewDataBinding
          .inflateInternal(inflater, R.layout.activity_set_password, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivitySetPasswordBinding) ViewDataBinding
          .inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects the root view of an already inflated activity_set_password layout.
   */
  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivitySetPasswordBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_set_password);
  }
}
