/*
 * Declares the typed binding for the activity_binding_card layout. Its public final fields hold
 * the layout's text views, edit texts and one plain view, and a bindable BindingCardViewModel
 * reference backs getViewModel. The static bind and inflate overloads all end in ViewDataBinding
 * calls keyed to that layout id, and the shorter overloads supply DataBindingUtil's default
 * component. ActivityBindingCardBindingImpl fills the view fields through the protected
 * constructor and implements setViewModel.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.BindingCardViewModel;

public abstract class ActivityBindingCardBinding extends ViewDataBinding {

    @Bindable
    protected BindingCardViewModel mViewModel;

    @NonNull
    public final TextView edRegestHq;

    @NonNull
    public final EditText editCardHolder;

    @NonNull
    public final EditText editCardNum;

    @NonNull
    public final EditText editMsgCode;

    @NonNull
    public final EditText editOpenBank;

    @NonNull
    public final EditText editPhoneNum;

    @NonNull
    public final TextView textMsgCode;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final TextView textOpenBank;

    @NonNull
    public final TextView textPhoneNum;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final View view;

    /**
     * Stores the views it is given. localFieldCount is the number of observable slots the subclass
     * registers, and ActivityBindingCardBindingImpl passes 7.
     */
    protected ActivityBindingCardBinding(Object bindingComponent, View root, int localFieldCount, TextView edRegestHq, EditText editCardHolder, EditText editCardNum, EditText editMsgCode, EditText editOpenBank, EditText editPhoneNum, TextView textMsgCode, TextView textNum, TextView textOpenBank, TextView textPhoneNum, TextView textView30, TextView textView31, View view) {
        super(bindingComponent, root, localFieldCount);
        this.edRegestHq = edRegestHq;
        this.editCardHolder = editCardHolder;
        this.editCardNum = editCardNum;
        this.editMsgCode = editMsgCode;
        this.editOpenBank = editOpenBank;
        this.editPhoneNum = editPhoneNum;
        this.textMsgCode = textMsgCode;
        this.textNum = textNum;
        this.textOpenBank = textOpenBank;
        this.textPhoneNum = textPhoneNum;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.view = view;
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    public static ActivityBindingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BindingCardViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * ActivityBindingCardBindingImpl implements this: it stores the model, marks the bindings
     * dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BindingCardViewModel bindingCardViewModel);

    @Deprecated
    public static ActivityBindingCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_binding_card layout for the cast to
        // hold.
        return (ActivityBindingCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_binding_card);
    }

    @Deprecated
    @NonNull
    public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the layout against viewGroup, attaching it only when attachToParent is true,
        // and returns the binding built for its root.
        return (ActivityBindingCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_binding_card, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy itself.
        return (ActivityBindingCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_binding_card, null, false, bindingComponent);
    }
}
