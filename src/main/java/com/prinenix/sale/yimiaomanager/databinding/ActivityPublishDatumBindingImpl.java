/*
 * Binds the publish-datum screen's layout to a PublishDatumViewModel and manages two included
 * layouts, the toolbar and the dictionary spinner (levelClassify), as child bindings. The
 * constructor maps 27 view slots and hands them to the abstract base. It then registers both
 * children and invalidates everything to schedule the first bind. Setting the view model or a
 * change reported through local field 0 marks bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, passes viewModel.dictModel to the spinner binding when the
 * view-model or invalidate bit is set, and then runs both children.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class ActivityPublishDatumBindingImpl extends ActivityPublishDatumBinding {

    /**
     * Included-layout table: at layout index 0 the toolbar fills slot 2, and at index 1 the
     * dictionary spinner fills slot 3; its size of 27 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 26 for views that need a field reference but have no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_base"}, new int[]{2}, new int[]{R.layout.layout_toolbar_base});
        sIncludes.setIncludes(1, new String[]{"base_dict_spinner"}, new int[]{3}, new int[]{R.layout.base_dict_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text20, 5);
        sViewsWithIds.put(R.id.textVaccineSpecies, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.spinnerLevel, 8);
        sViewsWithIds.put(R.id.text3, 9);
        sViewsWithIds.put(R.id.chooseDate, 10);
        sViewsWithIds.put(R.id.text4, 11);
        sViewsWithIds.put(R.id.editAuthor, 12);
        sViewsWithIds.put(R.id.text5, 13);
        sViewsWithIds.put(R.id.editDatumName, 14);
        sViewsWithIds.put(R.id.text7, 15);
        sViewsWithIds.put(R.id.editPrice, 16);
        sViewsWithIds.put(R.id.text6, 17);
        sViewsWithIds.put(R.id.editDatumIntroduction, 18);
        sViewsWithIds.put(R.id.textViewVideo, 19);
        sViewsWithIds.put(R.id.iv_file, 20);
        sViewsWithIds.put(R.id.fileItem, 21);
        sViewsWithIds.put(R.id.ivHeader, 22);
        sViewsWithIds.put(R.id.file_title, 23);
        sViewsWithIds.put(R.id.file_size, 24);
        sViewsWithIds.put(R.id.ivSend, 25);
        sViewsWithIds.put(R.id.btnSendOut, 26);
    }

    // views
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root hierarchy and returns an Object[27] in which each view or
     * included binding sits at the slot given by sIncludes or sViewsWithIds.
     */
    public ActivityPublishDatumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * The order of arguments must match the base constructor's parameter order, not slot order. A
     * local field count of 1 reserves field 0, which onFieldChange treats as levelClassify.
     */
    private ActivityPublishDatumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) bindings[3]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // Registering the spinner as a contained binding links it to this one as its parent,
        // alongside the explicit invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindingsOn calls made on it below.
        setContainedBinding(this.levelClassify);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root LinearLayout and ConstraintLayout that were read while
        // mapping, so they are not mistaken for binding tags later.
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside the 0x6 mask in executeBindings,
                // so a full invalidation always pushes dictModel, even when it is null.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        levelClassify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or if either child still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (levelClassify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.PublishDatumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.PublishDatumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next executeBindings re-reads
            // dictModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        levelClassify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed local field, and it holds the spinner binding.
                return onChangeLevelClassify((com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLevelClassify(com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBinding LevelClassify, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 requests a rebind, but it lies outside the 0x6 mask, so on its
                        // own it only reruns the child bindings and does not push dictModel again.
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
            // Takes a snapshot of the flags and clears them under the lock. Bits set by another
            // thread during this pass then survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.prinenix.sale.yimiaomanager.viewmodel.PublishDatumViewModel viewModel = mViewModel;
        // viewModel.dictModel
        com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel dataModel = null;


        // Mask 0x6 combines the view-model bit 0x2 and the invalidate bit 0x4. For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2 is non-zero, so dictModel is read.
        // After a field-0 change alone the flags are 0x1, and 0x1 & 0x6 = 0, so the read is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dictModel
                    dataModel = viewModel.dictModel;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, dataModel stays null and the spinner binding receives
            // null.
            this.levelClassify.setDictModel(dataModel);
        }
        // Children are bound after this binding's own values are set, so the spinner already holds
        // the new dictModel when it binds.
        executeBindingsOn(mboundView0);
        executeBindingsOn(levelClassify);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelClassify
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
