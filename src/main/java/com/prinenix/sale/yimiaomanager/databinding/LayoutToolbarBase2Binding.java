/*
 * Declares the binding type for the second toolbar layout. Public final fields hold the root
 * ConstraintLayout, the ivBack, ivRight and ivRight2 ImageViews, and the textRight and tvTitle
 * TextViews, and there are no bindable variables. The inflate overloads converge on the
 * four-argument one, which inflates R.layout.layout_toolbar_base2 through inflateInternal. The
 * bind overloads converge on the library bind call with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prinenix.sale.yimiaomanager.R;

public abstract class LayoutToolbarBase2Binding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRight;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRight2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textRight;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    protected LayoutToolbarBase2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivRight
        , android.widget.ImageView ivRight2
        , android.widget.TextView textRight
        , android.widget.TextView tvTitle
    ) {
        // Stores the views the subclass located; with no variables, these six references are the
        // whole state this type adds.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivRight2 = ivRight2;
        this.textRight = textRight;
        this.tvTitle = tvTitle;
    }
    //getters, setters and methods

    @androidx.annotation.NonNull
    public static LayoutToolbarBase2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static LayoutToolbarBase2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false through the deprecated overload, so the root
        // comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutToolbarBase2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutToolbarBase2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being an instance of this
        // type.
        return (LayoutToolbarBase2Binding)inflateInternal(inflater, R.layout.layout_toolbar_base2, root, attachToRoot, bindingComponent);
    }

    public static LayoutToolbarBase2Binding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutToolbarBase2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (LayoutToolbarBase2Binding)bind(bindingComponent, view, R.layout.layout_toolbar_base2);
    }

}
