/*
 * Binds a registration form (phone, verification code, two passwords, an agreement checkbox and an
 * identity checkbox) to a BindingWechatViewModel in both directions. executeBindings copies the
 * view model's observable fields into the views, and four text watchers plus a checked-state
 * listener copy user input back into those fields. Each observed field owns one bit of
 * mDirtyFlags: onFieldChange sets that bit, setViewModel sets 0x100 and invalidateAll sets 0x200.
 * executeBindings takes and clears the flags under the lock, then re-reads, re-registers and
 * applies only the groups whose bits are set, and finishes by running the included toolbar
 * binding. The constructor ends with invalidateAll so that the first pass also installs the input
 * listeners.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter;

/**
 * Views passed to the superclass are reachable as public fields, while the four EditTexts and the
 * root are private here because only this class reads or writes them.
 */
public class ActivityBindingWechatBindingImpl extends ActivityBindingWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, indices 0 to 14, matching the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar layout is included under the root view (index 0), and its binding lands in
        // slot 9, which the constructor reads as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar_base});
        // Views that have ids but no bound expressions go into slots 10 to 14, and the constructor
        // hands them to the superclass as plain TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_phone, 10);
        sViewsWithIds.put(R.id.tv_input_code, 11);
        sViewsWithIds.put(R.id.tv_input_password, 12);
        sViewsWithIds.put(R.id.tv_input_password_again, 13);
        sViewsWithIds.put(R.id.tvAgreement, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested toolbar binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it, so it stays in step with this binding.
     */
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView01;
    /**
     * mboundView3 to mboundView6 are bound two-way to phoneNum, codeStr, password1 and password2
     * respectively.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the agreement checkbox changes state, once setListeners has attached it in a
        // 0x200 pass. mViewModel is read at call time, so a replaced view model receives the
        // value, and nothing is written when the model or its isAgree is null.
        @Override
        public void onChange() {
            // writes the checkbox state back into viewModel.isAgree
            boolean checkboxChecked = checkbox.isChecked();
            androidx.databinding.ObservableBoolean viewModelIsAgree = null;
            com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAgree = viewModel.isAgree;
                if (viewModelIsAgree != null) {
                    // Setting isAgree makes the field notify onChangeViewModelIsAgree, which marks
                    // flag 0x40, so the next pass pushes the value back to the checkbox.
                    viewModelIsAgree.set(checkboxChecked);
                }
            }
        }
    };
    /**
     * Copies mboundView3's current text into viewModel.phoneNum on each edit. The write is skipped
     * when the view model or the field is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.phoneNum
            java.lang.String androidDatabindingAdaptersTextViewBindingGetTextString = null;
            com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel viewModel = mViewModel;
            androidDatabindingAdaptersTextViewBindingGetTextString = TextViewBindingAdapter.getTextString(mboundView3);
            // read viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum1 = viewModel.phoneNum;

                if (viewModelPhoneNum1 != null) {
                    // This set marks flag 0x8 through onChangeViewModelPhoneNum, so the next pass
                    // writes phoneNum back into the same EditText.
                    viewModelPhoneNum1.set(((java.lang.String) (androidDatabindingAdaptersTextViewBindingGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for the code input: mboundView4's text goes into codeStr, which in turn marks
     * flag 0x2.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.codeStr
            java.lang.String androidDatabindingAdaptersTextViewBindingGetTextString = null;
            com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel viewModel = mViewModel;
            androidDatabindingAdaptersTextViewBindingGetTextString = TextViewBindingAdapter.getTextString(mboundView4);
            // read viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeStr1 = viewModel.codeStr;

                if (viewModelCodeStr1 != null) {
                    viewModelCodeStr1.set(((java.lang.String) (androidDatabindingAdaptersTextViewBindingGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for the first password input: mboundView5's text goes into password1, which
     * marks flag 0x20.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.password1
            java.lang.String androidDatabindingAdaptersTextViewBindingGetTextString = null;
            com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel viewModel = mViewModel;
            androidDatabindingAdaptersTextViewBindingGetTextString = TextViewBindingAdapter.getTextString(mboundView5);
            // read viewModel.password1
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword11 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword11 = viewModel.password1;

                if (viewModelPassword11 != null) {
                    viewModelPassword11.set(((java.lang.String) (androidDatabindingAdaptersTextViewBindingGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for the repeated password input: mboundView6's text goes into password2, which
     * marks flag 0x10.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.password2
            java.lang.String androidDatabindingAdaptersTextViewBindingGetTextString = null;
            com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel viewModel = mViewModel;
            androidDatabindingAdaptersTextViewBindingGetTextString = TextViewBindingAdapter.getTextString(mboundView6);
            // read viewModel.password2
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword21 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword21 = viewModel.password2;

                if (viewModelPassword21 != null) {
                    viewModelPassword21.set(((java.lang.String) (androidDatabindingAdaptersTextViewBindingGetTextString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 15-slot array using sIncludes and sViewsWithIds,
     * and the private constructor unpacks it.
     */
    public ActivityBindingWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBindingWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields watched, matching localFieldIds 0 to 7 in
        // onFieldChange. The views follow the superclass's parameter order, not slot order: slot
        // 14 comes before 11, 12, 13 and 10.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.btnRegister.setTag(null);
        this.cbIdentity.setTag(null);
        this.checkbox.setTag(null);
        this.edRegestHq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[9];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With flag 0x200 set, it both fills every view and attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending bits. That is harmless
                // because every group mask in executeBindings includes 0x200, for example 0x308 =
                // 0x200 | 0x100 | 0x8.
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated as well, so a full refresh covers the included layout too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here is either a dirty bit on this binding or pending work in the
            // toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindingWechatViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new model. Flag 0x100 is part of every group mask, so every field is re-read
        // and re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. For example,
        // codeEnable is registered at 0 and maps to flag 0x1. Unknown ids return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBtnCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField that is set reports fieldId 0. Only that id marks the bit and returns
     * true to request a rebind. Any other id returns false and changes nothing.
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
    private boolean onChangeViewModelIdentityStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword2(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword1(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the other handlers, with flag 0x40. It runs both when the view model sets isAgree
     * and when the checkbox's own inverse listener writes it.
     */
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableBoolean ViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdentityStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnCodeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        androidx.databinding.ObservableBoolean viewModelIsAgree = null;
        android.view.View.OnClickListener viewModelVertifyClickViewModelBtnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
        java.lang.String viewModelPhoneNumGet = null;
        android.view.View.OnClickListener viewModelBtnCompleteClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCodeEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentityStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelPassword1Get = null;
        com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCodeEnableGet = null;
        boolean androidBooleanViewModelCodeEnableGet = false;
        BindingCommand<java.lang.Boolean> viewModelOnCheckedChangeCommand = null;
        java.lang.String viewModelCodeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        boolean viewModelIsAgreeGet = false;
        java.lang.String viewModelBtnCodeStrGet = null;
        java.lang.String viewModelPassword2Get = null;

        // 0x3ff covers all ten flags, so this whole read phase is skipped only when the pass
        // started with nothing dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: 0x301 matches when codeEnable changed (0x1), the view model was replaced
            // (0x100) or everything was invalidated (0x200). Only the first of these leaves the
            // other groups unread.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.codeEnable
                        viewModelCodeEnable = viewModel.codeEnable;
                    }
                    // Re-points slot 0 at the current model's field, or drops the registration
                    // when it is null, so changes on a previous model's field no longer set flags
                    // here.
                    updateRegistration(0, viewModelCodeEnable);


                    if (viewModelCodeEnable != null) {
                        // read viewModel.codeEnable.get()
                        viewModelCodeEnableGet = viewModelCodeEnable.get();
                    }
                    // a missing value counts as false
                    androidBooleanViewModelCodeEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeEnableGet);
            }
            // Each of the following groups repeats this pattern with its own bit and slot:
            // phoneNum 0x8 and slot 3, identityStr 0x4 and slot 2, password2 0x10 and slot 4, and
            // so on.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    updateRegistration(3, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.get()
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.identityStr
                        viewModelIdentityStr = viewModel.identityStr;
                    }
                    updateRegistration(2, viewModelIdentityStr);
                if (viewModelIdentityStr != null) {
                    // read viewModel.identityStr.get()
                    viewModelIdentityStrGet = viewModelIdentityStr.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password2
                        viewModelPassword2 = viewModel.password2;
                    }
                    updateRegistration(4, viewModelPassword2);
                if (viewModelPassword2 != null) {
                    // read viewModel.password2.get()
                    viewModelPassword2Get = viewModelPassword2.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.codeStr;
                    }
                    updateRegistration(1, viewModelCodeStr);
                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.get()
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password1
                        viewModelPassword1 = viewModel.password1;
                    }
                    updateRegistration(5, viewModelPassword1);
                if (viewModelPassword1 != null) {
                    // read viewModel.password1.get()
                    viewModelPassword1Get = viewModelPassword1.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnCodeStr
                        viewModelBtnCodeStr = viewModel.btnCodeStr;
                    }
                    updateRegistration(7, viewModelBtnCodeStr);
                if (viewModelBtnCodeStr != null) {
                    // read viewModel.btnCodeStr.get()
                    viewModelBtnCodeStrGet = viewModelBtnCodeStr.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree;
                    }
                    updateRegistration(6, viewModelIsAgree);
                if (viewModelIsAgree != null) {
                    // read viewModel.isAgree.get()
                    viewModelIsAgreeGet = viewModelIsAgree.get();
                }
            }
            // The click listeners and the command are plain fields, not observables. They are
            // therefore refreshed only when the view model changes or everything is invalidated,
            // and no registration is made for them.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckedChangeCommand
                        viewModelOnCheckedChangeCommand = viewModel.onCheckedChangeCommand;
                        // read viewModel.btnCompleteClick
                        viewModelBtnCompleteClick = viewModel.btnCompleteClick;
                        // read viewModel.vertifyClick
                        viewModelVertifyClickViewModelBtnClick = viewModel.vertifyClick;
                    }
            }
        }
        // With a null view model these become null, which removes the click handlers and the
        // checked-change command.
        if ((dirtyFlags & 0x300L) != 0) {

            this.btnRegister.setOnClickListener(viewModelBtnCompleteClick);
            // cbIdentity carries both a checked-change command from the view model and its text
            // from identityStr (applied below).
            ViewAdapter.setCheckedChanged(this.cbIdentity, viewModelOnCheckedChangeCommand);
            this.edRegestHq.setOnClickListener(viewModelVertifyClickViewModelBtnClick);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.cbIdentity, viewModelIdentityStrGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelIsAgreeGet);
        }
        // The listeners are attached only on 0x200, that is after invalidateAll. setViewModel
        // alone does not re-attach them, which is fine because they read mViewModel when they
        // fire.
        if ((dirtyFlags & 0x200L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The verification button's enabled state follows codeEnable. A null field or value
            // becomes false through safeUnbox, so the button is disabled.
            this.edRegestHq.setEnabled(androidBooleanViewModelCodeEnableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The verification button's label comes from btnCodeStr, updated when that field or
            // the view model changes.
            TextViewBindingAdapter.setText(this.edRegestHq, viewModelBtnCodeStrGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelPassword1Get);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPassword2Get);
        }
        // The toolbar binding runs after this binding's own view updates within the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeEnable
        flag 1 (0x2L): viewModel.codeStr
        flag 2 (0x4L): viewModel.identityStr
        flag 3 (0x8L): viewModel.phoneNum
        flag 4 (0x10L): viewModel.password2
        flag 5 (0x20L): viewModel.password1
        flag 6 (0x40L): viewModel.isAgree
        flag 7 (0x80L): viewModel.btnCodeStr
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
