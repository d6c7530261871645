/*
 * Connects the vaccine price screen layout to a VaccinePriceViewModel. The only binding is the
 * button's click handler, taken from the view model's sureClick command; the spinners, list and
 * refresh layout are only exposed as fields. No observable fields are registered, so state changes
 * come only from setViewModel and invalidateAll, which set bits in mDirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock, reattaches the click command if either
 * bit was set, and then runs the included toolbar binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityVaccinePriceBindingImpl extends ActivityVaccinePriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the button, 2 the included toolbar binding, and 3 to 10
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.textVaccineSpecies, 4);
        sViewsWithIds.put(R.id.textManufacturers, 5);
        sViewsWithIds.put(R.id.textSpecification, 6);
        sViewsWithIds.put(R.id.text_year, 7);
        sViewsWithIds.put(R.id.layoutNoData, 8);
        sViewsWithIds.put(R.id.tvNoData, 9);
        sViewsWithIds.put(R.id.price_tree_recycler, 10);
    }
    @Nullable
    private final LayoutToolbarBaseBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The button at slot 1, the one view whose behaviour executeBindings sets.
     */
    @NonNull
    private final android.widget.Button mboundView1;

    public ActivityVaccinePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVaccinePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: this layout registers no observables, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (LayoutToolbarBaseBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full invalidation; together with bit 0 it forms the 0x3
                // mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True if a dirty bit is set here or if the toolbar binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; other ids return false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.VaccinePriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.VaccinePriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes the next pass fetch sureClick from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is registered, so no case can match and the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelSureClick = null;
        com.prinenix.sale.yimiaomanager.viewmodel.VaccinePriceViewModel viewModel = mViewModel;

        // Either a new view model (0x1) or a full invalidation (0x2) reattaches the click command.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null and is passed on as null.
                if (viewModel != null) {
                    // read viewModel.sureClick
                    viewModelSureClick = viewModel.sureClick;
                }


                // bind viewModel.sureClick to clicks on the button
                ViewAdapter.onClickCommand(this.mboundView1, viewModelSureClick, false);
        }
        // The toolbar binding runs its own pending bindings after the button is wired.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
