/*
 * Completes the three-spinner binding. The constructor fills four slots, the root at 0 and the
 * spinners at 1 to 3 found by id, passes them to the superclass and invalidates everything. The
 * view model is only stored and no expression reads it, so executeBindings just clears the dirty
 * flags.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class LayoutDropThreeSpinerBaseBindingImpl extends LayoutDropThreeSpinerBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textVaccineSpecies, 1);
        sViewsWithIds.put(R.id.textManufacturers, 2);
        sViewsWithIds.put(R.id.textSpecification, 3);
    }

    public LayoutDropThreeSpinerBaseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots cover indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDropThreeSpinerBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[3]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
            );
        // Clears the binding tag on the root, the one view found by tag rather than by id.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dropViewModel == variableId) {
            setDropViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ThreeDropSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDropViewModel(@androidx.annotation.Nullable com.prinenix.sale.yimiaomanager.viewmodel.ThreeDropSpinnerViewModel DropViewModel) {
        // Stores only: no dirty bit is set and no rebind is requested, unlike setFromToViewModel
        // in the from/to binding.
        this.mDropViewModel = DropViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass and keeps hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
