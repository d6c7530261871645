/*
 * Declares the typed view references and the bindable view model for the vaccine price screen
 * layout, along with static factories that inflate or bind that layout. Every factory goes through
 * ViewDataBinding with the activity_vaccine_price layout id and casts the result. The concrete
 * subclass supplies setViewModel and the update logic; getViewModel only returns the stored field.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.VaccinePriceViewModel;

public abstract class ActivityVaccinePriceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNoData;
    @NonNull
    public final RecyclerView priceTreeRecycler;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final MaterialSpinner textManufacturers;
    @NonNull
    public final MaterialSpinner textSpecification;
    @NonNull
    public final MaterialSpinner textVaccineSpecies;
    @NonNull
    public final MaterialSpinner textYear;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected VaccinePriceViewModel mViewModel;
    /**
     * Receives views already located by the subclass. _localFieldCount is the number of observable
     * fields the subclass will register.
     */
    protected ActivityVaccinePriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNoData, RecyclerView priceTreeRecycler, TwinklingRefreshLayout refreshLayout
        , MaterialSpinner textManufacturers, MaterialSpinner textSpecification, MaterialSpinner textVaccineSpecies
        , MaterialSpinner textYear, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.priceTreeRecycler = priceTreeRecycler;
        this.refreshLayout = refreshLayout;
        this.textManufacturers = textManufacturers;
        this.textSpecification = textSpecification;
        this.textVaccineSpecies = textVaccineSpecies;
        this.textYear = textYear;
        this.tvNoData = tvNoData;
    }
    public abstract void setViewModel(@Nullable VaccinePriceViewModel viewModel);
    @Nullable
    public VaccinePriceViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityVaccinePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVaccinePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVaccinePriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vaccine_price, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityVaccinePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVaccinePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVaccinePriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vaccine_price, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityVaccinePriceBinding bind(@NonNull View view) {return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVaccinePriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVaccinePriceBinding)ViewDataBinding.bind(component, view, R.layout.activity_vaccine_price);}

}
