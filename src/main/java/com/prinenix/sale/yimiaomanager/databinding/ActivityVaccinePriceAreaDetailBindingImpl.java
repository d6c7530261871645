/*
 * Keeps the views of the vaccine price area detail screen in step with a
 * VaccineAreaDetailViewModel. Each of nine ObservableField<String> values on the view model
 * becomes the text of one TextView, and a toolbar layout is included as a nested binding. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the fields whose bits are
 * set, re-registers listeners on them and writes the text. Invalidation, pending-binding checks,
 * the lifecycle owner and execution are passed on to the included toolbar binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityVaccinePriceAreaDetailBindingImpl extends ActivityVaccinePriceAreaDetailBinding  {

    /**
     * Describes the one include in the root layout, at slot 0: the toolbar layout, whose binding
     * is stored at index 10 of the 20-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 11 to 19 of the bindings array. The views in these slots
     * are handed to the base class, but executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.textView11, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.textView15, 19);
    }
    /**
     * Binding of the included toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each forward to it.
     */
    @Nullable
    private final LayoutToolbarBaseBinding mboundView0;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 20-slot array, which the private
     * constructor splits into typed fields. The size must be the highest slot used (19) plus one.
     */
    public ActivityVaccinePriceAreaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVaccinePriceAreaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields and matches registration ids 0 to 8 in
        // executeBindings and onFieldChange. The array slots must follow the base constructor's
        // parameter order; reordering either side attaches the wrong TextView to a field.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (LayoutToolbarBaseBinding) bindings[10];
        // Links the toolbar binding to this one as its parent binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the nine views that receive text, once the views
        // have been located.
        this.mboundView01.setTag(null);
        this.textCodeAbbreviation.setTag(null);
        this.textManufacturer.setTag(null);
        this.textManufacturerName.setTag(null);
        this.textPriceOrigin.setTag(null);
        this.textProductName.setTag(null);
        this.textPurchasingCost.setTag(null);
        this.textPurpose.setTag(null);
        this.textUnitCost.setTag(null);
        this.textVaccineName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Sets only bit 10 (0x400), which every field mask in executeBindings includes, so the next
     * pass re-reads all nine fields. Assigning rather than OR-ing drops narrower bits that this
     * bit already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the toolbar binding has its own
     * pending work. The lock is released before the child is asked.
     */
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

    /**
     * Accepts only the viewModel variable id; any other id returns false and the value is ignored.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.VaccineAreaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 9 (0x200), which is part of every field mask, so all nine
     * fields are read again from the new object on the next pass. When it is null, each field
     * resolves to null and its listener registration is dropped.
     */
    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.VaccineAreaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The toolbar binding is given the same lifecycle owner, so both follow it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id that executeBindings
     * passed to updateRegistration, so each case must stay aligned with that call: 0 is textDate,
     * through 8, which is textPurchasingCost. Unknown ids return false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextUnitCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextVaccinceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextPurpose((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextPriceOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTextCodeAbbreviation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTextManufacturerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTextPurchasingCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the id an ObservableField reports when its
     * value is set. It then marks its own bit and returns true; any other id returns false.
     */
    private boolean onChangeViewModelTextDate(androidx.databinding.ObservableField<java.lang.String> ViewModelTextDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: textUnitCost.set(...) arrives as case 1 and sets 0x2. On the next pass only mask
     * 0x602 matches, so one field is read and only the unit cost view is written.
     */
    private boolean onChangeViewModelTextUnitCost(androidx.databinding.ObservableField<java.lang.String> ViewModelTextUnitCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextVaccinceName(androidx.databinding.ObservableField<java.lang.String> ViewModelTextVaccinceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextProvince(androidx.databinding.ObservableField<java.lang.String> ViewModelTextProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPurpose(androidx.databinding.ObservableField<java.lang.String> ViewModelTextPurpose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPriceOrigin(androidx.databinding.ObservableField<java.lang.String> ViewModelTextPriceOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCodeAbbreviation(androidx.databinding.ObservableField<java.lang.String> ViewModelTextCodeAbbreviation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextManufacturerName(androidx.databinding.ObservableField<java.lang.String> ViewModelTextManufacturerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPurchasingCost(androidx.databinding.ObservableField<java.lang.String> ViewModelTextPurchasingCost, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. A field whose view model or ObservableField is null
        // therefore yields null text for its view.
        java.lang.String viewModelTextDateGet = null;
        java.lang.String viewModelTextPriceOriginGet = null;
        java.lang.String viewModelTextManufacturerNameGet = null;
        java.lang.String viewModelTextPurchasingCostGet = null;
        java.lang.String viewModelTextUnitCostGet = null;
        java.lang.String viewModelTextCodeAbbreviationGet = null;
        java.lang.String viewModelTextPurposeGet = null;
        java.lang.String viewModelTextVaccinceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextDate = null;
        java.lang.String viewModelTextProvinceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextUnitCost = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextVaccinceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextProvince = null;
        com.prinenix.sale.yimiaomanager.viewmodel.VaccineAreaDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextPurpose = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextPriceOrigin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextCodeAbbreviation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextManufacturerName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextPurchasingCost = null;

        // 0x7ff covers all 11 flag bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask joins one field's own bit with 0x200 (new view model) and 0x400
            // (invalidate all). After setViewModel only 0x200 is set, and 0x200 & 0x601 is
            // non-zero, so textDate is read. After a lone textDate change, 0x1 & 0x601 is also
            // non-zero, but 0x1 & 0x602 is zero, so the other fields are skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textDate
                        viewModelTextDate = viewModel.textDate;
                    }
                    // updateRegistration runs even when the field is null, so the listener under
                    // id 0 moves to the current field or is removed. The id must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, viewModelTextDate);


                    if (viewModelTextDate != null) {
                        // read viewModel.textDate.get()
                        viewModelTextDateGet = viewModelTextDate.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textUnitCost
                        viewModelTextUnitCost = viewModel.textUnitCost;
                    }
                    updateRegistration(1, viewModelTextUnitCost);


                    if (viewModelTextUnitCost != null) {
                        // read viewModel.textUnitCost.get()
                        viewModelTextUnitCostGet = viewModelTextUnitCost.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textVaccinceName
                        viewModelTextVaccinceName = viewModel.textVaccinceName;
                    }
                    updateRegistration(2, viewModelTextVaccinceName);


                    if (viewModelTextVaccinceName != null) {
                        // read viewModel.textVaccinceName.get()
                        viewModelTextVaccinceNameGet = viewModelTextVaccinceName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textProvince
                        viewModelTextProvince = viewModel.textProvince;
                    }
                    updateRegistration(3, viewModelTextProvince);


                    if (viewModelTextProvince != null) {
                        // read viewModel.textProvince.get()
                        viewModelTextProvinceGet = viewModelTextProvince.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textPurpose
                        viewModelTextPurpose = viewModel.textPurpose;
                    }
                    updateRegistration(4, viewModelTextPurpose);


                    if (viewModelTextPurpose != null) {
                        // read viewModel.textPurpose.get()
                        viewModelTextPurposeGet = viewModelTextPurpose.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textPriceOrigin
                        viewModelTextPriceOrigin = viewModel.textPriceOrigin;
                    }
                    updateRegistration(5, viewModelTextPriceOrigin);


                    if (viewModelTextPriceOrigin != null) {
                        // read viewModel.textPriceOrigin.get()
                        viewModelTextPriceOriginGet = viewModelTextPriceOrigin.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCodeAbbreviation
                        viewModelTextCodeAbbreviation = viewModel.textCodeAbbreviation;
                    }
                    updateRegistration(6, viewModelTextCodeAbbreviation);


                    if (viewModelTextCodeAbbreviation != null) {
                        // read viewModel.textCodeAbbreviation.get()
                        viewModelTextCodeAbbreviationGet = viewModelTextCodeAbbreviation.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textManufacturerName
                        viewModelTextManufacturerName = viewModel.textManufacturerName;
                    }
                    updateRegistration(7, viewModelTextManufacturerName);


                    if (viewModelTextManufacturerName != null) {
                        // read viewModel.textManufacturerName.get()
                        viewModelTextManufacturerNameGet = viewModelTextManufacturerName.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textPurchasingCost
                        viewModelTextPurchasingCost = viewModel.textPurchasingCost;
                    }
                    updateRegistration(8, viewModelTextPurchasingCost);


                    if (viewModelTextPurchasingCost != null) {
                        // read viewModel.textPurchasingCost.get()
                        viewModelTextPurchasingCostGet = viewModelTextPurchasingCost.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was read in this pass. Views whose bits are clear keep their current text.
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.textCodeAbbreviation, viewModelTextCodeAbbreviationGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.textManufacturer, viewModelTextProvinceGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.textManufacturerName, viewModelTextManufacturerNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.textPriceOrigin, viewModelTextPriceOriginGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.textProductName, viewModelTextDateGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.textPurchasingCost, viewModelTextPurchasingCostGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.textPurpose, viewModelTextPurposeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.textUnitCost, viewModelTextUnitCostGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.textVaccineName, viewModelTextVaccinceNameGet);
        }
        // The toolbar binding runs its own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textDate
        flag 1 (0x2L): viewModel.textUnitCost
        flag 2 (0x4L): viewModel.textVaccinceName
        flag 3 (0x8L): viewModel.textProvince
        flag 4 (0x10L): viewModel.textPurpose
        flag 5 (0x20L): viewModel.textPriceOrigin
        flag 6 (0x40L): viewModel.textCodeAbbreviation
        flag 7 (0x80L): viewModel.textManufacturerName
        flag 8 (0x100L): viewModel.textPurchasingCost
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
