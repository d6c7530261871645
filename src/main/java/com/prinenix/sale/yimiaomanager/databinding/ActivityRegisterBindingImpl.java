/*
 * Keeps a registration screen's views and a RegisterViewModel in step in both directions. When one
 * of the view model's observable fields changes, onFieldChange sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes the flags and re-reads and re-applies only the values
 * whose bits are set. Five inverse listeners copy the user's edits from the agreement checkbox and
 * four edit texts back into the view model. An included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Says that slot 0, the root, includes layout_toolbar_base, and that its binding is placed at
     * index 10 of the bindings array. Filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are referenced only by id to their fixed indexes (11–19) in the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs whenever the checkbox's checked state changes and writes the new state into
     * viewModel.isAgree. If the view model or its isAgree field is null, the edit is dropped
     * without error.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgree.get()
            boolean isCheckboxChecked = ActivityRegisterBindingImpl.this.checkbox.isChecked();
            com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel viewModelObj = mViewModel;
            // viewModel.isAgree != null
            boolean viewModelIsAgreeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAgree
            ObservableBoolean isAgree = null;

            // Both links are checked before writing, because the listener can fire before
            // setViewModel is called or after a null view model is set.
            viewModelJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelJavaLangObjectNull) {

                isAgree = viewModelObj.isAgree;

                viewModelIsAgreeJavaLangObjectNull = (isAgree) != (null);
                if (viewModelIsAgreeJavaLangObjectNull) {

                    isAgree.set(isCheckboxChecked);
                }
            }
        }
    };
    /**
     * Copies editPhoneNum's current text into viewModel.phoneNum on every text change, using the
     * same null guards as the checkbox listener.
     */
    private androidx.databinding.InverseBindingListener editPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            String editPhoneNumGetTextString = TextViewBindingAdapter.getTextString(editPhoneNum);
            com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel viewModelObj = mViewModel;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;

            viewModelJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNum = viewModelObj.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {

                    viewModelPhoneNum.set(editPhoneNumGetTextString);
                }
            }
        }
    };
    /**
     * Copies editText4's text into viewModel.codeStr on each edit, and does nothing when the view
     * model or codeStr is null.
     */
    private androidx.databinding.InverseBindingListener editText4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            String editText4GetTextString = TextViewBindingAdapter.getTextString(editText4);
            com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel viewModelObj = mViewModel;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;

            viewModelJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeStr = viewModelObj.codeStr;

                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {

                    viewModelCodeStr.set(editText4GetTextString);
                }
            }
        }
    };
    /**
     * Copies editText5's text into viewModel.password2 on each edit, and does nothing when the
     * view model or password2 is null.
     */
    private androidx.databinding.InverseBindingListener editText5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password2.get()
            String editText5GetTextString = TextViewBindingAdapter.getTextString(editText5);
            com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel viewModelObj = mViewModel;
            // viewModel.password2 != null
            boolean viewModelPassword2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password2
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;

            viewModelJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword2 = viewModelObj.password2;

                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {

                    viewModelPassword2.set(editText5GetTextString);
                }
            }
        }
    };
    /**
     * Copies editText6's text into viewModel.password1 on each edit, and does nothing when the
     * view model or password1 is null.
     */
    private androidx.databinding.InverseBindingListener editText6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password1.get()
            String editText6GetTextString = TextViewBindingAdapter.getTextString(editText6);
            com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel viewModelObj = mViewModel;
            // viewModel.password1 != null
            boolean viewModelPassword1JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password1
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;

            viewModelJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword1 = viewModelObj.password1;

                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {

                    viewModelPassword1.set(editText6GetTextString);
                }
            }
        }
    };
    /**
     * Root ConstraintLayout, taken from index 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView01;
    /**
     * Binding of the included toolbar layout, taken from index 10. Every lifecycle call here is
     * forwarded to it.
     */
    @Nullable
    private final LayoutToolbarBaseBinding mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array. Included layouts and
     * id-only views are found through sIncludes and sViewsWithIds.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 reserves one observable slot for each of the ids 0–8 later passed to
        // updateRegistration. The views follow in the order the superclass declares them, each
        // cast from its array index.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[9], (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[8], (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5], (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11], (android.view.View) bindings[14]
            , (android.view.View) bindings[16], (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views keep no
        // binding tag.
        this.btnRegister.setTag(null);
        this.cbIdentity.setTag(null);
        this.checkbox.setTag(null);
        this.edRegestHq.setTag(null);
        this.editPhoneNum.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.editText6.setTag(null);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[10];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tipRegistered.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every value and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10. Every group mask in executeBindings (0x600, 0x601, … 0x700)
                // contains this bit, and 0x400 alone gates the listener setup. So a full
                // invalidation re-reads every field and re-attaches the watchers. For example,
                // 0x400 & 0x601 = 0x400, which is nonzero, so the identityStr block runs.
                mDirtyFlags = 0x400L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 (0x200) is part of every group mask in executeBindings. Setting a new view
            // model therefore re-reads all of its fields and moves every observable registration
            // onto the new object.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, from 0
        // to 8. Returning true tells the base class that something became dirty and a rebind is
        // needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentityStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBtnCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowTip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id that means the whole observable changed, which is what a set on these
     * fields reports. Only then is this field's bit set. The bit numbers follow the flag mapping
     * below, here 0x1 for identityStr.
     */
    private boolean onChangeViewModelIdentityStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword2(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableBoolean ViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which later refreshes the text of the verification-code button edRegestHq.
     */
    private boolean onChangeViewModelBtnCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which later refreshes whether edRegestHq is enabled.
     */
    private boolean onChangeViewModelCodeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword1(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which later refreshes the visibility of tipRegistered.
     */
    private boolean onChangeViewModelShowTip(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its fields is null. Views are then cleared rather than left stale.
        java.lang.String viewModelIdentityStrGet = null;
        java.lang.String viewModelPassword2Get = null;
        boolean viewModelIsAgreeGet = false;
        java.lang.String viewModelBtnCodeStrGet = null;
        boolean viewModelCodeEnableGetJavaLangBooleanSafeUnboxViewModelCodeEnableGet = false;
        java.lang.String viewModelCodeStrGet = null;
        java.lang.String viewModelPhoneNumGet = null;
        java.lang.String viewModelPassword1Get = null;
        int viewModelShowTipGetJavaLangIntegerSafeUnboxViewModelShowTipGet = 0;
        com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel viewModel = mViewModel;
        BindingCommand<java.lang.Boolean> viewModelOnCheckedChangeCommand = null;
        android.view.View.OnClickListener viewModelBtnCodeClick = null;
        android.view.View.OnClickListener viewModelBtnRegisterClick = null;

        // 0x7ff covers all 11 flag bits. If no bit is set, no view model value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The click listeners and the checked-change command are plain fields, not
            // observables. They are re-read only when the view model is replaced or everything is
            // invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckedChangeCommand
                        viewModelOnCheckedChangeCommand = viewModel.onCheckedChangeCommand;
                        // read viewModel.vertifyClick
                        viewModelBtnCodeClick = viewModel.vertifyClick;
                        // read viewModel.btnRegisterClick
                        viewModelBtnRegisterClick = viewModel.btnRegisterClick;
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<java.lang.String> viewModelIdentityStr = null;
                if (viewModel != null) {
                    // read viewModel.identityStr
                    viewModelIdentityStr = viewModel.identityStr;
                }
                // updateRegistration moves slot 0's listener from the previously observed object
                // to this one, or removes it when the value is null. For example, if only
                // identityStr changed (0x1), then 0x1 & 0x601 is nonzero, and only this block and
                // the cbIdentity text update run.
                updateRegistration(0, viewModelIdentityStr);
                if (viewModelIdentityStr != null) {
                    // read viewModel.identityStr.get()
                    viewModelIdentityStrGet = viewModelIdentityStr.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<java.lang.String> viewModelPassword2 = null;
                if (viewModel != null) {
                    // read viewModel.password2
                    viewModelPassword2 = viewModel.password2;
                }
                updateRegistration(1, viewModelPassword2);
                if (viewModelPassword2 != null) {
                    // read viewModel.password2.get()
                    viewModelPassword2Get = viewModelPassword2.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean viewModelIsAgree = null;
                if (viewModel != null) {
                    // read viewModel.isAgree
                    viewModelIsAgree = viewModel.isAgree;
                }
                updateRegistration(2, viewModelIsAgree);
                if (viewModelIsAgree != null) {
                    // read viewModel.isAgree.get()
                    viewModelIsAgreeGet = viewModelIsAgree.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<java.lang.String> viewModelBtnCodeStr = null;
                if (viewModel != null) {
                    // read viewModel.btnCodeStr
                    viewModelBtnCodeStr = viewModel.btnCodeStr;
                }
                updateRegistration(3, viewModelBtnCodeStr);
                if (viewModelBtnCodeStr != null) {
                    // read viewModel.btnCodeStr.get()
                    viewModelBtnCodeStrGet = viewModelBtnCodeStr.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<java.lang.Boolean> viewModelCodeEnable = null;
                java.lang.Boolean viewModelCodeEnableGet = null;
                if (viewModel != null) {
                    // read viewModel.codeEnable
                    viewModelCodeEnable = viewModel.codeEnable;
                }
                updateRegistration(4, viewModelCodeEnable);
                if (viewModelCodeEnable != null) {
                    // read viewModel.codeEnable.get()
                    viewModelCodeEnableGet = viewModelCodeEnable.get();
                }
                // safeUnbox turns a null Boolean into false. If codeEnable or its value is null,
                // the code button is disabled.
                viewModelCodeEnableGetJavaLangBooleanSafeUnboxViewModelCodeEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeEnableGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<java.lang.String> viewModelCodeStr = null;
                if (viewModel != null) {
                    // read viewModel.codeStr
                    viewModelCodeStr = viewModel.codeStr;
                }
                updateRegistration(5, viewModelCodeStr);
                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.get()
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<java.lang.String> viewModelPhoneNum = null;
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                updateRegistration(6, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.get()
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.String> viewModelPassword1 = null;
                if (viewModel != null) {
                    // read viewModel.password1
                    viewModelPassword1 = viewModel.password1;
                }
                updateRegistration(7, viewModelPassword1);
                if (viewModelPassword1 != null) {
                    // read viewModel.password1.get()
                    viewModelPassword1Get = viewModelPassword1.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<java.lang.Integer> viewModelShowTip = null;
                java.lang.Integer viewModelShowTipGet = null;
                if (viewModel != null) {
                    // read viewModel.showTip
                    viewModelShowTip = viewModel.showTip;
                }
                updateRegistration(8, viewModelShowTip);
                if (viewModelShowTip != null) {
                    // read viewModel.showTip.get()
                    viewModelShowTipGet = viewModelShowTip.get();
                }
                // safeUnbox turns a null Integer into 0. The value goes straight into
                // setVisibility, so showTip should hold a View visibility constant. A null showTip
                // gives 0, which is View.VISIBLE.
                viewModelShowTipGetJavaLangIntegerSafeUnboxViewModelShowTipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTipGet);
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.btnRegister.setOnClickListener(viewModelBtnRegisterClick);
            // Connects the view model's BindingCommand to cbIdentity's checked-change events
            // through the checkbox ViewAdapter. The same box also gets its text from identityStr
            // below.
            ViewAdapter.setCheckedChanged(this.cbIdentity, viewModelOnCheckedChangeCommand);
            this.edRegestHq.setOnClickListener(viewModelBtnCodeClick);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.cbIdentity, viewModelIdentityStrGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelIsAgreeGet);
        }
        // Bit 0x400 is set only by invalidateAll. So the text watchers and the checked listener
        // are attached once per full invalidation, not again on every field change.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the inverse listener is installed. The first argument, a separate
            // checked-change listener, is null.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (null), checkboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhoneNum, (null), (null), (null), editPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText4, (null), (null), (null), editText4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText5, (null), (null), (null), editText5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText6, (null), (null), (null), editText6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Turns the verification-code button edRegestHq on or off to match codeEnable.
            this.edRegestHq.setEnabled(viewModelCodeEnableGetJavaLangBooleanSafeUnboxViewModelCodeEnableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.edRegestHq, viewModelBtnCodeStrGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.editPhoneNum, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.editText4, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.editText5, viewModelPassword2Get);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.editText6, viewModelPassword1Get);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Shows or hides the registered tip using the unboxed showTip value.
            this.tipRegistered.setVisibility(viewModelShowTipGetJavaLangIntegerSafeUnboxViewModelShowTipGet);
        }
        // Runs the toolbar binding's pending work after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.identityStr
        flag 1 (0x2L): viewModel.password2
        flag 2 (0x4L): viewModel.isAgree
        flag 3 (0x8L): viewModel.btnCodeStr
        flag 4 (0x10L): viewModel.codeEnable
        flag 5 (0x20L): viewModel.codeStr
        flag 6 (0x40L): viewModel.phoneNum
        flag 7 (0x80L): viewModel.password1
        flag 8 (0x100L): viewModel.showTip
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    static {
        // The size 20 matches the bindings array filled by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 0 (the root) includes one layout. Its binding goes to index 10 and uses the toolbar
        // layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar_base});
        // Indexes 11–19 are views that have ids but no bound expressions. The constructor passes
        // them to the superclass by these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_phone, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_input_code, 13);
        sViewsWithIds.put(R.id.view16, 14);
        sViewsWithIds.put(R.id.tv_input_password, 15);
        sViewsWithIds.put(R.id.view17, 16);
        sViewsWithIds.put(R.id.tv_input_password_again, 17);
        sViewsWithIds.put(R.id.view18, 18);
        sViewsWithIds.put(R.id.tvAgreement, 19);
    }
}
