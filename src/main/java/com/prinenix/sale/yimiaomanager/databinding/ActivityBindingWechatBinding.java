/*
 * Declares the typed binding for the activity_binding_wechat layout. Its public final fields
 * expose a register button, two check boxes and several text views, and a bindable
 * BindingWechatViewModel reference backs getViewModel. The static bind and inflate overloads all
 * end in ViewDataBinding calls keyed to that layout id, and the shorter overloads supply
 * DataBindingUtil's default component. A concrete subclass passes the views through the protected
 * constructor and implements setViewModel.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel;

public abstract class ActivityBindingWechatBinding extends ViewDataBinding {

    @Bindable
    protected BindingWechatViewModel mViewModel;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final CheckBox cbIdentity;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView edRegestHq;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvInputCode;

    @NonNull
    public final TextView tvInputPassword;

    @NonNull
    public final TextView tvInputPasswordAgain;

    @NonNull
    public final TextView tvInputPhone;

    /**
     * Assigns every view it is given. The fields are final, so the subclass must supply all of
     * them at construction; localFieldCount is the number of observable slots the subclass uses.
     */
    protected ActivityBindingWechatBinding(Object bindingComponent, View root, int localFieldCount, Button btnRegister, CheckBox cbIdentity, CheckBox checkbox, TextView edRegestHq, TextView tvAgreement, TextView tvInputCode, TextView tvInputPassword, TextView tvInputPasswordAgain, TextView tvInputPhone) {
        super(bindingComponent, root, localFieldCount);
        this.btnRegister = btnRegister;
        this.cbIdentity = cbIdentity;
        this.checkbox = checkbox;
        this.edRegestHq = edRegestHq;
        this.tvAgreement = tvAgreement;
        this.tvInputCode = tvInputCode;
        this.tvInputPassword = tvInputPassword;
        this.tvInputPasswordAgain = tvInputPasswordAgain;
        this.tvInputPhone = tvInputPhone;
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    public static ActivityBindingWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BindingWechatViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass implements this to store the model and schedule the bindings that depend on it.
     */
    public abstract void setViewModel(@Nullable BindingWechatViewModel bindingWechatViewModel);

    @Deprecated
    public static ActivityBindingWechatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_binding_wechat layout for the cast to
        // hold.
        return (ActivityBindingWechatBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_binding_wechat);
    }

    @Deprecated
    @NonNull
    public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the layout against viewGroup, attaching it only when attachToParent is true.
        return (ActivityBindingWechatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_binding_wechat, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // itself.
        return (ActivityBindingWechatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_binding_wechat, null, false, bindingComponent);
    }
}
