/*
 * Keeps the release screen's four text inputs and a view model's four ObservableField<String>
 * values in step in both directions, and hosts an included toolbar binding. Values flow to the
 * views through executeBindings, which reads only the fields whose dirty bits are set in
 * mDirtyFlags. Edits flow back through the four InverseBindingListener fields, which write the
 * typed text into the matching ObservableField. Observable changes arrive through onFieldChange,
 * which sets a dirty bit and leads to another executeBindings pass. mDirtyFlags is shared by all
 * these paths and is updated inside synchronized blocks on this object.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ReleaseViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {

    /**
     * Describes the one included layout: the toolbar layout sits directly under the root (slot 0),
     * and its binding is stored in slot 5 of the 15-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_base"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar_base});
        // Views that have ids but no binding expression get slots 6 to 14. Slots 1 to 4 hold the
        // four views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView17, 6);
        sViewsWithIds.put(R.id.textView12, 7);
        sViewsWithIds.put(R.id.textView18, 8);
        sViewsWithIds.put(R.id.photoRecycler, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.pointsNum, 11);
        sViewsWithIds.put(R.id.cbPrivacy, 12);
        sViewsWithIds.put(R.id.tip, 13);
        sViewsWithIds.put(R.id.btnCommit, 14);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Runs after the user edits editPoints and copies its current text into viewModel.pointsNum.
     * If no view model is set, or its pointsNum field is null, the edit is dropped and the field
     * keeps its old value.
     */
    private androidx.databinding.InverseBindingListener editPointsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pointsNum.get()
            //         is viewModel.pointsNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPoints);
            // localize variables for thread safety
            // viewModel.pointsNum != null
            boolean viewModelPointsNumJavaLangObjectNull = false;
            // viewModel
            ReleaseViewModel viewModel = mViewModel;
            // viewModel.pointsNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPointsNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPointsNum = viewModel.pointsNum;

                viewModelPointsNumJavaLangObjectNull = (viewModelPointsNum) != (null);
                if (viewModelPointsNumJavaLangObjectNull) {




                    // Setting the field notifies this binding through local field 0, which marks
                    // bit 0x1 and schedules setText on editPoints. setText leaves the view alone
                    // when the text already matches, so the edit does not echo back in a loop.
                    viewModelPointsNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the editPoints listener, but editText's text goes into viewModel.description,
     * which is registered as local field 3 and uses bit 0x8.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            ReleaseViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText2's text into viewModel.documentName (local field 2, bit 0x4). The edit is
     * dropped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.documentName.get()
            //         is viewModel.documentName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // viewModel
            ReleaseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.documentName
            androidx.databinding.ObservableField<java.lang.String> viewModelDocumentName = null;
            // viewModel.documentName != null
            boolean viewModelDocumentNameJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDocumentName = viewModel.documentName;

                viewModelDocumentNameJavaLangObjectNull = (viewModelDocumentName) != (null);
                if (viewModelDocumentNameJavaLangObjectNull) {




                    viewModelDocumentName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvLeftWords' text into viewModel.editString2 (local field 1, bit 0x2) under the same
     * null rules as the other listeners.
     */
    private androidx.databinding.InverseBindingListener tvLeftWordsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editString2.get()
            //         is viewModel.editString2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLeftWords);
            // localize variables for thread safety
            // viewModel
            ReleaseViewModel viewModel = mViewModel;
            // viewModel.editString2
            androidx.databinding.ObservableField<java.lang.String> viewModelEditString2 = null;
            // viewModel.editString2 != null
            boolean viewModelEditString2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditString2 = viewModel.editString2;

                viewModelEditString2JavaLangObjectNull = (viewModelEditString2) != (null);
                if (viewModelEditString2JavaLangObjectNull) {




                    viewModelEditString2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.pointsNum
        flag 1 (0x2L): viewModel.editString2
        flag 2 (0x4L): viewModel.documentName
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated hierarchy into 15 slots: the root, four tagged views, the toolbar binding
     * and nine id-only views. It then hands the array to the private constructor.
     */
    public ActivityReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 4 reserves the observable registration slots 0 to 3 that
        // executeBindings fills with updateRegistration.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[14], (android.widget.CheckBox) bindings[12]
                , (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2]
        );
        // These tags served only to locate the views during mapping, so they are cleared once the
        // views are found.
        this.editPoints.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[5];
        // Links the toolbar binding to this one as a child binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvLeftWords.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x20 and schedules the first pass.
        // Because 0x20 is part of every mask, that pass binds all four texts and installs the text
        // watchers.
        invalidateAll();
    }
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    /**
     * Sets only bit 0x20, but that bit is in every mask executeBindings checks (0x31, 0x32, 0x34,
     * 0x38 and 0x20), so the next pass redoes all the work. The toolbar is invalidated too, and
     * executeBindingsOn rebinds it at the end of that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included toolbar still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Accepts only the viewModel variable id. Any other id returns false, and a value of the wrong
     * type for viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ReleaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in all four field masks, so a new view model makes the next pass re-read each
     * field and move its registration. With null, every field reads as null and each text view is
     * set to null.
     */
    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.ReleaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in executeBindings changes. localFieldId is the slot it
     * was registered under (0 pointsNum, 1 editString2, 2 documentName, 3 description), and the
     * return value tells the base class whether to schedule a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPointsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditString2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelPointsNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPointsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for a whole-value change of editString2.
     */
    private boolean onChangeViewModelEditString2(androidx.databinding.ObservableField<java.lang.String> ViewModelEditString2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for a whole-value change of documentName.
     */
    private boolean onChangeViewModelDocumentName(androidx.databinding.ObservableField<java.lang.String> ViewModelDocumentName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for a whole-value change of description.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are taken and cleared under the lock. Changes that arrive while the views
        // are being updated then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPointsNumGet = null;
        java.lang.String viewModelEditString2Get = null;
        java.lang.String viewModelDocumentNameGet = null;
        com.prinenix.sale.yimiaomanager.viewmodel.ReleaseViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPointsNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditString2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDocumentName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

        // 0x3f covers every flag. For example, after an edit of description only bit 0x8 is set:
        // 0x8 & 0x31, 0x32 and 0x34 are zero, so only the 0x38 block runs and only editText is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the pointsNum bit 0x1, the view model bit 0x10 and the invalidate bit
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pointsNum
                        viewModelPointsNum = viewModel.pointsNum;
                    }
                    // Re-registers slot 0 on the field the view model now holds, or clears the
                    // slot when that field is null. Later changes to a previous field therefore no
                    // longer reach this binding.
                    updateRegistration(0, viewModelPointsNum);


                    if (viewModelPointsNum != null) {
                        // read viewModel.pointsNum.get()
                        viewModelPointsNumGet = viewModelPointsNum.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editString2
                        viewModelEditString2 = viewModel.editString2;
                    }
                    updateRegistration(1, viewModelEditString2);


                    if (viewModelEditString2 != null) {
                        // read viewModel.editString2.get()
                        viewModelEditString2Get = viewModelEditString2.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.documentName
                        viewModelDocumentName = viewModel.documentName;
                    }
                    updateRegistration(2, viewModelDocumentName);


                    if (viewModelDocumentName != null) {
                        // read viewModel.documentName.get()
                        viewModelDocumentNameGet = viewModelDocumentName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
        }
        // Views are written only for blocks whose bits were set, so the view of an unchanged field
        // is left alone. The locals of skipped blocks stay null and are never used.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.editPoints, viewModelPointsNumGet);
        }
        // Bit 0x20 is set only by invalidateAll, so the watchers that feed the inverse listeners
        // are installed on the first pass after invalidation, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editPoints, null, null, null, editPointsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, editText2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvLeftWords, null, null, null, tvLeftWordsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.editText2, viewModelDocumentNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeftWords, viewModelEditString2Get);
        }
        // The included toolbar's pending bindings run after this layout's own.
        executeBindingsOn(mboundView0);
    }
}
