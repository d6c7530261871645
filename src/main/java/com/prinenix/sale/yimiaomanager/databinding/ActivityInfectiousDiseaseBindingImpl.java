/*
 * Binds the infectious disease screen: the constructor unpacks the 10 slots that mapBindings fills
 * and keeps the toolbar and dict spinner includes as contained bindings. mDirtyFlags uses 0x1 for
 * the dict include, 0x2 for the view model and 0x4 for a full invalidate. When 0x2 or 0x4 is set,
 * executeBindings reads the model's dictModel and sureClick. It gives the first to the dict
 * include and attaches the second to the button as its click command, then runs both includes'
 * bindings.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import com.prinenix.sale.yimiaomanager.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInfectiousDiseaseBindingImpl extends ActivityInfectiousDiseaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, holds the toolbar include in slot 3. Slot 1, another
        // ConstraintLayout, holds the dict spinner include in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {3},
            new int[] { com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        sIncludes.setIncludes(1, 
            new String[] {"base_dict_spinner"},
            new int[] {4},
            new int[] { com.prinenix.sale.yimiaomanager.R.layout.base_dict_spinner});
        // The button in slot 2 has no entry in this table, yet the constructor still reads it from
        // that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.text_choose_year, 6);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.layout_no_data, 7);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tvNoData, 8);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.disease_recycler, 9);
    }
    // views
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInfectiousDiseaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, 0 through 9, from the root using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInfectiousDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, field 0, which is the dict include handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.dictLayout);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This button receives the sureClick command in executeBindings.
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, so the first pass satisfies the 0x6 mask and binds the model's
        // dict model and click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so a full rebind refreshes them.
        mboundView0.invalidateAll();
        dictLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or either include still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (dictLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false, and a wrongly typed object
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.InfectiousDiseaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a model sets bit 0x2, so the next pass re-reads sureClick and dictModel. A null
     * model sends null to both the include and the button.
     */
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.InfectiousDiseaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        dictLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the dict include, is dispatched; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDictLayout((com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDictLayout(com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding DictLayout, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, which signals that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock the setters share, so changes made during
            // binding stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenix.sale.yimiaomanager.viewmodel.InfectiousDiseaseViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSureClickClickCommand = null;
        com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel viewModelDictModel = null;

        // 0x6 is 0x2 | 0x4. A change that only touches the dict include leaves 0x1, and 0x1 & 0x6
        // = 0, so the model is not re-read.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.sureClick
                viewModelSureClickClickCommand = viewModel.sureClick;
                // read viewModel.dictModel
                viewModelDictModel = viewModel.dictModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.dictLayout.setDictModel(viewModelDictModel);
            // Attaches the command to the button through the mvvmhabit ViewAdapter, passing false
            // as its last argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSureClickClickCommand, false);
        }

        // Runs whatever bits were set, so changes pending inside the includes are still applied.
        executeBindingsOn(mboundView0);
        executeBindingsOn(dictLayout);
    }
}
