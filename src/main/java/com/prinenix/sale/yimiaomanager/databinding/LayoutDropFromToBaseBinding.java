package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel;

/**
 * Base binding for layout_drop_from_to_base. It holds the five views as final fields and the
 * from-to view model variable. The subclass decides how a new model reaches the views.
 */
public abstract class LayoutDropFromToBaseBinding extends ViewDataBinding {
    @androidx.annotation.g0
    public final android.widget.Button button;
    @androidx.annotation.g0
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.g0
    public final com.jaredrummler.materialspinner.MaterialSpinner textFrom;
    @androidx.annotation.g0
    public final com.jaredrummler.materialspinner.MaterialSpinner textTo;
    @androidx.annotation.g0
    public final android.widget.TextView textView9;
    // variables
    @androidx.databinding.c
    protected DropFromToViewModel mFromToViewModel;

    /**
     * Views arrive already looked up and cast, so this constructor only stores them.
     */
    protected LayoutDropFromToBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.jaredrummler.materialspinner.MaterialSpinner textFrom
        , com.jaredrummler.materialspinner.MaterialSpinner textTo
        , android.widget.TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.textFrom = textFrom;
        this.textTo = textTo;
        this.textView9 = textView9;
    }
    //getters, setters and methods

    @androidx.annotation.h0
    public DropFromToViewModel getFromToViewModel() {
        return this.mFromToViewModel;
    }

    /**
     * The implementation accepts null and then binds a null click command to the button.
     */
    public abstract void setFromToViewModel(@androidx.annotation.h0 DropFromToViewModel FromToViewModel);

    @androidx.annotation.g0
    public static LayoutDropFromToBaseBinding inflate(@androidx.annotation.g0 LayoutInflater inflater, @androidx.annotation.h0 ViewGroup root, boolean attachToRoot) {
        // Every inflate overload ends in the four-argument form, which inflates
        // R.layout.layout_drop_from_to_base.
        return inflate(inflater, root, attachToRoot, l.getDefaultComponent());
    }
    @androidx.annotation.g0
    public static LayoutDropFromToBaseBinding inflate(@androidx.annotation.g0 LayoutInflater inflater) {
        return inflate(inflater, l.getDefaultComponent());
    }
    @androidx.annotation.g0
    @Deprecated
    public static LayoutDropFromToBaseBinding inflate(@androidx.annotation.g0 LayoutInflater inflater, @androidx.annotation.h0 Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
        return inflate(inflater, null, false, bindingComponent);
    }
    @androidx.annotation.g0
    @Deprecated
    public static LayoutDropFromToBaseBinding inflate(@androidx.annotation.g0 LayoutInflater inflater, @androidx.annotation.h0 ViewGroup root, boolean attachToRoot, @androidx.annotation.h0 Object bindingComponent) {
        // The cast fails if this layout id maps to another binding class.
        return (LayoutDropFromToBaseBinding)inflateInternal(inflater, R.layout.layout_drop_from_to_base, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view is expected
     * to come from layout_drop_from_to_base.
     */
    public static LayoutDropFromToBaseBinding bind(@androidx.annotation.g0 View view) {
        return bind(view, l.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDropFromToBaseBinding bind(@androidx.annotation.g0 View view, @androidx.annotation.h0 Object bindingComponent) {
        return (LayoutDropFromToBaseBinding)bind(bindingComponent, view, R.layout.layout_drop_from_to_base);
    }

}
