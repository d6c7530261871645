/*
 * Concrete binding for fragment_year_search. It keeps two nested bindings, for a dict spinner and
 * a from-to drop layout, in step with the parent. A 7-slot array maps the root ScrollView, an
 * inner LinearLayout, three id views and two included layouts. mDirtyFlags uses four bits: 0x1 and
 * 0x2 for changes reported by the nested bindings, 0x4 for a new view model and 0x8 for full
 * invalidation. executeBindings passes the model's dictModel and fromToViewModel down, then runs
 * the nested bindings. Invalidation, pending checks and lifecycle owner are all forwarded to both
 * children.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.YearSearchViewModel;

public class FragmentYearSearchBindingImpl extends FragmentYearSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The LinearLayout at slot 1 contains the two includes, placed at slots 4 and 5. The size
        // 7 must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"base_dict_spinner", "layout_drop_from_to_base"},
            new int[] {4, 5},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.base_dict_spinner,
                com.prinenix.sale.yimiaomanager.R.layout.layout_drop_from_to_base});
        // Slots 2, 3 and 6 hold the plain views. Slots 0 and 1 are the bound layouts and 4 and 5
        // the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_type_spinner, 2);
        sViewsWithIds.put(R.id.chooseBar, 3);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentYearSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentYearSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is fromToSpinner and 1 is dictLayout, the same numbering the
        // onFieldChange switch relies on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager) bindings[6]
            , (android.view.View) bindings[2]
            , (com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) bindings[4]
            , (com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each child with this binding so its changes reach onFieldChange and it is
        // rebound along with the parent.
        setContainedBinding(this.dictLayout);
        setContainedBinding(this.fromToSpinner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within the 0xc test in executeBindings, so a full invalidation also
                // passes the model parts to both children.
                mDirtyFlags = 0x8L;
        }
        dictLayout.invalidateAll();
        fromToSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either child has work, even when its own flags are zero.
        if (dictLayout.hasPendingBindings()) {
            return true;
        }
        if (fromToSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.YearSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.YearSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the bit for a new model before notifying, so the rebind that follows sees it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners with the numeric id 5, then schedules a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 was registered for fromToSpinner and 1 for dictLayout. Any other
                // id returns false.
                return onChangeFromToSpinner((com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding) object, fieldId);
            case 1 :
                return onChangeDictLayout((com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFromToSpinner(com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding FromToSpinner, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDictLayout(com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding DictLayout, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change made while this runs sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YearSearchViewModel viewModel = mViewModel;
        DictSpinnerViewModel viewModelDictModel = null;
        DropFromToViewModel viewModelFromToViewModel = null;

        // Pass the view model's parts on to the included layouts when the view model changed.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model both parts stay null, and null is what the children receive.
            if (viewModel != null) {
                viewModelDictModel = viewModel.dictModel;
                viewModelFromToViewModel = viewModel.fromToViewModel;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            dictLayout.setDictModel(viewModelDictModel);
            fromToSpinner.setFromToViewModel(viewModelFromToViewModel);
        }
        // Runs even when the parent's own bits were clear, so the children's pending bindings are
        // flushed on every parent pass.
        executeBindingsOn(dictLayout);
        executeBindingsOn(fromToSpinner);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children as well, so any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dictLayout.setLifecycleOwner(lifecycleOwner);
        fromToSpinner.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
