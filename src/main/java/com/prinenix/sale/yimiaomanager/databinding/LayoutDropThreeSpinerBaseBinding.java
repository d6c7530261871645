/*
 * Declares the binding type for the three-spinner drop layout. Public final fields hold the root
 * ConstraintLayout and the textManufacturers, textSpecification and textVaccineSpecies
 * MaterialSpinner views, and a bindable field holds a ThreeDropSpinnerViewModel. All inflate
 * overloads end in the four-argument one, which inflates R.layout.layout_drop_three_spiner_base
 * via inflateInternal. Both bind overloads end in the library bind call with that layout id, and
 * callers that give no component get DataBindingUtil.getDefaultComponent(). The view model setter
 * is abstract and left to the subclass.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ThreeDropSpinnerViewModel;

public abstract class LayoutDropThreeSpinerBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final com.jaredrummler.materialspinner.MaterialSpinner textManufacturers;
    @androidx.annotation.NonNull
    public final com.jaredrummler.materialspinner.MaterialSpinner textSpecification;
    @androidx.annotation.NonNull
    public final com.jaredrummler.materialspinner.MaterialSpinner textVaccineSpecies;
    // variables
    @androidx.databinding.Bindable
    protected ThreeDropSpinnerViewModel mDropViewModel;

    protected LayoutDropThreeSpinerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.jaredrummler.materialspinner.MaterialSpinner textManufacturers
        , com.jaredrummler.materialspinner.MaterialSpinner textSpecification
        , com.jaredrummler.materialspinner.MaterialSpinner textVaccineSpecies
    ) {
        // The subclass passes views already located and cast, so this constructor only stores them
        // in the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.textManufacturers = textManufacturers;
        this.textSpecification = textSpecification;
        this.textVaccineSpecies = textVaccineSpecies;
    }
    //getters, setters and methods

    @androidx.annotation.Nullable
    public ThreeDropSpinnerViewModel getDropViewModel() {
        return this.mDropViewModel;
    }

    public abstract void setDropViewModel(@androidx.annotation.Nullable ThreeDropSpinnerViewModel DropViewModel);

    @androidx.annotation.NonNull
    public static LayoutDropThreeSpinerBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static LayoutDropThreeSpinerBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload, which inflates with a null parent and attachToRoot
        // false, leaving the root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutDropThreeSpinerBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutDropThreeSpinerBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being an instance of this
        // type.
        return (LayoutDropThreeSpinerBaseBinding)inflateInternal(inflater, R.layout.layout_drop_three_spiner_base, root, attachToRoot, bindingComponent);
    }

    public static LayoutDropThreeSpinerBaseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDropThreeSpinerBaseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Attaches a binding to an existing view from this layout instead of inflating a new one.
        return (LayoutDropThreeSpinerBaseBinding)bind(bindingComponent, view, R.layout.layout_drop_three_spiner_base);
    }

}
