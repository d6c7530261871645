/*
 * Keeps the two spinner hints in step with dictModel's typeHint and nameHint fields. Setting the
 * model, a change in either field or invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the fields whose
 * masks match, moves its listener registrations onto the current fields and writes the hints.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

/**
 * Shows dictModel.typeHint and dictModel.nameHint as the hints of the two spinners. The spinners' items
 * and selection are handled by view.custom.DictSpinner, not by this binding.
 */
public class BaseDictSpinnerBindingImpl extends BaseDictSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so every view is mapped from this layout alone.
        sIncludes = null;
        // The spinners are found by id: slot 1 is textChooseType, slot 2 textChooseDisease.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textChooseType, 1);
        sViewsWithIds.put(R.id.textChooseDisease, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BaseDictSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseDictSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 tracked observables: dictModel.typeHint (0) and dictModel.nameHint (1).
        super(bindingComponent, root, 2
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's tag on the root is cleared once the views are mapped, and setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so the next pass re-reads both hints and
                // re-registers both fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags can be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the dictModel variable
        if (BR.dictModel == variableId) {
            setDictModel((com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel) variable);
        }
        else {
            // Any other id, such as BR.viewModel (5), is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDictModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel DictModel) {
        this.mDictModel = DictModel;
        synchronized(this) {
            // 0x4 marks the model itself; it lies in both masks, so a new model refreshes both
            // hints and moves the field listeners onto its fields.
            mDirtyFlags |= 0x4L;
        }
        // 1 is BR.dictModel, the id that observers of this binding receive for the changed
        // variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDictModelTypeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDictModelNameHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDictModelTypeHint(androidx.databinding.ObservableField<java.lang.String> DictModelTypeHint, int fieldId) {
        // ObservableField reports a set() with field id 0 (BR._all); any other id returns false,
        // which asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDictModelNameHint(androidx.databinding.ObservableField<java.lang.String> DictModelNameHint, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dictModelTypeHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> dictModelTypeHint = null;
        com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel dictModel = mDictModel;
        java.lang.String dictModelNameHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> dictModelNameHint = null;

        // 0xf is the union of all four bits; with none set, nothing is read and no hint is
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so the type hint is re-read when typeHint fired, the model
            // changed or all was invalidated. Example: only nameHint fired, the flags are 0x2, 0x2
            // & 0xd is 0, so typeHint is neither read nor set again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dictModel != null) {
                        // read dictModel.typeHint
                        dictModelTypeHint = dictModel.typeHint;
                    }
                    // Called even with null, so after the model is cleared the old model's
                    // typeHint no longer triggers rebinds.
                    updateRegistration(0, dictModelTypeHint);


                    if (dictModelTypeHint != null) {
                        // read dictModel.typeHint.get()
                        dictModelTypeHintGet = dictModelTypeHint.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dictModel != null) {
                        // read dictModel.nameHint
                        dictModelNameHint = dictModel.nameHint;
                    }
                    // Slot 1 tracks nameHint the same way as slot 0 tracks typeHint, under the
                    // mask 0xe = 0x2 | 0x4 | 0x8.
                    updateRegistration(1, dictModelNameHint);


                    if (dictModelNameHint != null) {
                        // read dictModel.nameHint.get()
                        dictModelNameHintGet = dictModelNameHint.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.textChooseDisease.setHint(dictModelNameHintGet);
        }
        // A null model or field leaves dictModelTypeHintGet null, so the type spinner's hint is
        // set to null rather than kept.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.textChooseType.setHint(dictModelTypeHintGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dictModel.typeHint
        flag 1 (0x2L): dictModel.nameHint
        flag 2 (0x4L): dictModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
