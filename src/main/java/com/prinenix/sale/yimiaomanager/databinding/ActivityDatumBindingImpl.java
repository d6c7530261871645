/*
 * Binds the datum list screen to a DatumViewModel, whose layout includes a toolbar, a from/to date
 * dropdown binding and a dictionary spinner binding. The view model's own job here is to hand two
 * sub-models to those included bindings. setViewModel and changes in the included bindings set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * a lock, pushes viewModel.fromToViewModel and viewModel.dictModel into the included bindings when
 * the view model bit or invalidate bit is set, and finally runs the three included bindings' own
 * pending work.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import com.prinenix.sale.yimiaomanager.BR;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityDatumBindingImpl extends ActivityDatumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are the array that mapBindings fills: slot 0 is the root ConstraintLayout,
        // slot 1 the LinearLayout, slots 2 to 4 the included bindings, and slots 5 to 17 the views
        // listed in sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Includes found under the view in slot 0 go to slot 2, and includes found under the view
        // in slot 1 go to slots 3 and 4, in the listed order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {2},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        sIncludes.setIncludes(1, 
            new String[] {"layout_drop_from_to_base", "base_dict_spinner"},
            new int[] {3, 4},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.layout_drop_from_to_base,
                com.prinenix.sale.yimiaomanager.R.layout.base_dict_spinner});
        // Maps each view id to its slot so that mapBindings stores plain id-only views, which
        // carry no binding expression, at a fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.edit_search, 6);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.container, 7);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.classify_one_num, 8);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tag1, 9);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.classify_one_name, 10);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.classify_two_num, 11);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tag2, 12);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.classify_two_name, 13);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.layoutNoData, 14);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tvNoData, 15);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.datumRecycler, 16);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.releaseDatum, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    public ActivityDatumBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDatumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, levelClassify as id 0 and dataFromTo as id
        // 1, which matches the cases in onFieldChange. The cast order must match the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (com.prinenix.sale.yimiaomanager.view.custom.BounceButton) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Links the included bindings to this one as contained children.
        setContainedBinding(this.dataFromTo);
        setContainedBinding(this.levelClassify);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding placed on these layout views so they could be located
        // while mapping.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last guarantees that the first executeBindings pushes the
        // sub-models, after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with only the invalidate bit 0x8. That
                // bit falls inside the 0xc mask in executeBindings, so the next pass still reads
                // the view model.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so that a full refresh reaches the toolbar,
        // the dropdown and the spinner.
        mboundView0.invalidateAll();
        dataFromTo.invalidateAll();
        levelClassify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three included bindings still has
            // work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (dataFromTo.hasPendingBindings()) {
            return true;
        }
        if (levelClassify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, so a caller can tell that
        // this layout does not use that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.DatumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.prinenix.sale.yimiaomanager.viewmodel.DatumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next executeBindings re-reads both
            // sub-models from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to every included binding so that they observe under
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        dataFromTo.setLifecycleOwner(lifecycleOwner);
        levelClassify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set; an unknown local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLevelClassify((com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeDataFromTo((com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLevelClassify(com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding LevelClassify, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; any other field id returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFromTo(com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding DataFromTo, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel dataFromToViewModel = null;
        com.prinenix.sale.yimiaomanager.viewmodel.DatumViewModel viewModel = mViewModel;
        com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel levelClassifyDictModel = null;

        // The mask 0xc is viewModel (0x4) plus invalidateAll (0x8). For example, dirtyFlags 0x2, a
        // change in dataFromTo alone, gives 0x2 & 0xc = 0. The sub-models are then not re-read,
        // and only the included bindings below run.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null view model leaves both sub-models null, and those nulls are then pushed
                // into the included bindings.
                if (viewModel != null) {
                    // read viewModel.fromToViewModel
                    dataFromToViewModel = viewModel.fromToViewModel;
                    // read viewModel.dictModel
                    levelClassifyDictModel = viewModel.dictModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.dataFromTo.setFromToViewModel(dataFromToViewModel);
            this.levelClassify.setDictModel(levelClassifyDictModel);
        }
        // Runs on every pass whatever the flags, so the included bindings apply their own pending
        // changes.
        executeBindingsOn(mboundView0);
        executeBindingsOn(dataFromTo);
        executeBindingsOn(levelClassify);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelClassify
        flag 1 (0x2L): dataFromTo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
