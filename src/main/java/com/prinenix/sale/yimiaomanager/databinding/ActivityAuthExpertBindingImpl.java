/*
 * Binds the expert-authentication screen to an AuthExpertViewModel. Nine ObservableField<String>
 * values are shown in text views, and user edits are copied back into those fields. The
 * constructor finds every view once through mapBindings, using the slot tables in sIncludes and
 * sViewsWithIds, and passes them to the superclass. A single long bitmask, mDirtyFlags, records
 * what is stale: field callbacks and setViewModel set bits, and requestRebind schedules
 * executeBindings. executeBindings takes a snapshot of the mask, clears it, re-registers observers
 * and rewrites only the affected views. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x100 mark the nine fields in local-id order (area,
 * office, name, position, identity, needCoin, unit, introduction, nickName). 0x200 marks a new
 * view model, and 0x400 marks a full invalidation, which is the only state that installs the text
 * watchers.
 */
public class ActivityAuthExpertBindingImpl extends ActivityAuthExpertBinding {

    /**
     * Describes the single include. The root view, slot 0, contains the toolbar layout, whose
     * binding is placed in slot 10 of the bindings array.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 68 is the length of the bindings array that mapBindings fills, so valid slots are 0 to
        // 67. It must match the count passed in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"layout_toolbar_base"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar_base});
        // Maps view ids that carry no binding expression to their slots, 11 to 67. Slots 1 to 9
        // are not listed here; they hold the nine bound text views, whose tags the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHead, 11);
        sViewsWithIds.put(R.id.tvHead, 12);
        sViewsWithIds.put(R.id.ivHead, 13);
        sViewsWithIds.put(R.id.imageView1, 14);
        sViewsWithIds.put(R.id.layoutNickName, 15);
        sViewsWithIds.put(R.id.tvNickName, 16);
        sViewsWithIds.put(R.id.ivNickName, 17);
        sViewsWithIds.put(R.id.layoutName, 18);
        sViewsWithIds.put(R.id.tvName, 19);
        sViewsWithIds.put(R.id.imageView13, 20);
        sViewsWithIds.put(R.id.layoutGender, 21);
        sViewsWithIds.put(R.id.tvGender, 22);
        sViewsWithIds.put(R.id.textGender, 23);
        sViewsWithIds.put(R.id.imageView, 24);
        sViewsWithIds.put(R.id.layoutBirth, 25);
        sViewsWithIds.put(R.id.tvBirth, 26);
        sViewsWithIds.put(R.id.textBirth, 27);
        sViewsWithIds.put(R.id.imageView2, 28);
        sViewsWithIds.put(R.id.identityLayout, 29);
        sViewsWithIds.put(R.id.tvIdentity, 30);
        sViewsWithIds.put(R.id.imageView3, 31);
        sViewsWithIds.put(R.id.layoutArea, 32);
        sViewsWithIds.put(R.id.tvArea, 33);
        sViewsWithIds.put(R.id.imageView4, 34);
        sViewsWithIds.put(R.id.layoutUnit, 35);
        sViewsWithIds.put(R.id.tvUnit, 36);
        sViewsWithIds.put(R.id.imageView14, 37);
        sViewsWithIds.put(R.id.view3, 38);
        sViewsWithIds.put(R.id.layoutCompanyProperty, 39);
        sViewsWithIds.put(R.id.tvCompanyProperty, 40);
        sViewsWithIds.put(R.id.textCompanyProperty, 41);
        sViewsWithIds.put(R.id.imageView15, 42);
        sViewsWithIds.put(R.id.view4, 43);
        sViewsWithIds.put(R.id.layoutOffice, 44);
        sViewsWithIds.put(R.id.tvOffice, 45);
        sViewsWithIds.put(R.id.imageView16, 46);
        sViewsWithIds.put(R.id.layoutPosition, 47);
        sViewsWithIds.put(R.id.tvPosition, 48);
        sViewsWithIds.put(R.id.imageView17, 49);
        sViewsWithIds.put(R.id.view6, 50);
        sViewsWithIds.put(R.id.layoutIsLeader, 51);
        sViewsWithIds.put(R.id.tvIsLeader, 52);
        sViewsWithIds.put(R.id.textIsLeader, 53);
        sViewsWithIds.put(R.id.imageView5, 54);
        sViewsWithIds.put(R.id.layoutDog, 55);
        sViewsWithIds.put(R.id.tvDog, 56);
        sViewsWithIds.put(R.id.cbChild, 57);
        sViewsWithIds.put(R.id.cbAdult, 58);
        sViewsWithIds.put(R.id.cbDog, 59);
        sViewsWithIds.put(R.id.layoutCoin, 60);
        sViewsWithIds.put(R.id.tvCoin, 61);
        sViewsWithIds.put(R.id.imageCoin, 62);
        sViewsWithIds.put(R.id.uploadCertificate, 63);
        sViewsWithIds.put(R.id.ivFrontCert, 64);
        sViewsWithIds.put(R.id.ivWorkCert, 65);
        sViewsWithIds.put(R.id.ivProfessionCert, 66);
        // The confirm button takes the last slot, 67. Adding a view means extending both this
        // table and the array length.
        sViewsWithIds.put(R.id.btnConfirm, 67);
    }
    // views
    @androidx.annotation.Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x400.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthExpertBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree and returns a 68-slot Object array. The private
        // constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityAuthExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, which matches the cases in
        // onFieldChange and the ids used with updateRegistration. The casts must follow the
        // superclass constructor's parameter order, so reordering slots or parameters breaks this
        // call with a ClassCastException or misassigned views.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[67]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.CheckBox) bindings[59]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[64]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[50]
            );
        // Slot 10 holds the toolbar's own binding object rather than a view. Registering it as a
        // contained binding ties it to this binding's lifecycle and rebinding.
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the nine bound views removes the markers mapBindings
        // used to locate them.
        this.mboundView01.setTag(null);
        this.textArea.setTag(null);
        this.textCoin.setTag(null);
        this.textIdentity.setTag(null);
        this.textIntroduction.setTag(null);
        this.textName.setTag(null);
        this.textNickName.setTag(null);
        this.textOffice.setTag(null);
        this.textPosition.setTag(null);
        this.textUnit.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Instance field initializers have already run at this point, so the inverse listeners
        // exist when this first full pass installs them as text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under the same lock, because field callbacks
        // can arrive on a thread other than the one running executeBindings.
        synchronized(this) {
                // This is an assignment, not an OR, because 0x400 is part of every mask tested in
                // executeBindings. For example, 0x601 & 0x400 is nonzero, so all nine views are
                // refreshed and the watchers are reinstalled.
                mDirtyFlags = 0x400L;
        }
        // The toolbar child keeps its own dirty state, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has any dirty bit set or the toolbar child reports
        // pending work. Both are checked, with the lock held only for this binding's own flags.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value that is not an AuthExpertViewModel
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel ViewModel) {
        // A null view model is allowed. The next pass then unregisters all nine fields and sets
        // every bound view's text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every field mask (0x601 through 0x700), so a new view model forces all
            // nine fields to be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells property listeners on this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar child gets the same lifecycle owner so that its own bindings follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case 0 is
        // textArea, case 8 is textNickName, and so on. A true result means a dirty bit was set and
        // a rebind is needed. Unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextOffice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextIdentity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextNeedCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTextUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTextIntroduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTextNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextArea(androidx.databinding.ObservableField<java.lang.String> ViewModelTextArea, int fieldId) {
        // ObservableField reports a new value with field id 0, and only that id marks the field
        // stale. Each of the nine handlers below follows this pattern and differs only in its bit,
        // from 0x1 here up to 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is checked by the 0x601 mask, which re-reads textArea and rewrites
                    // the area view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextOffice(androidx.databinding.ObservableField<java.lang.String> ViewModelTextOffice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the 0x602 blocks re-read textOffice and rewrite its view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextName(androidx.databinding.ObservableField<java.lang.String> ViewModelTextName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the 0x604 blocks for textName.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelTextPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives the 0x608 blocks for textPosition.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextIdentity(androidx.databinding.ObservableField<java.lang.String> ViewModelTextIdentity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives the 0x610 blocks for textIdentity.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNeedCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelTextNeedCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives the 0x620 blocks, which write textNeedCoin into the coin
                    // view.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTextUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives the 0x640 blocks for textUnit.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextIntroduction(androidx.databinding.ObservableField<java.lang.String> ViewModelTextIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives the 0x680 blocks for textIntroduction.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelTextNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 drives the 0x700 blocks for textNickName.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. A field change that arrives while this pass
        // runs sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textArea = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextArea = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot mix two
        // models within one pass.
        com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;
        java.lang.String textNeedCoin = null;
        java.lang.String textUnit = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextNeedCoin = null;
        java.lang.String textOffice = null;
        java.lang.String textIdentity = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextUnit = null;
        java.lang.String textIntroduction = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextOffice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextIdentity = null;
        java.lang.String textName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextIntroduction = null;
        java.lang.String textPosition = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextPosition = null;
        java.lang.String textNickName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextNickName = null;

        // Each field block runs when its own bit, the view-model bit or the full-invalidation bit
        // is set. For example, after only textName changes, dirtyFlags is 0x4: 0x604 & 0x4 is
        // nonzero, but 0x601 & 0x4 is zero, so only the name block and its setText run.
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textArea
                    ViewModelTextArea = viewModel.textArea;
                }
                // Moves the slot-0 observer onto the current field, or removes it when the field
                // or view model is null. A replaced view model's old field therefore stops
                // triggering rebinds.
                updateRegistration(0, ViewModelTextArea);


                // When the field is null, textArea stays null and the view is later given null
                // text.
                if (ViewModelTextArea != null) {
                    // read viewModel.textArea.get()
                    textArea = ViewModelTextArea.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textOffice
                    ViewModelTextOffice = viewModel.textOffice;
                }
                // Same pattern as above for slot 1, textOffice.
                updateRegistration(1, ViewModelTextOffice);


                if (ViewModelTextOffice != null) {
                    // read viewModel.textOffice.get()
                    textOffice = ViewModelTextOffice.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textName
                    ViewModelTextName = viewModel.textName;
                }
                updateRegistration(2, ViewModelTextName);


                if (ViewModelTextName != null) {
                    // read viewModel.textName.get()
                    textName = ViewModelTextName.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textPosition
                    ViewModelTextPosition = viewModel.textPosition;
                }
                // Same pattern for slot 3, textPosition.
                updateRegistration(3, ViewModelTextPosition);


                if (ViewModelTextPosition != null) {
                    // read viewModel.textPosition.get()
                    textPosition = ViewModelTextPosition.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textIdentity
                    ViewModelTextIdentity = viewModel.textIdentity;
                }
                updateRegistration(4, ViewModelTextIdentity);


                if (ViewModelTextIdentity != null) {
                    // read viewModel.textIdentity.get()
                    textIdentity = ViewModelTextIdentity.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textNeedCoin
                    ViewModelTextNeedCoin = viewModel.textNeedCoin;
                }
                // Slot 5 is textNeedCoin. Its value is written to the textCoin view further down.
                updateRegistration(5, ViewModelTextNeedCoin);


                if (ViewModelTextNeedCoin != null) {
                    // read viewModel.textNeedCoin.get()
                    textNeedCoin = ViewModelTextNeedCoin.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textUnit
                    ViewModelTextUnit = viewModel.textUnit;
                }
                updateRegistration(6, ViewModelTextUnit);


                if (ViewModelTextUnit != null) {
                    // read viewModel.textUnit.get()
                    textUnit = ViewModelTextUnit.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textIntroduction
                    ViewModelTextIntroduction = viewModel.textIntroduction;
                }
                updateRegistration(7, ViewModelTextIntroduction);


                if (ViewModelTextIntroduction != null) {
                    // read viewModel.textIntroduction.get()
                    textIntroduction = ViewModelTextIntroduction.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textNickName
                    ViewModelTextNickName = viewModel.textNickName;
                }
                // Slot 8 is textNickName, covered by bit 0x100 together with 0x200 and 0x400,
                // which gives the mask 0x700.
                updateRegistration(8, ViewModelTextNickName);


                if (ViewModelTextNickName != null) {
                    // read viewModel.textNickName.get()
                    textNickName = ViewModelTextNickName.get();
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // TextViewBindingAdapter.setText returns without changing the view when the new text
            // matches the current text. This stops the inverse watcher from echoing a value the
            // user just typed back into the view model in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArea, textArea);
        }
        // Only a full invalidation carries 0x400, so the watchers are installed on the first pass
        // and after later invalidateAll calls, not on ordinary field changes. The nulls leave the
        // before, on and after text-change hooks unset; only the inverse listener is attached.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textArea, null, null, null, textAreaTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCoin, null, null, null, textCoinTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textIdentity, null, null, null, textIdentityTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textIntroduction, null, null, null, textIntroductionTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textName, null, null, null, textNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textNickName, null, null, null, textNickNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOffice, null, null, null, textOfficeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPosition, null, null, null, textPositionTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textUnit, null, null, null, textUnitTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The coin view is paired with textNeedCoin, matching the textCoinTextAttrChanged
            // listener that writes edits back to that same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoin, textNeedCoin);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIdentity, textIdentity);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIntroduction, textIntroduction);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, textName);
        }
        // The nick-name view uses the 0x700 mask, because its field bit 0x100 sits next to 0x200
        // and 0x400.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickName, textNickName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOffice, textOffice);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPosition, textPosition);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnit, textUnit);
        }
        // Runs the toolbar child's pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView0);
    }
    // Inverse binding listeners: copy the edited text back into the view model
    private androidx.databinding.InverseBindingListener textAreaTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the area view's text changes. It reads the view's text as a String and stores
        // it in viewModel.textArea.
        @Override
        public void onChange() {
            // Inverse of viewModel.textArea.get()
            java.lang.String textAreaGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textArea);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textArea
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextArea = null;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;
            // viewModel.textArea != null
            boolean viewModelTextAreaJavaLangObjectNull = false;



            // If there is no view model, the edit is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextArea = viewModel.textArea;

                viewModelTextAreaJavaLangObjectNull = (ViewModelTextArea) != (null);
                if (viewModelTextAreaJavaLangObjectNull) {


                    // Setting the field fires the slot-0 callback, which sets bit 0x1 and
                    // schedules a rebind. The rebind then finds the view already holds this text,
                    // so setText does nothing.
                    ViewModelTextArea.set(((java.lang.String) (textAreaGet)));
                }
            }
        }
    };
    /**
     * Copies edits in the coin view into viewModel.textNeedCoin, the same field that
     * executeBindings shows in that view.
     */
    private androidx.databinding.InverseBindingListener textCoinTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textNeedCoin.get()
            java.lang.String textNeedCoinGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textCoin);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textNeedCoin != null
            boolean viewModelTextNeedCoinJavaLangObjectNull = false;
            // viewModel.textNeedCoin
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextNeedCoin = null;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;



            // The edit is dropped when either the view model or its textNeedCoin field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextNeedCoin = viewModel.textNeedCoin;

                viewModelTextNeedCoinJavaLangObjectNull = (ViewModelTextNeedCoin) != (null);
                if (viewModelTextNeedCoinJavaLangObjectNull) {


                    ViewModelTextNeedCoin.set(((java.lang.String) (textNeedCoinGet)));
                }
            }
        }
    };
    /**
     * Copies edits in the identity view into viewModel.textIdentity, which sets bit 0x10 through
     * its observer.
     */
    private androidx.databinding.InverseBindingListener textIdentityTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textIdentity.get()
            java.lang.String textIdentityGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textIdentity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textIdentity != null
            boolean viewModelTextIdentityJavaLangObjectNull = false;
            // viewModel.textIdentity
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextIdentity = null;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;



            // The edit is dropped when the view model or textIdentity is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextIdentity = viewModel.textIdentity;

                viewModelTextIdentityJavaLangObjectNull = (ViewModelTextIdentity) != (null);
                if (viewModelTextIdentityJavaLangObjectNull) {


                    ViewModelTextIdentity.set(((java.lang.String) (textIdentityGet)));
                }
            }
        }
    };
    /**
     * Copies edits in the introduction view into viewModel.textIntroduction, which sets bit 0x80.
     */
    private androidx.databinding.InverseBindingListener textIntroductionTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textIntroduction.get()
            java.lang.String textIntroductionGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textIntroduction);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textIntroduction
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextIntroduction = null;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;
            // viewModel.textIntroduction != null
            boolean viewModelTextIntroductionJavaLangObjectNull = false;



            // The edit is dropped when the view model or textIntroduction is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextIntroduction = viewModel.textIntroduction;

                viewModelTextIntroductionJavaLangObjectNull = (ViewModelTextIntroduction) != (null);
                if (viewModelTextIntroductionJavaLangObjectNull) {


                    ViewModelTextIntroduction.set(((java.lang.String) (textIntroductionGet)));
                }
            }
        }
    };
    /**
     * Copies edits in the name view into viewModel.textName, which sets bit 0x4 and leads to a
     * rebind whose setText finds unchanged text.
     */
    private androidx.databinding.InverseBindingListener textNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textName.get()
            java.lang.String textNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textName != null
            boolean viewModelTextNameJavaLangObjectNull = false;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;
            // viewModel.textName
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextName = null;



            // The edit is dropped when the view model or textName is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextName = viewModel.textName;

                viewModelTextNameJavaLangObjectNull = (ViewModelTextName) != (null);
                if (viewModelTextNameJavaLangObjectNull) {


                    ViewModelTextName.set(((java.lang.String) (textNameGet)));
                }
            }
        }
    };
    /**
     * Copies edits in the nick-name view into viewModel.textNickName, which sets bit 0x100.
     */
    private androidx.databinding.InverseBindingListener textNickNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textNickName.get()
            java.lang.String textNickNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textNickName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;
            // viewModel.textNickName != null
            boolean viewModelTextNickNameJavaLangObjectNull = false;
            // viewModel.textNickName
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextNickName = null;



            // The edit is dropped when the view model or textNickName is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextNickName = viewModel.textNickName;

                viewModelTextNickNameJavaLangObjectNull = (ViewModelTextNickName) != (null);
                if (viewModelTextNickNameJavaLangObjectNull) {


                    ViewModelTextNickName.set(((java.lang.String) (textNickNameGet)));
                }
            }
        }
    };
    /**
     * Copies edits in the office view into viewModel.textOffice, which sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener textOfficeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textOffice.get()
            java.lang.String textOfficeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textOffice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;
            // viewModel.textOffice != null
            boolean viewModelTextOfficeJavaLangObjectNull = false;
            // viewModel.textOffice
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextOffice = null;



            // The edit is dropped when the view model or textOffice is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextOffice = viewModel.textOffice;

                viewModelTextOfficeJavaLangObjectNull = (ViewModelTextOffice) != (null);
                if (viewModelTextOfficeJavaLangObjectNull) {


                    ViewModelTextOffice.set(((java.lang.String) (textOfficeGet)));
                }
            }
        }
    };
    /**
     * Copies edits in the position view into viewModel.textPosition, which sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener textPositionTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textPosition.get()
            java.lang.String textPositionGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPosition);
            // localize variables for thread safety
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;
            // viewModel.textPosition
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextPosition = null;
            // viewModel.textPosition != null
            boolean viewModelTextPositionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The edit is dropped when the view model or textPosition is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextPosition = viewModel.textPosition;

                viewModelTextPositionJavaLangObjectNull = (ViewModelTextPosition) != (null);
                if (viewModelTextPositionJavaLangObjectNull) {


                    ViewModelTextPosition.set(((java.lang.String) (textPositionGet)));
                }
            }
        }
    };
    /**
     * Copies edits in the unit view into viewModel.textUnit, which sets bit 0x40.
     */
    private androidx.databinding.InverseBindingListener textUnitTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textUnit.get()
            java.lang.String textUnitGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textUnit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel viewModel = mViewModel;
            // viewModel.textUnit
            androidx.databinding.ObservableField<java.lang.String> ViewModelTextUnit = null;
            // viewModel.textUnit != null
            boolean viewModelTextUnitJavaLangObjectNull = false;



            // The edit is dropped when the view model or textUnit is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelTextUnit = viewModel.textUnit;

                viewModelTextUnitJavaLangObjectNull = (ViewModelTextUnit) != (null);
                if (viewModelTextUnitJavaLangObjectNull) {


                    // This listener is read from the view model at call time, so after
                    // setViewModel it writes into the new model's field.
                    ViewModelTextUnit.set(((java.lang.String) (textUnitGet)));
                }
            }
        }
    };
}
