/*
 * Declares typed handles for the views of the activity_login layout and a bindable LoginViewModel
 * slot, plus static factories that either inflate that layout or wrap a view already built from
 * it. Factories without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login. A subclass supplies setViewModel and the rebinding work, while the view
 * fields are final and set once in the constructor.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.LoginViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in a subclass; callers get an
 * instance only through inflate or bind.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final TextView edRegestHq;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSwichPasswrod;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDynamicLogin;

  @NonNull
  public final TextView tvRegistor;

  @NonNull
  public final TextView tvThirdLogin;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it starts null here.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the views arrive
   * already located and in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button button2, TextView checkbox, TextView edRegestHq, EditText editText3,
      EditText etPassword, ImageView imageView8, ImageView ivLogo, ImageView ivSwichPasswrod,
      TextView textView39, TextView tvAgreement, TextView tvDynamicLogin, TextView tvRegistor,
      TextView tvThirdLogin, View view, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.button2 = button2;
    this.checkbox = checkbox;
    this.edRegestHq = edRegestHq;
    this.editText3 = editText3;
    this.etPassword = etPassword;
    this.imageView8 = imageView8;
    this.ivLogo = ivLogo;
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.textView39 = textView39;
    this.tvAgreement = tvAgreement;
    this.tvDynamicLogin = tvDynamicLogin;
    this.tvRegistor = tvRegistor;
    this.tvThirdLogin = tvThirdLogin;
    this.view = view;
    this.view11 = view11;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is left
   * unparented.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
