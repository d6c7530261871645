/*
 * Implements two-way data binding between the card-binding screen and BindingCardViewModel. Each
 * of the model's seven observables is registered in a numbered slot. A change reaches
 * onFieldChange, which routes it to a per-slot handler that sets one bit in mDirtyFlags. The later
 * executeBindings pass snapshots those bits, re-reads only the affected values and pushes them
 * into the views. In the other direction, five InverseBindingListeners attached as text watchers
 * copy edited text back into the model's fields. The included toolbar binding is kept in step:
 * invalidation, the lifecycle owner and pending-binding checks are all forwarded to it.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.BindingCardViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityBindingCardBindingImpl extends ActivityBindingCardBinding {

    /**
     * Describes the single include: slot 0 includes layout_toolbar_base, whose binding lands at
     * index 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no binding expressions to their fixed indexes, 9 to 15, in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One inverse-binding listener per edit text; each copies that widget's text into a view-model
     * field. They are attached as text watchers only during a full invalidation pass.
     */
    private InverseBindingListener editCardHolderandroidTextAttrChanged;
    private InverseBindingListener editCardNumandroidTextAttrChanged;
    private InverseBindingListener editMsgCodeandroidTextAttrChanged;
    private InverseBindingListener editOpenBankandroidTextAttrChanged;
    private InverseBindingListener editPhoneNumandroidTextAttrChanged;
    /**
     * Bit set of pending changes. Bits 1 to 64 mark observable slots 0 to 6, 128 marks a new view
     * model and 256 marks a full invalidation. Every read and write of it happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Binding for the included toolbar. It is registered as a contained binding, and its pending
     * bindings run at the end of every executeBindings pass.
     */
    @Nullable
    private final LayoutToolbarBaseBinding mboundView0;

    @NonNull
    private final ConstraintLayout mboundView01;

    /**
     * The confirm button, reached only through index 7 of the bindings array and wired to
     * btnConfirmClick.
     */
    @NonNull
    private final Button mboundView7;

    static {
        // 16 is the total size of the bindings array: indexes 0 to 8 are bound or included views,
        // and 9 to 15 are the id-only views listed below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar_base"}, new int[]{8}, new int[]{R.layout.layout_toolbar_base});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView30, 9);
        sparseIntArray.put(R.id.textView31, 10);
        sparseIntArray.put(R.id.textNum, 11);
        sparseIntArray.put(R.id.textOpenBank, 12);
        sparseIntArray.put(R.id.view, 13);
        sparseIntArray.put(R.id.textPhoneNum, 14);
        sparseIntArray.put(R.id.textMsgCode, 15);
    }

    public ActivityBindingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills a 16-entry array by tag and id; the
        // private constructor then unpacks that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for slot 5 (btnCodeStr). Only fieldId 0, a change to the whole observable, counts:
     * it sets bit 32 and returns true so that a rebind is scheduled. Any other id returns false.
     */
    private boolean onChangeViewModelBtnCodeStr(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handler for slot 0 (codeEnable); it sets bit 1.
     */
    private boolean onChangeViewModelCodeEnable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handler for slot 1 (codeStr); it sets bit 2.
     */
    private boolean onChangeViewModelCodeStr(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handler for slot 6 (editCardHolder); it sets bit 64.
     */
    private boolean onChangeViewModelEditCardHolder(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handler for slot 4 (editCardNum); it sets bit 16.
     */
    private boolean onChangeViewModelEditCardNum(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handler for slot 3 (editOpenBank); it sets bit 8.
     */
    private boolean onChangeViewModelEditOpenBank(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handler for slot 2 (phoneNum); it sets bit 4.
     */
    private boolean onChangeViewModelPhoneNum(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String cardHolderText;
        String cardNumText;
        String btnCodeText;
        BindingCommand vertifyCommand;
        BindingCommand confirmCommand;
        boolean codeEnabled;
        String codeText;
        String phoneText;
        String openBankText;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindingCardViewModel bindingCardViewModel = this.mViewModel;
        // 511 covers all nine bits. When none is set, every value keeps its default and every
        // write block below is skipped.
        if ((511 & dirtyFlags) != 0) {
            // Each mask combines 256 and 128 with one slot bit, for example 385 = 256 + 128 + 1.
            // The value is therefore re-read on a full pass, on a new view model, or when that one
            // observable changes.
            if ((dirtyFlags & 385) != 0) {
                ObservableBoolean observableBoolean;
                if (bindingCardViewModel != null) {
                    observableBoolean = bindingCardViewModel.codeEnable;
                } else {
                    observableBoolean = null;
                }
                // updateRegistration moves the slot-0 listener onto the current observable.
                // Passing null when there is no model drops the old registration.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    codeEnabled = observableBoolean.get();
                } else {
                    // With no model or no field, the code button falls back to disabled.
                    codeEnabled = false;
                }
            } else {
                codeEnabled = false;
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> codeField;
                if (bindingCardViewModel != null) {
                    codeField = bindingCardViewModel.codeStr;
                } else {
                    codeField = null;
                }
                updateRegistration(1, codeField);
                if (codeField != null) {
                    codeText = codeField.get();
                } else {
                    codeText = null;
                }
            } else {
                codeText = null;
            }
            // The two commands are plain fields, not observables, so they are refreshed only with
            // a new view model (bit 128) or on a full pass (bit 256).
            if ((dirtyFlags & 384) == 0 || bindingCardViewModel == null) {
                confirmCommand = null;
                vertifyCommand = null;
            } else {
                confirmCommand = bindingCardViewModel.btnConfirmClick;
                vertifyCommand = bindingCardViewModel.vertifyClick;
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField<String> phoneField;
                if (bindingCardViewModel != null) {
                    phoneField = bindingCardViewModel.phoneNum;
                } else {
                    phoneField = null;
                }
                updateRegistration(2, phoneField);
                if (phoneField != null) {
                    phoneText = phoneField.get();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableField<String> openBankField;
                if (bindingCardViewModel != null) {
                    openBankField = bindingCardViewModel.editOpenBank;
                } else {
                    openBankField = null;
                }
                updateRegistration(3, openBankField);
                if (openBankField != null) {
                    openBankText = openBankField.get();
                } else {
                    openBankText = null;
                }
            } else {
                openBankText = null;
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableField<String> cardNumField;
                if (bindingCardViewModel != null) {
                    cardNumField = bindingCardViewModel.editCardNum;
                } else {
                    cardNumField = null;
                }
                updateRegistration(4, cardNumField);
                if (cardNumField != null) {
                    cardNumText = cardNumField.get();
                } else {
                    cardNumText = null;
                }
            } else {
                cardNumText = null;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> btnCodeField;
                if (bindingCardViewModel != null) {
                    btnCodeField = bindingCardViewModel.btnCodeStr;
                } else {
                    btnCodeField = null;
                }
                updateRegistration(5, btnCodeField);
                if (btnCodeField != null) {
                    btnCodeText = btnCodeField.get();
                } else {
                    btnCodeText = null;
                }
            } else {
                btnCodeText = null;
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> cardHolderField;
                if (bindingCardViewModel != null) {
                    cardHolderField = bindingCardViewModel.editCardHolder;
                } else {
                    cardHolderField = null;
                }
                updateRegistration(6, cardHolderField);
                if (cardHolderField != null) {
                    cardHolderText = cardHolderField.get();
                } else {
                    cardHolderText = null;
                }
            } else {
                cardHolderText = null;
            }
        } else {
            cardHolderText = null;
            codeEnabled = false;
            codeText = null;
            btnCodeText = null;
            openBankText = null;
            cardNumText = null;
            phoneText = null;
            vertifyCommand = null;
            confirmCommand = null;
        }
        // Each view is written only under the same mask that chose its read above, so no view is
        // overwritten with an uncomputed default. Example: codeStr changes, so the flags are 2.
        // Then 386 & 2 != 0 and editMsgCode gets new text, while 385 & 2 == 0 leaves edRegestHq's
        // enabled state alone.
        if ((dirtyFlags & 385) != 0) {
            this.edRegestHq.setEnabled(codeEnabled);
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.edRegestHq, btnCodeText);
        }
        if ((dirtyFlags & 384) != 0) {
            // edRegestHq both triggers vertifyClick and shows btnCodeStr; mboundView7 runs
            // btnConfirmClick.
            ViewAdapter.onClickCommand(this.edRegestHq, vertifyCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, confirmCommand, false);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.editCardHolder, cardHolderText);
        }
        // Runs on bit 256 only, so the watchers are attached on the first pass and after
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editCardHolder, null, null, null, this.editCardHolderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editCardNum, null, null, null, this.editCardNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editMsgCode, null, null, null, this.editMsgCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editOpenBank, null, null, null, this.editOpenBankandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhoneNum, null, null, null, this.editPhoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.editCardNum, cardNumText);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.editMsgCode, codeText);
        }
        if ((dirtyFlags & 392) != 0) {
            TextViewBindingAdapter.setText(this.editOpenBank, openBankText);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.editPhoneNum, phoneText);
        }
        // Runs on every pass, so the included toolbar applies its own pending changes in step with
        // this layout.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // The binding has pending work if any local bit is set; otherwise the answer comes from
        // the toolbar binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 256 alone satisfies every mask in executeBindings, so every
            // view gets refreshed.
            this.mDirtyFlags = 256;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot number passed to updateRegistration. These cases must stay in the
        // same order as those calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCodeEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCodeStr((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelPhoneNum((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelEditOpenBank((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelEditCardNum((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelBtnCodeStr((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelEditCardHolder((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar binding as well.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // the variable was not set.
        if (BR.viewModel != variableId) {
            return false;
        }
        // A variable of any other type throws ClassCastException here.
        setViewModel((BindingCardViewModel) variable);
        return true;
    }

    @Override // com.prinenix.sale.yimiaomanager.databinding.ActivityBindingCardBinding
    public void setViewModel(@Nullable BindingCardViewModel bindingCardViewModel) {
        // Sets bit 128 so that executeBindings re-reads every field and re-registers each
        // observable from the new model. It then notifies listeners and requests a rebind.
        this.mViewModel = bindingCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private ActivityBindingCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Unpacks the mapped array into the base fields in layout index order; for example,
        // bindings[6] becomes edRegestHq and bindings[5] becomes editMsgCode. 7 is the number of
        // observable slots.
        super(bindingComponent, view, 7, (TextView) bindings[6], (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[13]);
        // Copies editCardHolder's text into the model's editCardHolder field. It does nothing when
        // there is no model or no field.
        this.editCardHolderandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBindingCardBindingImpl.this.editCardHolder);
                BindingCardViewModel bindingCardViewModel = ActivityBindingCardBindingImpl.this.mViewModel;
                if (bindingCardViewModel != null) {
                    ObservableField<String> observableField = bindingCardViewModel.editCardHolder;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        this.editCardNumandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBindingCardBindingImpl.this.editCardNum);
                BindingCardViewModel bindingCardViewModel = ActivityBindingCardBindingImpl.this.mViewModel;
                if (bindingCardViewModel != null) {
                    ObservableField<String> observableField = bindingCardViewModel.editCardNum;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        // Feeds editMsgCode's text into codeStr, the same field that executeBindings writes back
        // into editMsgCode, which completes the two-way loop.
        this.editMsgCodeandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBindingCardBindingImpl.this.editMsgCode);
                BindingCardViewModel bindingCardViewModel = ActivityBindingCardBindingImpl.this.mViewModel;
                if (bindingCardViewModel != null) {
                    ObservableField<String> observableField = bindingCardViewModel.codeStr;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        this.editOpenBankandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBindingCardBindingImpl.this.editOpenBank);
                BindingCardViewModel bindingCardViewModel = ActivityBindingCardBindingImpl.this.mViewModel;
                if (bindingCardViewModel != null) {
                    ObservableField<String> observableField = bindingCardViewModel.editOpenBank;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        // Feeds editPhoneNum's text into phoneNum.
        this.editPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBindingCardBindingImpl.this.editPhoneNum);
                BindingCardViewModel bindingCardViewModel = ActivityBindingCardBindingImpl.this.mViewModel;
                if (bindingCardViewModel != null) {
                    ObservableField<String> observableField = bindingCardViewModel.phoneNum;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        // Starts with every bit set; invalidateAll at the end replaces this with 256.
        this.mDirtyFlags = -1;
        // Clears the binding tags the layout put on these views, now that they have been mapped.
        this.edRegestHq.setTag(null);
        this.editCardHolder.setTag(null);
        this.editCardNum.setTag(null);
        this.editMsgCode.setTag(null);
        this.editOpenBank.setTag(null);
        this.editPhoneNum.setTag(null);
        LayoutToolbarBaseBinding layoutToolbarBaseBinding = (LayoutToolbarBaseBinding) bindings[8];
        this.mboundView0 = layoutToolbarBaseBinding;
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(layoutToolbarBaseBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView01 = constraintLayout;
        constraintLayout.setTag(null);
        Button button = (Button) bindings[7];
        this.mboundView7 = button;
        button.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(view);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
