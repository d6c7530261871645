/*
 * Binds the four slots of the monthly statistics layout: the root LinearLayout, the included
 * toolbar binding, title and table_layout. After mapBindings fills the array, the private
 * constructor hands the two views to the superclass, registers the toolbar as a child binding and
 * invalidates. A single dirty bit exists, and both the pending check and the rebind also defer to
 * the toolbar binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class ActivityProducctIssueStatMonthlyBindingImpl extends ActivityProducctIssueStatMonthlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 is the toolbar include, 2 is title and 3 is table_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        // table_layout in slot 3 becomes tableLayout. It is passed before title from slot 2
        // because the superclass lists it first.
        sViewsWithIds.put(R.id.table_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    public ActivityProducctIssueStatMonthlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProducctIssueStatMonthlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[1];
        // Links the toolbar binding to this one as a child before the first invalidation reaches
        // it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The marker tag was only needed to locate this view during mapping.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value lasts only from field initialisation until the
                // constructor's call to this method.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar binding also counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the toolbar binding; this layout has no expressions to evaluate.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueStatMonthlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells callers that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueStatMonthlyViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
