/*
 * Holds final references to the views of the activity_register layout and to a RegisterViewModel
 * variable. A concrete subclass passes in the views through the protected constructor and
 * implements setViewModel. The static inflate and bind methods go through ViewDataBinding or
 * DataBindingUtil with R.layout.activity_register, using the default component unless one is
 * passed.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel;

/**
 * Each view field is final and assigned once in the constructor. The base type itself has no
 * dirty-flag logic, which lives in the subclass.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final CheckBox cbIdentity;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView edRegestHq;
    @NonNull
    public final EditText editPhoneNum;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final EditText editText6;
    @NonNull
    public final TextView tipRegistered;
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
    @NonNull
    public final View view16;
    @NonNull
    public final View view17;
    @NonNull
    public final View view18;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until
     * set.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size the observed-field table. The
     * remaining arguments are stored by position, so their order must match this parameter list.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRegister, CheckBox cbIdentity, CheckBox checkbox, View divider,
        TextView edRegestHq, EditText editPhoneNum, EditText editText4, EditText editText5,
        EditText editText6, TextView tipRegistered, TextView tvAgreement, TextView tvInputCode,
        TextView tvInputPassword, TextView tvInputPasswordAgain, TextView tvInputPhone, View view16,
        View view17, View view18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.cbIdentity = cbIdentity;
        this.checkbox = checkbox;
        this.divider = divider;
        this.edRegestHq = edRegestHq;
        this.editPhoneNum = editPhoneNum;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.tipRegistered = tipRegistered;
        this.tvAgreement = tvAgreement;
        this.tvInputCode = tvInputCode;
        this.tvInputPassword = tvInputPassword;
        this.tvInputPasswordAgain = tvInputPasswordAgain;
        this.tvInputPhone = tvInputPhone;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
    }

    /**
     * Each subclass chooses whether setting the view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_register through inflateInternal and returns the binding
        // typed as ActivityRegisterBinding.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false match the one-argument overload above.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Binds to an existing view from activity_register, using the default component.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_register.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
