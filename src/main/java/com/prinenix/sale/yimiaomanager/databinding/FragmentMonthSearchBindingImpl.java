/*
 * Connects the month search layout to a MonthSearchViewModel and forwards that model's dictModel
 * into the included dictionary spinner binding. setViewModel and changes reported by the child
 * binding set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and pushes dictModel to the child when the view model or a full
 * refresh is pending. It always ends by running the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each passed on to the child as well.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class FragmentMonthSearchBindingImpl extends FragmentMonthSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the ScrollView root, 1 is the LinearLayout holding the include, 5 is
        // the included binding, and the remaining slots hold the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1, and its binding is placed in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"base_dict_spinner"},
            new int[] {5},
            new int[] {R.layout.base_dict_spinner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monthSpinner, 2);
        sViewsWithIds.put(R.id.container_type_spinner, 3);
        sViewsWithIds.put(R.id.chooseBar, 4);
        sViewsWithIds.put(R.id.text_choose_year, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMonthSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMonthSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, watched as field 0 so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager) bindings[7]
            , (android.view.View) bindings[3]
            , (com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) bindings[5]
            , (android.view.View) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
            );
        // Must come after super has stored dictLayout, since it uses that field.
        setContainedBinding(this.dictLayout);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh cover the spinner views too.
        dictLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (dictLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.MonthSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.MonthSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; OR keeps any bits already waiting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dictLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDictLayout((com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any other fieldId returns false, so only a change of all properties sets the child bit 0x1.
     */
    private boolean onChangeDictLayout(com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding DictLayout, int fieldId) {
        // 0 is the id for a change of all properties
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
            // Copying then clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenix.sale.yimiaomanager.viewmodel.MonthSearchViewModel viewModel = mViewModel;
        com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel viewModelDictModel = null;

        // The mask 0x6 covers the view model bit and the full-refresh bit. After setViewModel
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so dictModel is read. If only the child
        // reported a change the flags are 0x1, 0x1 & 0x6 = 0, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dictModel
                    viewModelDictModel = viewModel.dictModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When viewModel is null, the child receives null.
            this.dictLayout.setDictModel(viewModelDictModel);
        }
        // Runs even when the blocks above were skipped, so a child flagged only by bit 0x1 still
        // refreshes.
        executeBindingsOn(dictLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dictLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
