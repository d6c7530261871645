/*
 * Declares typed handles for the views of activity_my_personal_info and a bindable
 * PersonalInfoViewModel slot, plus static factories that either inflate that layout or wrap a view
 * already built from it. Factories without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_my_personal_info. A subclass provides setViewModel, and the view
 * fields are final and set once in the constructor.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.PersonalInfoViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in a subclass; callers get an
 * instance only through inflate or bind.
 */
public abstract class ActivityMyPersonalInfoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout birthLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final YLCircleImageView ivHeader;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvUserArea;

  @NonNull
  public final TextView tvUserBirth;

  @NonNull
  public final TextView tvUserGender;

  @NonNull
  public final TextView tvUserIdentity;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it starts null here.
   */
  @Bindable
  protected PersonalInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the views arrive
   * already located and in this parameter order.
   */
  protected ActivityMyPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout areaLayout, LinearLayout birthLayout, Button btnSave,
      EditText editUserName, LinearLayout genderLayout, LinearLayout headLayout,
      LinearLayout identityLayout, YLCircleImageView ivHeader, LinearLayout nameLayout,
      TextView tvUserArea, TextView tvUserBirth, TextView tvUserGender, TextView tvUserIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLayout = areaLayout;
    this.birthLayout = birthLayout;
    this.btnSave = btnSave;
    this.editUserName = editUserName;
    this.genderLayout = genderLayout;
    this.headLayout = headLayout;
    this.identityLayout = identityLayout;
    this.ivHeader = ivHeader;
    this.nameLayout = nameLayout;
    this.tvUserArea = tvUserArea;
    this.tvUserBirth = tvUserBirth;
    this.tvUserGender = tvUserGender;
    this.tvUserIdentity = tvUserIdentity;
  }

  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is left
   * unparented.
   */
  @NonNull
  public static ActivityMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_my_personal_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_my_personal_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_personal_info, using the default component.
   */
  public static ActivityMyPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyPersonalInfoBinding)bind(component, view, R.layout.activity_my_personal_info);
  }
}
