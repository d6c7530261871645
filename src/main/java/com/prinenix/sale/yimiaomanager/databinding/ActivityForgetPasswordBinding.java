/*
 * Declares the typed view fields, the bindable view model and the static factories for the
 * forget-password layout. Each factory passes the layout resource to ViewDataBinding and casts the
 * result to this type; the overloads without a component use the DataBindingUtil default. The
 * subclass supplies setViewModel and decides how a new view model reaches the views.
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

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView edRegestHq;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvInputPassword;

  @NonNull
  public final TextView tvInputPasswordAgain;

  @NonNull
  public final TextView tvInputPhone;

  /**
   * Protected so the subclass can assign it in setViewModel, and annotated bindable so a change to
   * it can be announced as a property change; getViewModel returns it unchanged.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to keep for the
   * subclass's change listeners.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edRegestHq, TextView tvInputCode, TextView tvInputPassword,
      TextView tvInputPasswordAgain, TextView tvInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRegestHq = edRegestHq;
    this.tvInputCode = tvInputCode;
    this.tvInputPassword = tvInputPassword;
    this.tvInputPasswordAgain = tvInputPasswordAgain;
    this.tvInputPhone = tvInputPhone;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing the default component makes this overload the same as the four-argument one with
    // DataBindingUtil's current default.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only if the binding that inflateInternal creates for this layout resource is
    // a subclass of this type.
    return (ActivityForgetPasswordBinding)inflateInternal(inflater, R.layout.activity_forget_password, root, attachToParent, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is inflated detached and its layout params are
    // not taken from any parent.
    return (ActivityForgetPasswordBinding)inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view hierarchy that already exists instead of inflating a new one; the view must
    // come from this layout.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
