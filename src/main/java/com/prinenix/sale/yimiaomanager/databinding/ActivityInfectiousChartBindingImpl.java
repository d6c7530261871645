/*
 * Binds the infectious chart screen: the constructor unpacks the 11 slots that mapBindings fills
 * and keeps the toolbar, dict spinner and from-to includes as contained bindings. mDirtyFlags
 * records what changed: 0x1 for the from-to include, 0x2 for the dict include, 0x4 for the view
 * model and 0x8 for a full invalidate. setViewModel and onFieldChange set these bits.
 * executeBindings later takes a snapshot of them and, when 0x4 or 0x8 is set, pushes the model's
 * dictModel and fromToViewModel into the two includes. It then runs the bindings of all three
 * includes.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import com.prinenix.sale.yimiaomanager.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInfectiousChartBindingImpl extends ActivityInfectiousChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root CoordinatorLayout, holds the toolbar include in slot 3. Slot 1, a
        // LinearLayout, holds the dict spinner and from-to includes in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {3},
            new int[] { com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        sIncludes.setIncludes(1, 
            new String[] {"base_dict_spinner", "layout_drop_from_to_base"},
            new int[] {4, 5},
            new int[] { com.prinenix.sale.yimiaomanager.R.layout.base_dict_spinner,
                        com.prinenix.sale.yimiaomanager.R.layout.layout_drop_from_to_base});
        // Views reached by id get fixed slots; slot 2, the container type spinner, is passed on as
        // a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.container_type_spinner, 2);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.appbar, 6);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tabs, 7);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tabItem, 8);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tabItem2, 9);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.container, 10);
    }
    // views
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInfectiousChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, 0 through 10, from the root using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInfectiousChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the from-to include and field 1
        // is the dict include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.view.View) bindings[2]
            , (com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) bindings[4]
            , (com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        // The two includes the parent holds are registered as contained bindings here; the toolbar
        // include, kept only in this class, is registered a few lines below.
        setContainedBinding(this.dictLayout);
        setContainedBinding(this.fromToSpinner);
        this.mainContent.setTag(null);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8, so the first executeBindings passes the 0xc test and hands the
        // model's parts to both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 remains set, which is enough to pass the 0xc mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so a full rebind refreshes all three.
        mboundView0.invalidateAll();
        dictLayout.invalidateAll();
        fromToSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any of its three includes still has work pending.
        synchronized(this) {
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
        if (fromToSpinner.hasPendingBindings()) {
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
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.InfectiousChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a model sets bit 0x4 so the next pass re-reads dictModel and fromToViewModel. A null
     * model leads to both includes receiving null.
     */
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.InfectiousChartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that a bindable property changed, then schedules the
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        dictLayout.setLifecycleOwner(lifecycleOwner);
        fromToSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field order given to the parent: 0 is the from-to include and 1
        // is the dict include. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFromToSpinner((com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding) object, fieldId);
            case 1 :
                return onChangeDictLayout((com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFromToSpinner(com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding FromToSpinner, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, which signals that a rebind is
        // needed. Other ids set nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDictLayout(com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding DictLayout, int fieldId) {
        // Same rule as for the from-to include, but it records bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use, so a change
            // arriving during binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenix.sale.yimiaomanager.viewmodel.InfectiousChartViewModel viewModel = mViewModel;
        com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel viewModelDictModel = null;
        com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel viewModelFromToViewModel = null;

        // 0xc is 0x4 | 0x8, so the sub-models are read only after setViewModel or invalidateAll.
        // For example, flags of 0x2 (only the dict include changed) give 0x2 & 0xc = 0, so this
        // step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model both locals stay null, and the includes are handed null.
            if (viewModel != null) {
                // read viewModel.dictModel
                viewModelDictModel = viewModel.dictModel;
                // read viewModel.fromToViewModel
                viewModelFromToViewModel = viewModel.fromToViewModel;
            }
        }
        // Uses the same mask, so the setters run exactly when the reads above were done.
        if ((dirtyFlags & 0xcL) != 0) {

            this.dictLayout.setDictModel(viewModelDictModel);
            this.fromToSpinner.setFromToViewModel(viewModelFromToViewModel);
        }

        // Runs whatever bits were set, so changes pending inside the includes are still applied.
        executeBindingsOn(mboundView0);
        executeBindingsOn(dictLayout);
        executeBindingsOn(fromToSpinner);
    }
}
