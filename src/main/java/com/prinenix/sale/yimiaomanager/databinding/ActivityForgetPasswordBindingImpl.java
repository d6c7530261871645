/*
 * Keeps the forget-password form and ForgetPasswordViewModel in step in both directions. Changes
 * to the six observable fields reach onFieldChange, which sets one dirty bit per field and lets a
 * rebind run executeBindings; executeBindings reads only the masked fields and writes the phone,
 * code and two password EditTexts, the code button edRegestHq and the submit button. Typing in an
 * EditText runs its inverse listener, which writes the text back to the matching field. The
 * included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 12 slots to match mapBindings; index 0, the root, includes the
        // toolbar layout, whose binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {7},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        // The ID views fill slots 8 to 11; slots 1 to 6 are the views bound by expressions, which
        // are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_phone, 8);
        sViewsWithIds.put(R.id.tv_input_code, 9);
        sViewsWithIds.put(R.id.tv_input_password, 10);
        sViewsWithIds.put(R.id.tv_input_password_again, 11);
    }
    /**
     * The child binding for the included toolbar; it is used directly in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Both viewModel and its phoneNum field are read when the event fires, so a view model
        // swapped in later is written to at once; if either is null, the typed text is dropped.
        // Setting the field reports slot 2 as changed, which sets 0x4 and schedules a pass that
        // writes the value back into this EditText.
        @Override
        public void onChange() {
            // writes the text of mboundView1 back to viewModel.phoneNum
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneNum = viewModel.phoneNum;
                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {
                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the verification-code box; the set call reports slot 1 and sets 0x2.
        @Override
        public void onChange() {
            // writes the text of mboundView2 back to viewModel.codeStr
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCodeStr = viewModel.codeStr;
                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {
                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the first password box, mboundView4; the set call reports slot 4 and
        // sets 0x10.
        @Override
        public void onChange() {
            // writes the text of mboundView4 back to viewModel.password1
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.password1
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
            // viewModel.password1 != null
            boolean viewModelPassword1JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword1 = viewModel.password1;
                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {
                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the second password box, mboundView5; the set call reports slot 3 and
        // sets 0x8.
        @Override
        public void onChange() {
            // writes the text of mboundView5 back to viewModel.password2
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password2
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
            // viewModel.password2 != null
            boolean viewModelPassword2JavaLangObjectNull = false;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword2 = viewModel.password2;
                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {
                    viewModelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root, 1 to 6 are expression views, 7 is the toolbar binding and 8
        // to 11 are the ID views, for 12 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields are the observable slots 0 to 5 used by updateRegistration and
        // onFieldChange; edRegestHq comes from slot 3, an expression view.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.edRegestHq.setTag(null);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[7];
        // Registers the toolbar binding as a child, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces all other bits and is part of every mask in executeBindings, so
                // the next pass re-reads every field and also attaches the four text watchers.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated as well, so the toolbar is fully redrawn on the same pass.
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
        // The form counts as pending while the toolbar still has work, even if this binding's own
        // flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask (0xc1, 0xc2, 0xc0, 0xc4, 0xc8, 0xd0, 0xe0), so a
            // new view model re-reads all fields and re-points every registration; the 0x80
            // watcher block doesn't run.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar binding observe with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot ID is the index given to updateRegistration for that field, and each handler
        // sets bit 1 << slot; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports field ID 0, meaning the whole value changed; any other ID
     * returns false, so no bit is set and no rebind is requested.
     */
    private boolean onChangeViewModelCodeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword2(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword1(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 takes the last per-field bit, 0x20; 0x40 and 0x80 are kept for the view model and for
     * invalidateAll.
     */
    private boolean onChangeViewModelBtnCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.codeEnable
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCodeEnable = null;
        // viewModel.codeEnable.get()
        boolean viewModelCodeEnableGet = false;
        // viewModel.codeStr
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        // viewModel.codeStr.get()
        java.lang.String viewModelCodeStrGet = null;
        // viewModel.btnCompleteClick
        View.OnClickListener viewModelBtnCompleteClick = null;
        // viewModel.vertifyClick
        View.OnClickListener viewModelVertifyClick = null;
        // viewModel.phoneNum
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        // viewModel.phoneNum.get()
        java.lang.String viewModelPhoneNumGet = null;
        // viewModel.password2
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
        // viewModel.password2.get()
        java.lang.String viewModelPassword2Get = null;
        // viewModel.password1
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        // viewModel.password1.get()
        java.lang.String viewModelPassword1Get = null;
        // viewModel.btnCodeStr
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnCodeStr = null;
        // viewModel.btnCodeStr.get()
        java.lang.String viewModelBtnCodeStrGet = null;
        // viewModel
        com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; with none set, no field is read and only the toolbar is
        // executed.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a codeEnable change gives 0x1, and 0x1 & 0xc1 is non-zero, so only this
            // block and the setEnabled call run; 0x1 & 0xc4 is zero, so the phone text is left
            // alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeEnable
                    viewModelCodeEnable = viewModel.codeEnable;
                }
                // Re-pointing slot 0 at the current field drops the listener on any field from an
                // earlier view model; a null field leaves the slot unregistered.
                updateRegistration(0, viewModelCodeEnable);
                // read viewModel.codeEnable.get()
                viewModelCodeEnableGet = safeUnbox((viewModelCodeEnable != null) ? (viewModelCodeEnable.get()) : (null));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeStr
                    viewModelCodeStr = viewModel.codeStr;
                }
                updateRegistration(1, viewModelCodeStr);
                // read viewModel.codeStr.get()
                viewModelCodeStrGet = ((viewModelCodeStr != null) ? (viewModelCodeStr.get()) : (null));
            }
            // The two click listeners aren't observable, so they are refreshed only when the view
            // model is set (0x40) or on invalidateAll (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnCompleteClick
                    viewModelBtnCompleteClick = viewModel.btnCompleteClick;
                    // read viewModel.vertifyClick
                    viewModelVertifyClick = viewModel.vertifyClick;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                updateRegistration(2, viewModelPhoneNum);
                // read viewModel.phoneNum.get()
                viewModelPhoneNumGet = ((viewModelPhoneNum != null) ? (viewModelPhoneNum.get()) : (null));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password2
                    viewModelPassword2 = viewModel.password2;
                }
                updateRegistration(3, viewModelPassword2);
                // read viewModel.password2.get()
                viewModelPassword2Get = ((viewModelPassword2 != null) ? (viewModelPassword2.get()) : (null));
            }
            // password1 has bit 0x10, so its mask is 0xd0, that is 0x10 | 0x40 | 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password1
                    viewModelPassword1 = viewModel.password1;
                }
                updateRegistration(4, viewModelPassword1);
                // read viewModel.password1.get()
                viewModelPassword1Get = ((viewModelPassword1 != null) ? (viewModelPassword1.get()) : (null));
            }
            // btnCodeStr has bit 0x20, giving 0xe0; its value becomes the text of edRegestHq.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnCodeStr
                    viewModelBtnCodeStr = viewModel.btnCodeStr;
                }
                updateRegistration(5, viewModelBtnCodeStr);
                // read viewModel.btnCodeStr.get()
                viewModelBtnCodeStrGet = ((viewModelBtnCodeStr != null) ? (viewModelBtnCodeStr.get()) : (null));
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // edRegestHq is driven by three sources: codeEnable for enabled, btnCodeStr for text
            // and vertifyClick for clicks.
            this.edRegestHq.setEnabled(viewModelCodeEnableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.edRegestHq, viewModelBtnCodeStrGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.edRegestHq.setOnClickListener(viewModelVertifyClick);
            this.mboundView6.setOnClickListener(viewModelBtnCompleteClick);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNumGet);
        }
        // The watchers are attached only when the flags include 0x80, that is on the pass after
        // construction or an explicit invalidateAll; they read mViewModel when they fire, so a new
        // view model doesn't need them attached again.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeStrGet);
        }
        // password1 goes into mboundView4 and password2 into mboundView5, matching the inverse
        // listeners above.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPassword1Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPassword2Get);
        }
        // The toolbar's pending changes run after this form's views are written, inside the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flags: 0x1 viewModel.codeEnable, 0x2 viewModel.codeStr, 0x4 viewModel.phoneNum,
    // 0x8 viewModel.password2, 0x10 viewModel.password1, 0x20 viewModel.btnCodeStr,
    // 0x40 viewModel, 0x80 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
