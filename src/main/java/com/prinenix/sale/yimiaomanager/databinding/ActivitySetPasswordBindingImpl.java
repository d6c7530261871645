/*
 * Binds the set-password screen's views to a SetPasswordViewModel and keeps them in sync in both
 * directions. Changes to the view model or its observable fields set bits in mDirtyFlags and
 * request a rebind, and executeBindings later pushes only the dirty values into the checkbox, the
 * two EditTexts and the button. Typing in either EditText runs an inverse listener that writes the
 * text back into the matching ObservableField. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.SetPasswordViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText password1Input;
    @NonNull
    private final EditText password2Input;
    @NonNull
    private final Button btnComplete;
    /**
     * Runs on each text change of the first EditText and copies its current text into
     * viewModel.password1; if the view model or that field is null, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener password1Changed = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password1
            ObservableField<String> viewModelPassword1 = null;
            // viewModel
            SetPasswordViewModel viewModel = mViewModel;
            // viewModel.password1.set(((String) callbackArg_0))
            boolean viewModelPassword1JavaLangObjectNull = false;
            // pass field from inverse: com.prinenix.sale.yimiaomanager.viewmodel.SetPasswordViewModel.password1
            java.lang.String passwordInputandroidTextAttrChanged = null;

            passwordInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(password1Input);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword1 = viewModel.password1;

                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {




                    viewModelPassword1.set(((String) (passwordInputandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same as password1Changed but for the second EditText and viewModel.password2.
     */
    private androidx.databinding.InverseBindingListener password2Changed = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password2
            ObservableField<String> viewModelPassword2 = null;
            // viewModel
            SetPasswordViewModel viewModel = mViewModel;
            // viewModel.password2.set(((String) callbackArg_0))
            boolean viewModelPassword2JavaLangObjectNull = false;
            // pass field from inverse: com.prinenix.sale.yimiaomanager.viewmodel.SetPasswordViewModel.password2
            java.lang.String passwordInput2androidTextAttrChanged = null;

            passwordInput2androidTextAttrChanged = TextViewBindingAdapter.getTextString(password2Input);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword2 = viewModel.password2;

                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {




                    viewModelPassword2.set(((String) (passwordInput2androidTextAttrChanged)));
                }
            }
        }
    };
    // binding of the included toolbar layout
    @Nullable
    private final LayoutToolbarBaseBinding toolbarBinding;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Ten binding slots: 0-4 are the tagged views, 5 is the toolbar layout included under the
        // root (slot 0), and 6-9 are the plain id views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar_base"}
                , new int[]{5}
                , new int[]{R.layout.layout_toolbar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView52, 6);
        sViewsWithIds.put(R.id.tv_input_password, 7);
        sViewsWithIds.put(R.id.view20, 8);
        sViewsWithIds.put(R.id.tv_input_password_again, 9);
    }

    /**
     * mapBindings fills a 10-element array using the slot layout from the static block, and the
     * private constructor picks the views out by index.
     */
    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching registration
        // ids 0-2 used in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[8]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cbIdentity.setTag(null);
        this.toolbarBinding = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[5];
        // Registers the toolbar as a child binding so it is tied to this binding's lifecycle.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.password1Input = (android.widget.EditText) bindings[2];
        this.password1Input.setTag(null);
        this.password2Input = (android.widget.EditText) bindings[3];
        this.password2Input.setTag(null);
        this.btnComplete = (android.widget.Button) bindings[4];
        this.btnComplete.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set, but every mask in executeBindings includes 0x10, so all views
            // are refreshed and the watchers are set up.
            mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false. A value of the
        // wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.SetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read every view-model member. It does not re-install
            // the text watchers, because that block needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar so both bindings observe the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for password2, 1 for password1
        // and 2 for identityStr.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIdentityStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPassword2(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword1(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdentityStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenix.sale.yimiaomanager.viewmodel.SetPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentityStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangeCommand = null;
        java.lang.String viewModelIdentityStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        android.view.View.OnClickListener viewModelBtnCompleteClick = null;
        java.lang.String viewModelPassword1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
        java.lang.String viewModelPassword2Get = null;

        // 0x1f covers all five flags. For example, after setViewModel (0x8), the masks 0x19, 0x1a,
        // 0x18 and 0x1c all match, so every field is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password2
                        viewModelPassword2 = viewModel.password2;
                    }
                    // Moves the listener at slot 0 onto the current password2 field. A null field
                    // clears the registration, so an old view model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelPassword2);


                    if (viewModelPassword2 != null) {
                        // read viewModel.password2.get()
                        viewModelPassword2Get = viewModelPassword2.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password1
                        viewModelPassword1 = viewModel.password1;
                    }
                    updateRegistration(1, viewModelPassword1);


                    if (viewModelPassword1 != null) {
                        // read viewModel.password1.get()
                        viewModelPassword1Get = viewModelPassword1.get();
                    }
            }
            // The command and click listener are read only when the view model itself changes or
            // on a full invalidate, since they are plain fields rather than observables.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onCheckedChangeCommand
                        viewModelOnCheckedChangeCommand = viewModel.onCheckedChangeCommand;
                        // read viewModel.btnCompleteClick
                        viewModelBtnCompleteClick = viewModel.btnCompleteClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identityStr
                        viewModelIdentityStr = viewModel.identityStr;
                    }
                    // Slot 2 watches identityStr, whose text is shown as the checkbox label.
                    updateRegistration(2, viewModelIdentityStr);


                    if (viewModelIdentityStr != null) {
                        // read viewModel.identityStr.get()
                        viewModelIdentityStrGet = viewModelIdentityStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The checkbox is updated with TextView's text adapter, which works because CheckBox
            // is a TextView.
            TextViewBindingAdapter.setText(cbIdentity, viewModelIdentityStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.setCheckedChanged(cbIdentity, viewModelOnCheckedChangeCommand);
            // With a null view model, both values stay null and the checkbox command and the
            // button's click listener are cleared.
            this.btnComplete.setOnClickListener(viewModelBtnCompleteClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


            TextViewBindingAdapter.setText(this.password1Input, viewModelPassword1Get);
        }
        // The watchers are attached only on a full invalidate (0x10), so repeated view-model
        // changes do not stack extra listeners.
        if ((dirtyFlags & 0x10L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.password1Input, null, null,
                    null, password1Changed);
            TextViewBindingAdapter.setTextWatcher(this.password2Input, null, null,
                    null, password2Changed);
        }
        if ((dirtyFlags & 0x19L) != 0) {


            TextViewBindingAdapter.setText(this.password2Input, viewModelPassword2Get);
        }
        // Runs the toolbar's pending bindings last, within the same pass.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password2
        flag 1 (0x2L): viewModel.password1
        flag 2 (0x4L): viewModel.identityStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
