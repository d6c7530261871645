/*
 * Concrete binding that keeps three text views in two-way sync with string fields of
 * AEFIUpLoadViewModel: editText with documentName, editText2 with paradoxicalReaction, and
 * tvLeftWords with editString2. setViewModel, the observable callbacks routed through
 * onFieldChange, and invalidateAll each record a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then reads and clears those bits under the lock and pushes only the affected
 * values into the views. Text flows from the views back to the model through the three
 * InverseBindingListener fields, which are attached as text watchers on a full pass. The included
 * toolbar binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.AEFIUpLoadViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAefiupLoadBindingImpl extends ActivityAefiupLoadBinding {

    /**
     * Records that the root (index 0) includes layout_toolbar_base, whose binding lands in
     * bindings slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the length of the bindings array; slots 0 to 12 are all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_base"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_base});
        // Views that have ids but no binding expressions are mapped to slots 5 to 12, so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.text_name, 6);
        sViewsWithIds.put(R.id.textView12, 7);
        sViewsWithIds.put(R.id.textView14, 8);
        sViewsWithIds.put(R.id.textView17, 9);
        sViewsWithIds.put(R.id.textView18, 10);
        sViewsWithIds.put(R.id.photoRecycler, 11);
        sViewsWithIds.put(R.id.btn_commit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Binding of the included toolbar. This class forwards invalidation, pending checks, the
     * lifecycle owner and execution to it.
     */
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edited text into documentName. It does nothing while no view model is set or
        // while its field is null. Setting the field triggers onFieldChange and a rebind that
        // writes the text back. TextViewBindingAdapter.setText leaves the view alone when the text
        // is unchanged, which keeps this from looping.
        @Override
        public void onChange() {
            // editText -> viewModel.documentName
            java.lang.String text = TextViewBindingAdapter.getTextString(editText);
            AEFIUpLoadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelDocumentName = viewModel.documentName;
                if (viewModelDocumentName != null) {
                    viewModelDocumentName.set(text);
                }
            }
        }
    };
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        // Same null-guarded copy as the first listener, applied to the second edit text.
        @Override
        public void onChange() {
            // editText2 -> viewModel.paradoxicalReaction
            java.lang.String text = TextViewBindingAdapter.getTextString(editText2);
            AEFIUpLoadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelParadoxicalReaction = viewModel.paradoxicalReaction;
                if (viewModelParadoxicalReaction != null) {
                    viewModelParadoxicalReaction.set(text);
                }
            }
        }
    };
    private InverseBindingListener tvLeftWordsandroidTextAttrChanged = new InverseBindingListener() {
        // Same null-guarded copy, applied to tvLeftWords.
        @Override
        public void onChange() {
            // tvLeftWords -> viewModel.editString2
            java.lang.String text = TextViewBindingAdapter.getTextString(tvLeftWords);
            AEFIUpLoadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelEditString2 = viewModel.editString2;
                if (viewModelEditString2 != null) {
                    viewModelEditString2.set(text);
                }
            }
        }
    };
    // State fields
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree once and fills the 13-slot array from tagged views, the
     * include table and the id table.
     */
    public ActivityAefiupLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAefiupLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers, which onFieldChange handles
        // as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free again.
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[4];
        // Links the toolbar binding to this one as a child binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvLeftWords.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Starts with a full pass, so every view gets its value and the text watchers get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is assigned rather than ORed because it is part of every mask
                // executeBindings tests (0x19, 0x1a, 0x1c, 0x10 and 0x1f), so it already selects
                // all work.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any local bit is set, or while the toolbar still has work of
        // its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.AEFIUpLoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.AEFIUpLoadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 means the view model itself was replaced, which selects all three field blocks
            // in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // paradoxicalReaction, 1 is editString2 and 2 is documentName. Unknown ids return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParadoxicalReaction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditString2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParadoxicalReaction(androidx.databinding.ObservableField<java.lang.String> ViewModelParadoxicalReaction, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is bit 0x1 set and true
        // returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditString2(androidx.databinding.ObservableField<java.lang.String> ViewModelEditString2, int fieldId) {
        // Same rule as above, setting bit 0x2 for editString2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(androidx.databinding.ObservableField<java.lang.String> ViewModelDocumentName, int fieldId) {
        // Same rule as above, setting bit 0x4 for documentName.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelParadoxicalReactionGet = null;
        com.prinenix.sale.yimiaomanager.viewmodel.AEFIUpLoadViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditString2 = null;
        java.lang.String viewModelEditString2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelParadoxicalReaction = null;
        java.lang.String viewModelDocumentNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDocumentName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the full pass 0x10, the new view model 0x8 and the paradoxicalReaction
            // change 0x1. For example, after only setViewModel the flags are 0x8, so all three
            // blocks run. After only an editString2 change the flags are 0x2, so only the 0x1a
            // block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paradoxicalReaction
                        viewModelParadoxicalReaction = viewModel.paradoxicalReaction;
                    }
                    // Points observation slot 0 at the current field, or drops it when the field
                    // is null. This stops a replaced view model's old field from triggering
                    // rebinds.
                    updateRegistration(0, viewModelParadoxicalReaction);


                    if (viewModelParadoxicalReaction != null) {
                        // read viewModel.paradoxicalReaction.get()
                        viewModelParadoxicalReactionGet = viewModelParadoxicalReaction.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editString2
                        viewModelEditString2 = viewModel.editString2;
                }
                // Slot 1 is re-registered the same way for editString2.
                updateRegistration(1, viewModelEditString2);


                if (viewModelEditString2 != null) {
                    // read viewModel.editString2.get()
                    viewModelEditString2Get = viewModelEditString2.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentName
                        viewModelDocumentName = viewModel.documentName;
                }
                // Slot 2 is re-registered the same way for documentName.
                updateRegistration(2, viewModelDocumentName);


                if (viewModelDocumentName != null) {
                    // read viewModel.documentName.get()
                    viewModelDocumentNameGet = viewModelDocumentName.get();
                }
            }
        }
        // With no view model, viewModelDocumentNameGet stays null, and null is what gets written.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelDocumentNameGet);
        }
        // Watchers are attached only on the full pass (0x10), so they are installed once per
        // invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, editText2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvLeftWords, null, null, null, tvLeftWordsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.editText2, viewModelParadoxicalReactionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvLeftWords, viewModelEditString2Get);
        }
        // The toolbar's own bindings run after this layout's views have been updated.
        executeBindingsOn(mboundView0);
    }
}
