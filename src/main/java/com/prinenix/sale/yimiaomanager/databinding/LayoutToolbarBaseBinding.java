/*
 * Declares the toolbar layout's views as public final fields and offers static factories that
 * either inflate layout_toolbar_base or attach to a view already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the overloads that take a component. Those
 * hand the layout id to ViewDataBinding, which builds the concrete binding and fills the fields
 * through the protected constructor.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;

public abstract class LayoutToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView textRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * n goes to ViewDataBinding as the number of observed local fields; the view arguments are
     * stored as given and never reassigned.
     */
    protected LayoutToolbarBaseBinding(Object object, View view, int n, ConstraintLayout constraintLayout, ImageView ivBack, ImageView ivRight, TextView textRight, TextView tvTitle) {
        super(object, view, n);
        this.constraintLayout = constraintLayout;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.textRight = textRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Expects a view whose hierarchy came from layout_toolbar_base.
     */
    public static LayoutToolbarBaseBinding bind(@NonNull View view) {
        return LayoutToolbarBaseBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return LayoutToolbarBaseBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutToolbarBaseBinding bind(@NonNull View view, @Nullable Object object) {
        // The binding class is picked by the layout id, so the cast holds only while that id maps
        // to a subclass of this type.
        return (LayoutToolbarBaseBinding) ViewDataBinding.bind(object, view, R.layout.layout_toolbar_base);
    }

    @Deprecated
    @NonNull
    public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // With attachToParent true the inflated root is added to viewGroup; with false the parent
        // only supplies layout params for the root.
        return (LayoutToolbarBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toolbar_base, viewGroup, attachToParent, object);
    }

    @NonNull
    public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LayoutToolbarBaseBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent is given, so the inflater ignores the layout attributes declared on the root
        // in XML.
        return (LayoutToolbarBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toolbar_base, null, false, object);
    }
}
