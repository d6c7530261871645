package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ThreeDropSpinnerViewModel;

/**
 * Base binding for layout_drop_three_spiner_base. It holds the root and three spinners, plus the
 * drop view model variable.
 */
public abstract class LayoutDropThreeSpinerBaseBinding extends ViewDataBinding {
    @androidx.annotation.g0
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.g0
    public final com.jaredrummler.materialspinner.MaterialSpinner textManufacturers;
    @androidx.annotation.g0
    public final com.jaredrummler.materialspinner.MaterialSpinner textSpecification;
    @androidx.annotation.g0
    public final com.jaredrummler.materialspinner.MaterialSpinner textVaccineSpecies;
    // variables
    @androidx.databinding.c
    protected ThreeDropSpinnerViewModel mDropViewModel;

    /**
     * Subclasses must pass the views in this parameter order, which differs from their slot
     * numbers. For example, textVaccineSpecies is the last argument but slot 1.
     */
    protected LayoutDropThreeSpinerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.jaredrummler.materialspinner.MaterialSpinner textManufacturers
        , com.jaredrummler.materialspinner.MaterialSpinner textSpecification
        , com.jaredrummler.materialspinner.MaterialSpinner textVaccineSpecies
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.textManufacturers = textManufacturers;
        this.textSpecification = textSpecification;
        this.textVaccineSpecies = textVaccineSpecies;
    }
    //getters, setters and methods

    @androidx.annotation.h0
    public ThreeDropSpinnerViewModel getDropViewModel() {
        return this.mDropViewModel;
    }

    /**
     * The implementation only stores the model; no view is updated from it.
     */
    public abstract void setDropViewModel(@androidx.annotation.h0 ThreeDropSpinnerViewModel DropViewModel);

    @androidx.annotation.g0
    public static LayoutDropThreeSpinerBaseBinding inflate(@androidx.annotation.g0 LayoutInflater inflater, @androidx.annotation.h0 ViewGroup root, boolean attachToRoot) {
        // Every inflate overload ends in the four-argument form with
        // R.layout.layout_drop_three_spiner_base.
        return inflate(inflater, root, attachToRoot, l.getDefaultComponent());
    }
    @androidx.annotation.g0
    public static LayoutDropThreeSpinerBaseBinding inflate(@androidx.annotation.g0 LayoutInflater inflater) {
        return inflate(inflater, l.getDefaultComponent());
    }
    @androidx.annotation.g0
    @Deprecated
    public static LayoutDropThreeSpinerBaseBinding inflate(@androidx.annotation.g0 LayoutInflater inflater, @androidx.annotation.h0 Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
        return inflate(inflater, null, false, bindingComponent);
    }
    @androidx.annotation.g0
    @Deprecated
    public static LayoutDropThreeSpinerBaseBinding inflate(@androidx.annotation.g0 LayoutInflater inflater, @androidx.annotation.h0 ViewGroup root, boolean attachToRoot, @androidx.annotation.h0 Object bindingComponent) {
        // The cast fails if this layout id maps to another binding class.
        return (LayoutDropThreeSpinerBaseBinding)inflateInternal(inflater, R.layout.layout_drop_three_spiner_base, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view from layout_drop_three_spiner_base instead of inflating a new
     * one.
     */
    public static LayoutDropThreeSpinerBaseBinding bind(@androidx.annotation.g0 View view) {
        return bind(view, l.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDropThreeSpinerBaseBinding bind(@androidx.annotation.g0 View view, @androidx.annotation.h0 Object bindingComponent) {
        return (LayoutDropThreeSpinerBaseBinding)bind(bindingComponent, view, R.layout.layout_drop_three_spiner_base);
    }

}
