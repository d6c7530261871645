/*
 * Declares the typed binding for the vaccine price area detail layout. It exposes that layout's
 * TextViews as final fields and holds the VaccineAreaDetailViewModel that subclasses bind through
 * setViewModel. Its static inflate and bind methods inflate the layout or attach to an existing
 * view, then cast the resulting binding to this type.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.VaccineAreaDetailViewModel;

public abstract class ActivityVaccinePriceAreaDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView textCodeAbbreviation;

    @NonNull
    public final TextView textManufacturer;

    @NonNull
    public final TextView textManufacturerName;

    @NonNull
    public final TextView textPriceOrigin;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final TextView textPurchasingCost;

    @NonNull
    public final TextView textPurpose;

    @NonNull
    public final TextView textUnitCost;

    @NonNull
    public final TextView textVaccineName;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @Bindable
    protected VaccineAreaDetailViewModel mViewModel;

    /**
     * The views arrive already located from the inflated layout, and _localFieldCount is the
     * number of observable fields the subclass will watch.
     */
    protected ActivityVaccinePriceAreaDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView text1, TextView textCodeAbbreviation,
            TextView textManufacturer, TextView textManufacturerName, TextView textPriceOrigin,
            TextView textProductName, TextView textPurchasingCost, TextView textPurpose,
            TextView textUnitCost, TextView textVaccineName, TextView textView11,
            TextView textView13, TextView textView15, TextView textView2, TextView textView3,
            TextView textView5, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.textCodeAbbreviation = textCodeAbbreviation;
        this.textManufacturer = textManufacturer;
        this.textManufacturerName = textManufacturerName;
        this.textPriceOrigin = textPriceOrigin;
        this.textProductName = textProductName;
        this.textPurchasingCost = textPurchasingCost;
        this.textPurpose = textPurpose;
        this.textUnitCost = textUnitCost;
        this.textVaccineName = textVaccineName;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind of the views.
     */
    public abstract void setViewModel(@Nullable VaccineAreaDetailViewModel viewModel);

    @Nullable
    public VaccineAreaDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityVaccinePriceAreaDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_vaccine_price_area_detail through ViewDataBinding.inflateInternal with an
     * explicit binding component and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityVaccinePriceAreaDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (ActivityVaccinePriceAreaDetailBinding) ViewDataBinding
                .<ActivityVaccinePriceAreaDetailBinding>inflateInternal(
                        inflater, R.layout.activity_vaccine_price_area_detail, root, attachToRoot,
                        _bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityVaccinePriceAreaDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVaccinePriceAreaDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityVaccinePriceAreaDetailBinding) ViewDataBinding
                .<ActivityVaccinePriceAreaDetailBinding>inflateInternal(
                        inflater, R.layout.activity_vaccine_price_area_detail, null, false,
                        _bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default binding
     * component.
     */
    public static ActivityVaccinePriceAreaDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVaccinePriceAreaDetailBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Looks up the binding for the view against this layout id and casts it to this type.
        return (ActivityVaccinePriceAreaDetailBinding) bind(_bindingComponent, view, R.layout.activity_vaccine_price_area_detail);
    }
}
