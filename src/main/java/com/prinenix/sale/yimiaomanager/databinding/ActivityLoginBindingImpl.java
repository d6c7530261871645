/*
 * Keeps the activity_login views in step with a LoginViewModel through a bit mask of dirty flags.
 * Changes to the view model's nine observable fields arrive in onFieldChange, each setting its own
 * bit, while setViewModel and invalidateAll set the higher bits 0x200 and 0x400. requestRebind
 * then leads to executeBindings, which snapshots and clears the mask and refreshes only the views
 * whose masks match. Two inverse listeners push text typed into editText3 and etPassword back into
 * userName and password. Every read and write of mDirtyFlags happens under the instance lock, so a
 * change from another thread is not lost between passes.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.LoginViewModel;

/**
 * Slots 0–8 passed to updateRegistration match the cases of onFieldChange and the low nine flag
 * bits; changing one of these numbers means changing all three places together.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve and hasPendingBindings
     * need only check this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes 10–16 of the bindings array; the views at indexes 0–9 are absent
     * here and are found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.imageView8, 11);
        sViewsWithIds.put(R.id.view11, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.tv_third_login, 14);
        sViewsWithIds.put(R.id.checkbox, 15);
        sViewsWithIds.put(R.id.tvAgreement, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editText3's text changes. It reads the current text and stores it in
        // viewModel.userName, and it does nothing when the view model or its field is null, so
        // typing before setViewModel is not recorded. Because it reads mViewModel at call time, it
        // follows any later setViewModel without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // If slot 2 is registered on this same field, the set fires
                    // onChangeViewModelUserName and marks 0x4 for the next pass.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the editText3 listener for etPassword and viewModel.password; its set reaches slot 4
     * and flag 0x10.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-entry array: index 0 is the root layout, 1–9
        // are tagged views and 10–16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the number of observable slots, matching registrations 0–8. Each array index
        // here must line up with sViewsWithIds or the view tags; for example, imageView8 is index
        // 11 because R.id.imageView8 maps to 11.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on indexes 0–9, which mapBindings has already used to find these views.
        this.btnLogin.setTag(null);
        this.button2.setTag(null);
        this.edRegestHq.setTag(null);
        this.editText3.setTag(null);
        this.etPassword.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView39.setTag(null);
        this.tvDynamicLogin.setTag(null);
        this.tvRegistor.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full pass, in which every view is filled and the text watchers are
        // attached.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x400 instead of or-ing it in. That is enough because every
     * mask tested in executeBindings includes 0x400; for example, 0x601 & 0x400 is non-zero. It
     * also overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is still set, meaning executeBindings has not yet consumed a
     * pending change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, telling the caller that
     * variable is not part of this layout; a value that is not a LoginViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then marks 0x200, which every field mask in executeBindings
     * includes. The next pass therefore re-reads all nine observables and all click commands and
     * moves each registration onto the new objects. The text watchers are not reattached, because
     * they sit behind 0x400 alone.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that its viewModel property changed, using the same id
        // that setVariable checks.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration, so each case casts to the type registered in that slot. Returning true
     * marks the change as relevant, and the base class then requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPwBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGetCodeBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHintPasswordBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMaxLength((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTextLoginWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and causes no rebind.
        return false;
    }
    /**
     * Each handler maps one slot to one bit, slot n to 1 << n (slot 0 to 0x1, slot 8 to 0x100).
     * Only fieldId 0, a whole-value change of the observable, counts; any other id returns false
     * without marking anything.
     */
    private boolean onChangeViewModelShowPwBtnVisibility(androidx.databinding.ObservableInt ViewModelShowPwBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeBtnVisibility(androidx.databinding.ObservableInt ViewModelGetCodeBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintPasswordBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelHintPasswordBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLength(androidx.databinding.ObservableInt ViewModelMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLoginWay(androidx.databinding.ObservableField<java.lang.String> ViewModelTextLoginWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then works from the copy, so a change that lands
     * mid-pass sets a fresh bit and gets its own later pass instead of being erased. Reads are
     * grouped by flag. For example, a change to userName alone gives 0x4, so only the 0x604 read
     * block and the editText3 setText run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMaxLengthGet = 0;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableInt viewModelGetCodeBtnVisibility = null;
        // Read once, so every block below uses the same view model even if setViewModel runs
        // during the pass.
        com.prinenix.sale.yimiaomanager.viewmodel.LoginViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelShowPwBtnVisibility = null;
        int viewModelShowPwBtnVisibilityGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchLoginWays = null;
        java.lang.String viewModelBtnCodeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnCodeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextLoginWay = null;
        boolean viewModelCodeEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFogetPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWxLoginClick = null;
        java.lang.String viewModelTextLoginWayGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        java.lang.String viewModelHintPasswordBtnGet = null;
        int viewModelGetCodeBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCodeEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintPasswordBtn = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVertifyClick = null;
        androidx.databinding.ObservableInt viewModelMaxLength = null;

        // 0x7ff covers all eleven flags; with none set, every local keeps its default and all the
        // writes below are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block runs when its own bit, 0x200 or 0x400 is set. With a null view model the
            // field stays null, updateRegistration drops slot 0's listener and the visibility
            // value stays 0.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPwBtnVisibility
                        viewModelShowPwBtnVisibility = viewModel.showPwBtnVisibility;
                    }
                    updateRegistration(0, viewModelShowPwBtnVisibility);


                    // A null observable leaves the value at 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (viewModelShowPwBtnVisibility != null) {
                        // read viewModel.showPwBtnVisibility.get()
                        viewModelShowPwBtnVisibilityGet = viewModelShowPwBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeBtnVisibility
                        viewModelGetCodeBtnVisibility = viewModel.getCodeBtnVisibility;
                    }
                    updateRegistration(1, viewModelGetCodeBtnVisibility);


                    if (viewModelGetCodeBtnVisibility != null) {
                        // read viewModel.getCodeBtnVisibility.get()
                        viewModelGetCodeBtnVisibilityGet = viewModelGetCodeBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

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

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeEnable
                        viewModelCodeEnable = viewModel.codeEnable;
                    }
                    updateRegistration(5, viewModelCodeEnable);


                    if (viewModelCodeEnable != null) {
                        // read viewModel.codeEnable.get(), a null value counts as false
                        viewModelCodeEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeEnable.get());
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintPasswordBtn
                        viewModelHintPasswordBtn = viewModel.hintPasswordBtn;
                    }
                    updateRegistration(6, viewModelHintPasswordBtn);


                    if (viewModelHintPasswordBtn != null) {
                        // read viewModel.hintPasswordBtn.get()
                        viewModelHintPasswordBtnGet = viewModelHintPasswordBtn.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.maxLength;
                    }
                    updateRegistration(7, viewModelMaxLength);


                    if (viewModelMaxLength != null) {
                        // read viewModel.maxLength.get()
                        viewModelMaxLengthGet = viewModelMaxLength.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textLoginWay
                        viewModelTextLoginWay = viewModel.textLoginWay;
                    }
                    updateRegistration(8, viewModelTextLoginWay);


                    if (viewModelTextLoginWay != null) {
                        // read viewModel.textLoginWay.get()
                        viewModelTextLoginWayGet = viewModelTextLoginWay.get();
                    }
            }
            // Commands are plain fields rather than observables, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.switchLoginWays
                        viewModelSwitchLoginWays = viewModel.switchLoginWays;
                        // read viewModel.wxLoginClick
                        viewModelWxLoginClick = viewModel.wxLoginClick;
                        // read viewModel.passwordShowSwitchOnClickCommand
                        viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.fogetPassword
                        viewModelFogetPassword = viewModel.fogetPassword;
                        // read viewModel.vertifyClick
                        viewModelVertifyClick = viewModel.vertifyClick;
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // Pairs each clickable view with one view model command; all seven are rebound
            // together because they are read together under 0x600.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button2, viewModelWxLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.edRegestHq, viewModelVertifyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView39, viewModelFogetPassword, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDynamicLogin, viewModelSwitchLoginWays, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegistor, viewModelRegisterClick, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // edRegestHq takes three separate values: enabled state, text and visibility. Each is
            // refreshed only by its own bit, so a change to one does not rewrite the others.
            this.edRegestHq.setEnabled(viewModelCodeEnableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRegestHq, viewModelBtnCodeStrGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // getCodeBtnVisibility goes straight to setVisibility, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.edRegestHq.setVisibility(viewModelGetCodeBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Text watchers are attached only under 0x400, that is, after invalidateAll. The
            // listeners read mViewModel themselves, so a later setViewModel needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, null, editText3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.etPassword.setHint(viewModelHintPasswordBtnGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // A null maxLength field gives 0 here.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etPassword, viewModelMaxLengthGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // showPwBtnVisibility is passed straight to setVisibility, with the same value rule as
            // getCodeBtnVisibility.
            this.ivSwichPasswrod.setVisibility(viewModelShowPwBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Only a textLoginWay change or a view model change rewrites this label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDynamicLogin, viewModelTextLoginWayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPwBtnVisibility
        flag 1 (0x2L): viewModel.getCodeBtnVisibility
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.btnCodeStr
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.codeEnable
        flag 6 (0x40L): viewModel.hintPasswordBtn
        flag 7 (0x80L): viewModel.maxLength
        flag 8 (0x100L): viewModel.textLoginWay
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
