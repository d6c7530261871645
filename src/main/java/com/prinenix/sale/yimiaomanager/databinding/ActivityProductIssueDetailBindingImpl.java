/*
 * Binds the product issue detail screen to a ProductIssueDetailViewModel: two text views show the
 * code abbreviation and the manufacturer, and a RecyclerView is fed from an observable list and an
 * item binding. setViewModel and onFieldChange set bits in mDirtyFlags under the lock.
 * executeBindings copies and clears them, then updates only the views whose mask matches. The
 * toolbar include is the only nested binding; it is invalidated, checked and executed together
 * with this one.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import com.prinenix.sale.yimiaomanager.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityProductIssueDetailBindingImpl extends ActivityProductIssueDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Slot 0, the root, includes the toolbar layout at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {4},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        // The views used only by id take slots 5 to 8. Slots 1 to 3 hold the expression-bound text
        // views and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.text1, 6);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.textView2, 7);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.divider, 8);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    public ActivityProductIssueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductIssueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed fields: abbreviation (0), list (1) and manufacturer (2),
        // matching the updateRegistration indexes in executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The list and both text views are bound by expression, so their tags are cleared once
        // they are mapped.
        this.itemRecycler.setTag(null);
            this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.textCodeAbbreviation.setTag(null);
        this.textManufacturer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask (0x19, 0x1a, 0x1c and 0x10), so a full invalidation
                // refreshes every view, including the one-time line manager.
                mDirtyFlags = 0x10L;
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
        // The toolbar's pending work counts as this binding's pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        // 5 is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // properties. It is not inside the 0x10 check, so the line manager is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the index used with updateRegistration. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextCodeAbbreviation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTextManufacturer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextCodeAbbreviation(androidx.databinding.ObservableField<java.lang.String> ViewModelTextCodeAbbreviation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero,
                    // so only the abbreviation text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only 0x1a, so a list change re-runs the adapter setter with
                    // the current list and item binding and leaves the text views alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextManufacturer(androidx.databinding.ObservableField<java.lang.String> ViewModelTextManufacturer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only 0x1c, so only the manufacturer text is reset.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive mid-pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextCodeAbbreviation = null;
        androidx.databinding.ObservableList<com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelTextManufacturerGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelTextCodeAbbreviationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextManufacturer = null;

        // Mask 0x1f admits any flag; the inner masks then choose which properties to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the abbreviation field, the view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCodeAbbreviation
                        viewModelTextCodeAbbreviation = viewModel.textCodeAbbreviation;
                    }
                // Moves the slot 0 listener to the current field, or clears it when the view model
                // or the field is null.
                updateRegistration(0, viewModelTextCodeAbbreviation);


                if (viewModelTextCodeAbbreviation != null) {
                    // read viewModel.textCodeAbbreviation.get()
                    viewModelTextCodeAbbreviationGet = viewModelTextCodeAbbreviation.get();
                }
            }
            // itemBinding is read together with the list but is not observed. A replaced
            // itemBinding reaches the adapter only through setViewModel, invalidateAll or a list
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textManufacturer
                        viewModelTextManufacturer = viewModel.textManufacturer;
                    }
                updateRegistration(2, viewModelTextManufacturer);


                if (viewModelTextManufacturer != null) {
                    // read viewModel.textManufacturer.get()
                    viewModelTextManufacturerGet = viewModelTextManufacturer.get();
                }
            }
        }
        // Bit 0x10 is set only by invalidateAll and by the all-ones starting value. In practice
        // the vertical line manager is applied on a full pass, not on property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.setLineManager(this.itemRecycler, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The trailing nulls pass no optional arguments to the collection adapter setter.
            BindingRecyclerViewAdapters.setAdapter(this.itemRecycler, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.textCodeAbbreviation, viewModelTextCodeAbbreviationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null view model or field, the text is set to null.
            TextViewBindingAdapter.setText(this.textManufacturer, viewModelTextManufacturerGet);
        }
        // The toolbar binding executes after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textCodeAbbreviation
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.textManufacturer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
