/*
 * Declares the binding type for the drop from/to layout. Public final fields hold a Button, the
 * root ConstraintLayout, the textFrom and textTo MaterialSpinner views and a TextView, and a
 * bindable field holds a DropFromToViewModel. Every inflate overload ends in the four-argument
 * one, which inflates R.layout.layout_drop_from_to_base through inflateInternal. Both bind
 * overloads end in the library bind call with the same layout id. Overloads given no component
 * pass DataBindingUtil.getDefaultComponent(), and the abstract setter leaves rebind handling to
 * the subclass.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel;

public abstract class LayoutDropFromToBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.Button button;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final com.jaredrummler.materialspinner.MaterialSpinner textFrom;
    @androidx.annotation.NonNull
    public final com.jaredrummler.materialspinner.MaterialSpinner textTo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView9;
    // variables
    @androidx.databinding.Bindable
    protected DropFromToViewModel mFromToViewModel;

    protected LayoutDropFromToBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.jaredrummler.materialspinner.MaterialSpinner textFrom
        , com.jaredrummler.materialspinner.MaterialSpinner textTo
        , android.widget.TextView textView9
    ) {
        // Each view is assigned once from those the subclass located and cast, so these references
        // stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.textFrom = textFrom;
        this.textTo = textTo;
        this.textView9 = textView9;
    }
    //getters, setters and methods

    @androidx.annotation.Nullable
    public DropFromToViewModel getFromToViewModel() {
        return this.mFromToViewModel;
    }

    public abstract void setFromToViewModel(@androidx.annotation.Nullable DropFromToViewModel FromToViewModel);

    @androidx.annotation.NonNull
    public static LayoutDropFromToBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static LayoutDropFromToBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload, which passes a null parent and
        // attachToRoot false, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutDropFromToBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutDropFromToBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being an instance of this
        // type.
        return (LayoutDropFromToBaseBinding)inflateInternal(inflater, R.layout.layout_drop_from_to_base, root, attachToRoot, bindingComponent);
    }

    public static LayoutDropFromToBaseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDropFromToBaseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating one; the view is expected to come
        // from the same layout.
        return (LayoutDropFromToBaseBinding)bind(bindingComponent, view, R.layout.layout_drop_from_to_base);
    }

}
