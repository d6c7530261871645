/*
 * Connects a ProductDetailViewModel to the product detail layout by copying 27 observable string
 * fields into text views and attaching one click command to another view. All pending work is kept
 * in one bit set, mDirtyFlags. Each observable field owns one of bits 0 to 26, a new view model
 * sets bit 27, and invalidateAll sets bit 28. Field change callbacks enter through onFieldChange,
 * which routes each one to a small handler that sets that field's bit. executeBindings then
 * rereads only the fields whose own bit, or bit 27 or 28, is set, and writes those values into
 * their views. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Keeps its view references in fields of the superclass. This class adds the dirty-bit
 * bookkeeping, the listener routing and the code that writes view model values into those views.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    /**
     * Describes where included layouts sit in the bindings array. The only include is nested under
     * the root, slot 0, and its binding is stored in slot 29.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 30 to 58, so that
     * mapBindings can place them in the array by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The initial -1 sets
     * every bit, so the binding counts as pending until the constructor's invalidateAll replaces
     * the value with bit 28 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // 59 is the size of the bindings array, covering slots 0 to 58. It must stay above the
        // highest slot used here, which is 58 for lv_data.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The single include: layout_toolbar_base, found under root slot 0, has its binding placed
        // in slot 29.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_base"}, new int[]{29}, new int[]{R.layout.layout_toolbar_base});
        // Each id needs its own slot. Two ids sharing a slot would make one view overwrite the
        // other in the array, and the superclass would receive the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 30);
        sViewsWithIds.put(R.id.textView2, 31);
        sViewsWithIds.put(R.id.textView3, 32);
        sViewsWithIds.put(R.id.textView5, 33);
        sViewsWithIds.put(R.id.textView8, 34);
        sViewsWithIds.put(R.id.textView7, 35);
        sViewsWithIds.put(R.id.textView11, 36);
        sViewsWithIds.put(R.id.textView13, 37);
        sViewsWithIds.put(R.id.textView15, 38);
        sViewsWithIds.put(R.id.textView, 39);
        sViewsWithIds.put(R.id.text19, 40);
        sViewsWithIds.put(R.id.text21, 41);
        sViewsWithIds.put(R.id.text23, 42);
        sViewsWithIds.put(R.id.text25, 43);
        sViewsWithIds.put(R.id.text27, 44);
        sViewsWithIds.put(R.id.text39, 45);
        sViewsWithIds.put(R.id.text85, 46);
        sViewsWithIds.put(R.id.text81, 47);
        sViewsWithIds.put(R.id.text83, 48);
        sViewsWithIds.put(R.id.text29, 49);
        sViewsWithIds.put(R.id.text31, 50);
        sViewsWithIds.put(R.id.text33, 51);
        sViewsWithIds.put(R.id.text35, 52);
        sViewsWithIds.put(R.id.text37, 53);
        sViewsWithIds.put(R.id.text41, 54);
        sViewsWithIds.put(R.id.text43, 55);
        sViewsWithIds.put(R.id.text45, 56);
        sViewsWithIds.put(R.id.text50, 57);
        // lv_data is the only RecyclerView, and it is the first view handed to the superclass
        // constructor below.
        sViewsWithIds.put(R.id.lv_data, 58);
    }

    /**
     * Binding of the included toolbar from slot 29. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so it follows this binding's
     * updates.
     */
    @Nullable
    private final LayoutToolbarBaseBinding mboundView1;

    /**
     * mapBindings walks the root view tree once and fills a 59-entry array using sIncludes and
     * sViewsWithIds. The private constructor then takes views out of that array.
     */
    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 to 28 hold views with binding expressions, slot 29 holds the toolbar binding, and
     * slots 30 to 58 hold id-only views. The 27 passed to super is the number of local observable
     * fields, matching cases 0 to 26 in onFieldChange.
     */
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's field order, not in slot order. Each cast throws
        // ClassCastException if the layout changes the view's type at that slot.
        super(bindingComponent, root, 27
                , (RecyclerView) bindings[58], (TextView) bindings[30], (TextView) bindings[10], (TextView) bindings[40]
                , (TextView) bindings[11], (TextView) bindings[41], (TextView) bindings[12], (TextView) bindings[42], (TextView) bindings[13]
                , (TextView) bindings[43], (TextView) bindings[14], (TextView) bindings[44], (TextView) bindings[15], (TextView) bindings[49]
                , (TextView) bindings[20], (TextView) bindings[50], (TextView) bindings[21], (TextView) bindings[51], (TextView) bindings[22]
                , (TextView) bindings[52], (TextView) bindings[23], (TextView) bindings[53], (TextView) bindings[24], (TextView) bindings[45]
                , (TextView) bindings[16], (TextView) bindings[54], (TextView) bindings[25], (TextView) bindings[55], (TextView) bindings[26]
                , (TextView) bindings[56], (TextView) bindings[27], (TextView) bindings[57], (TextView) bindings[28], (TextView) bindings[47]
                , (TextView) bindings[18], (TextView) bindings[48], (TextView) bindings[19], (TextView) bindings[46], (TextView) bindings[17]
                , (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]
                , (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[39]
                , (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[31], (TextView) bindings[32]
                , (TextView) bindings[33], (TextView) bindings[35], (TextView) bindings[34]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and the 28 bound views below get their tags cleared once the array is filled,
        // so the tags that mapBindings used to locate them do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutToolbarBaseBinding) bindings[29];
        // Registers the toolbar binding as a child of this one, before any rebind can run.
        setContainedBinding(this.mboundView1);
        // text18 to textVaccineName are the views written by executeBindings. text64 only receives
        // the click command, and the rest receive text.
        this.text18.setTag(null);
        this.text20.setTag(null);
        this.text22.setTag(null);
        this.text24.setTag(null);
        this.text26.setTag(null);
        this.text28.setTag(null);
        this.text30.setTag(null);
        this.text32.setTag(null);
        this.text34.setTag(null);
        this.text36.setTag(null);
        this.text38.setTag(null);
        this.text40.setTag(null);
        this.text42.setTag(null);
        this.text44.setTag(null);
        this.text46.setTag(null);
        this.text64.setTag(null);
        this.text82.setTag(null);
        this.text84.setTag(null);
        this.text86.setTag(null);
        this.textCodeAbbreviation.setTag(null);
        this.textManagerBatchNo.setTag(null);
        this.textManufacturerName.setTag(null);
        this.textPackingBoxProductName.setTag(null);
        this.textProductName.setTag(null);
        this.textPurchasingCost.setTag(null);
        this.textPurpose.setTag(null);
        this.textUnitCost.setTag(null);
        this.textVaccineName.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Called last, after every field has been assigned, because executeBindings reads all of
        // them. It sets bit 28 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 28 (0x10000000) is set in every mask tested in
     * executeBindings, so bit 28 alone makes the next pass reread all 27 fields and the click
     * command. The toolbar is then invalidated and a rebind requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's bits is set or when the toolbar still has
     * work. Only the own flags are read under the lock. The toolbar check runs after the lock is
     * released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id. Any other id returns false and changes nothing. A value of
     * another type throws ClassCastException from the cast, while null is passed through to
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 27 (0x8000000) on top of whatever bits are already pending. On the next pass every
     * field is reread from the new model. updateRegistration then moves each listener to the new
     * model's fields, or removes it when the model or field is null.
     */
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the toolbar binding, so both bindings observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index a field was registered under by updateRegistration in
     * executeBindings. For example, a change on textManagerBatchNo (index 10) arrives as case 10,
     * and its handler sets bit 10 (0x400). Ids outside 0 to 26 return false. The casts are
     * unchecked, so each case relies on index n being registered only with an
     * ObservableField<String>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextOnePackSpec((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTextContainMicroorganism((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTextProductName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelTextOneBoxVolume((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTextInoculatePart((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelTextManufacturer((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelTextValidPeriod((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelTextProductBarCode((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelTextVaccinceType((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelTextNewApprovalNumber((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelTextManagerBatchNo((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelTextOneBoxDose((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelTexxtInoculateWay((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelTextStorageTemperature((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelTextValidChar((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeViewModelTextOneDoseValume((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeViewModelTextToVaccineType((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelTextVVMModel((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelTextProductPlace((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeViewModelTextIsChinaRegister((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeViewModelTextOneDose((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeViewModelTextProcessDesc((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeViewModelTextLoseCoefficient((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeViewModelTextPackingBatchNum((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeViewModelTextCodeAbbreviation((ObservableField<String>) object, fieldId);
            case 25:
                return onChangeViewModelTextDosageUnit((ObservableField<String>) object, fieldId);
            case 26:
                return onChangeViewModelTextPackingBoxProductName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the property id that ObservableField reports when its value is replaced, so
     * only that id marks bit 0 (0x1) dirty and returns true. Any other id is ignored and returns
     * false. Bit 0 feeds text84.
     */
    private boolean onChangeViewModelTextOnePackSpec(ObservableField<String> ViewModelTextOnePackSpec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (0x2) marks textContainMicroorganism, which feeds text44. As in every handler here,
     * only fieldId 0 counts.
     */
    private boolean onChangeViewModelTextContainMicroorganism(ObservableField<String> ViewModelTextContainMicroorganism, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (0x4) marks textProductName, which feeds textProductName.
     */
    private boolean onChangeViewModelTextProductName(ObservableField<String> ViewModelTextProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (0x8) marks textOneBoxVolume, which feeds text86.
     */
    private boolean onChangeViewModelTextOneBoxVolume(ObservableField<String> ViewModelTextOneBoxVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (0x10) marks textInoculatePart, which feeds text34.
     */
    private boolean onChangeViewModelTextInoculatePart(ObservableField<String> ViewModelTextInoculatePart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (0x20) marks textManufacturer, which feeds text18.
     */
    private boolean onChangeViewModelTextManufacturer(ObservableField<String> ViewModelTextManufacturer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (0x40) marks textValidPeriod, which feeds text30.
     */
    private boolean onChangeViewModelTextValidPeriod(ObservableField<String> ViewModelTextValidPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) marks textProductBarCode, which feeds textPurchasingCost.
     */
    private boolean onChangeViewModelTextProductBarCode(ObservableField<String> ViewModelTextProductBarCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (0x100) marks textVaccinceType, which feeds textVaccineName.
     */
    private boolean onChangeViewModelTextVaccinceType(ObservableField<String> ViewModelTextVaccinceType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (0x200) marks textNewApprovalNumber, which feeds textUnitCost.
     */
    private boolean onChangeViewModelTextNewApprovalNumber(ObservableField<String> ViewModelTextNewApprovalNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (0x400) marks textManagerBatchNo, which feeds textManagerBatchNo.
     */
    private boolean onChangeViewModelTextManagerBatchNo(ObservableField<String> ViewModelTextManagerBatchNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (0x800) marks textOneBoxDose, which feeds text40.
     */
    private boolean onChangeViewModelTextOneBoxDose(ObservableField<String> ViewModelTextOneBoxDose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (0x1000) marks texxtInoculateWay, which feeds text36.
     */
    private boolean onChangeViewModelTexxtInoculateWay(ObservableField<String> ViewModelTexxtInoculateWay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (0x2000) marks textStorageTemperature, which feeds text42.
     */
    private boolean onChangeViewModelTextStorageTemperature(ObservableField<String> ViewModelTextStorageTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (0x4000) marks textValidChar, which feeds text32.
     */
    private boolean onChangeViewModelTextValidChar(ObservableField<String> ViewModelTextValidChar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 (0x8000) marks textOneDoseValume, which feeds text82.
     */
    private boolean onChangeViewModelTextOneDoseValume(ObservableField<String> ViewModelTextOneDoseValume, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 (0x10000) marks textToVaccineType, which feeds textManufacturerName.
     */
    private boolean onChangeViewModelTextToVaccineType(ObservableField<String> ViewModelTextToVaccineType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 (0x20000) marks textVVMModel, which feeds text38.
     */
    private boolean onChangeViewModelTextVVMModel(ObservableField<String> ViewModelTextVVMModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 (0x40000) marks textProductPlace, which feeds text22.
     */
    private boolean onChangeViewModelTextProductPlace(ObservableField<String> ViewModelTextProductPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (0x80000) marks textIsChinaRegister, which feeds text20.
     */
    private boolean onChangeViewModelTextIsChinaRegister(ObservableField<String> ViewModelTextIsChinaRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 20 (0x100000) marks textOneDose, which feeds text26.
     */
    private boolean onChangeViewModelTextOneDose(ObservableField<String> ViewModelTextOneDose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 (0x200000) marks textProcessDesc, which feeds text46.
     */
    private boolean onChangeViewModelTextProcessDesc(ObservableField<String> ViewModelTextProcessDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 (0x400000) marks textLoseCoefficient, which feeds text28.
     */
    private boolean onChangeViewModelTextLoseCoefficient(ObservableField<String> ViewModelTextLoseCoefficient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 (0x800000) marks textPackingBatchNum, which feeds textPurpose.
     */
    private boolean onChangeViewModelTextPackingBatchNum(ObservableField<String> ViewModelTextPackingBatchNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 (0x1000000) marks textCodeAbbreviation, which feeds textCodeAbbreviation.
     */
    private boolean onChangeViewModelTextCodeAbbreviation(ObservableField<String> ViewModelTextCodeAbbreviation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 (0x2000000) marks textDosageUnit, which feeds text24.
     */
    private boolean onChangeViewModelTextDosageUnit(ObservableField<String> ViewModelTextDosageUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 (0x4000000), the highest field bit, marks textPackingBoxProductName, which feeds
     * textPackingBoxProductName.
     */
    private boolean onChangeViewModelTextPackingBoxProductName(ObservableField<String> ViewModelTextPackingBoxProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads the values and re-registers the listeners for each dirty
     * field. The second writes those values into views under the same masks. The toolbar binding
     * is executed last.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock. A field that changes while this pass
        // runs sets its bit again and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null and is only filled when its block runs. That is why each
        // write below repeats its block's mask: otherwise a view whose source did not change would
        // be overwritten with null.
        String viewModelTextOnePackSpecGet = null;
        String viewModelTextContainMicroorganismGet = null;
        String viewModelTextProductNameGet = null;
        String viewModelTextOneBoxVolumeGet = null;
        String viewModelTextInoculatePartGet = null;
        String viewModelTextManufacturerGet = null;
        String viewModelTextValidPeriodGet = null;
        String viewModelTextProductBarCodeGet = null;
        String viewModelTextVaccinceTypeGet = null;
        // imageClick is a plain field, not an observable one, so it has no bit of its own and is
        // reread only on bit 27 or 28.
        BindingCommand viewModelImageClick = null;
        String viewModelTextNewApprovalNumberGet = null;
        String viewModelTextManagerBatchNoGet = null;
        String viewModelTextOneBoxDoseGet = null;
        String viewModelTexxtInoculateWayGet = null;
        String viewModelTextStorageTemperatureGet = null;
        String viewModelTextValidCharGet = null;
        String viewModelTextOneDoseValumeGet = null;
        String viewModelTextToVaccineTypeGet = null;
        String viewModelTextVVMModelGet = null;
        String viewModelTextProductPlaceGet = null;
        String viewModelTextIsChinaRegisterGet = null;
        String viewModelTextOneDoseGet = null;
        String viewModelTextProcessDescGet = null;
        String viewModelTextLoseCoefficientGet = null;
        String viewModelTextPackingBatchNumGet = null;
        String viewModelTextCodeAbbreviationGet = null;
        String viewModelTextDosageUnitGet = null;
        String viewModelTextPackingBoxProductNameGet = null;

        // mViewModel is read once, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        ProductDetailViewModel viewModel = mViewModel;

        // bits 0-26 mark the observable fields, bit 27 the view model, bit 28 a full rebind
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Mask 0x18000001 is bit 0 plus bits 27 and 28. If only bit 10 is set (0x400), then
            // 0x400 & 0x18000001 is 0, and this block is skipped.
            if ((dirtyFlags & 0x18000001L) != 0) {
                ObservableField<String> viewModelTextOnePackSpec = null;
                if (viewModel != null) {
                    // read viewModel.textOnePackSpec
                    viewModelTextOnePackSpec = viewModel.textOnePackSpec;
                }
                // Points listener slot 0 at the current field object, or clears it when the field
                // is null. Later set() calls on that field then come back as case 0 of
                // onFieldChange. This runs even when viewModel is null, which removes the old
                // registration.
                updateRegistration(0, viewModelTextOnePackSpec);
                // A field that exists but holds null yields null here, and that null goes
                // unchanged to the text setter.
                if (viewModelTextOnePackSpec != null) {
                    // read viewModel.textOnePackSpec.get()
                    viewModelTextOnePackSpecGet = viewModelTextOnePackSpec.get();
                }
            }
            // Same pattern for bit 1: the field is reread and listener slot 1 re-registered only
            // when bit 1, 27 or 28 is set.
            if ((dirtyFlags & 0x18000002L) != 0) {
                ObservableField<String> viewModelTextContainMicroorganism = null;
                if (viewModel != null) {
                    // read viewModel.textContainMicroorganism
                    viewModelTextContainMicroorganism = viewModel.textContainMicroorganism;
                }
                updateRegistration(1, viewModelTextContainMicroorganism);
                if (viewModelTextContainMicroorganism != null) {
                    // read viewModel.textContainMicroorganism.get()
                    viewModelTextContainMicroorganismGet = viewModelTextContainMicroorganism.get();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                ObservableField<String> viewModelTextProductName = null;
                if (viewModel != null) {
                    // read viewModel.textProductName
                    viewModelTextProductName = viewModel.textProductName;
                }
                updateRegistration(2, viewModelTextProductName);
                if (viewModelTextProductName != null) {
                    // read viewModel.textProductName.get()
                    viewModelTextProductNameGet = viewModelTextProductName.get();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                ObservableField<String> viewModelTextOneBoxVolume = null;
                if (viewModel != null) {
                    // read viewModel.textOneBoxVolume
                    viewModelTextOneBoxVolume = viewModel.textOneBoxVolume;
                }
                updateRegistration(3, viewModelTextOneBoxVolume);
                if (viewModelTextOneBoxVolume != null) {
                    // read viewModel.textOneBoxVolume.get()
                    viewModelTextOneBoxVolumeGet = viewModelTextOneBoxVolume.get();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                ObservableField<String> viewModelTextInoculatePart = null;
                if (viewModel != null) {
                    // read viewModel.textInoculatePart
                    viewModelTextInoculatePart = viewModel.textInoculatePart;
                }
                updateRegistration(4, viewModelTextInoculatePart);
                if (viewModelTextInoculatePart != null) {
                    // read viewModel.textInoculatePart.get()
                    viewModelTextInoculatePartGet = viewModelTextInoculatePart.get();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                ObservableField<String> viewModelTextManufacturer = null;
                if (viewModel != null) {
                    // read viewModel.textManufacturer
                    viewModelTextManufacturer = viewModel.textManufacturer;
                }
                updateRegistration(5, viewModelTextManufacturer);
                if (viewModelTextManufacturer != null) {
                    // read viewModel.textManufacturer.get()
                    viewModelTextManufacturerGet = viewModelTextManufacturer.get();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                ObservableField<String> viewModelTextValidPeriod = null;
                if (viewModel != null) {
                    // read viewModel.textValidPeriod
                    viewModelTextValidPeriod = viewModel.textValidPeriod;
                }
                updateRegistration(6, viewModelTextValidPeriod);
                if (viewModelTextValidPeriod != null) {
                    // read viewModel.textValidPeriod.get()
                    viewModelTextValidPeriodGet = viewModelTextValidPeriod.get();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                ObservableField<String> viewModelTextProductBarCode = null;
                if (viewModel != null) {
                    // read viewModel.textProductBarCode
                    viewModelTextProductBarCode = viewModel.textProductBarCode;
                }
                updateRegistration(7, viewModelTextProductBarCode);
                if (viewModelTextProductBarCode != null) {
                    // read viewModel.textProductBarCode.get()
                    viewModelTextProductBarCodeGet = viewModelTextProductBarCode.get();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                ObservableField<String> viewModelTextVaccinceType = null;
                if (viewModel != null) {
                    // read viewModel.textVaccinceType
                    viewModelTextVaccinceType = viewModel.textVaccinceType;
                }
                updateRegistration(8, viewModelTextVaccinceType);
                if (viewModelTextVaccinceType != null) {
                    // read viewModel.textVaccinceType.get()
                    viewModelTextVaccinceTypeGet = viewModelTextVaccinceType.get();
                }
            }
            // Tests bits 27 and 28 only (0x18000000), so a field change never refreshes the click
            // command.
            if ((dirtyFlags & 0x18000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageClick
                    viewModelImageClick = viewModel.imageClick;
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                ObservableField<String> viewModelTextNewApprovalNumber = null;
                if (viewModel != null) {
                    // read viewModel.textNewApprovalNumber
                    viewModelTextNewApprovalNumber = viewModel.textNewApprovalNumber;
                }
                updateRegistration(9, viewModelTextNewApprovalNumber);
                if (viewModelTextNewApprovalNumber != null) {
                    // read viewModel.textNewApprovalNumber.get()
                    viewModelTextNewApprovalNumberGet = viewModelTextNewApprovalNumber.get();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                ObservableField<String> viewModelTextManagerBatchNo = null;
                if (viewModel != null) {
                    // read viewModel.textManagerBatchNo
                    viewModelTextManagerBatchNo = viewModel.textManagerBatchNo;
                }
                updateRegistration(10, viewModelTextManagerBatchNo);
                if (viewModelTextManagerBatchNo != null) {
                    // read viewModel.textManagerBatchNo.get()
                    viewModelTextManagerBatchNoGet = viewModelTextManagerBatchNo.get();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                ObservableField<String> viewModelTextOneBoxDose = null;
                if (viewModel != null) {
                    // read viewModel.textOneBoxDose
                    viewModelTextOneBoxDose = viewModel.textOneBoxDose;
                }
                updateRegistration(11, viewModelTextOneBoxDose);
                if (viewModelTextOneBoxDose != null) {
                    // read viewModel.textOneBoxDose.get()
                    viewModelTextOneBoxDoseGet = viewModelTextOneBoxDose.get();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                ObservableField<String> viewModelTexxtInoculateWay = null;
                if (viewModel != null) {
                    // read viewModel.texxtInoculateWay
                    viewModelTexxtInoculateWay = viewModel.texxtInoculateWay;
                }
                updateRegistration(12, viewModelTexxtInoculateWay);
                if (viewModelTexxtInoculateWay != null) {
                    // read viewModel.texxtInoculateWay.get()
                    viewModelTexxtInoculateWayGet = viewModelTexxtInoculateWay.get();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                ObservableField<String> viewModelTextStorageTemperature = null;
                if (viewModel != null) {
                    // read viewModel.textStorageTemperature
                    viewModelTextStorageTemperature = viewModel.textStorageTemperature;
                }
                updateRegistration(13, viewModelTextStorageTemperature);
                if (viewModelTextStorageTemperature != null) {
                    // read viewModel.textStorageTemperature.get()
                    viewModelTextStorageTemperatureGet = viewModelTextStorageTemperature.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                ObservableField<String> viewModelTextValidChar = null;
                if (viewModel != null) {
                    // read viewModel.textValidChar
                    viewModelTextValidChar = viewModel.textValidChar;
                }
                updateRegistration(14, viewModelTextValidChar);
                if (viewModelTextValidChar != null) {
                    // read viewModel.textValidChar.get()
                    viewModelTextValidCharGet = viewModelTextValidChar.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                ObservableField<String> viewModelTextOneDoseValume = null;
                if (viewModel != null) {
                    // read viewModel.textOneDoseValume
                    viewModelTextOneDoseValume = viewModel.textOneDoseValume;
                }
                updateRegistration(15, viewModelTextOneDoseValume);
                if (viewModelTextOneDoseValume != null) {
                    // read viewModel.textOneDoseValume.get()
                    viewModelTextOneDoseValumeGet = viewModelTextOneDoseValume.get();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                ObservableField<String> viewModelTextToVaccineType = null;
                if (viewModel != null) {
                    // read viewModel.textToVaccineType
                    viewModelTextToVaccineType = viewModel.textToVaccineType;
                }
                updateRegistration(16, viewModelTextToVaccineType);
                if (viewModelTextToVaccineType != null) {
                    // read viewModel.textToVaccineType.get()
                    viewModelTextToVaccineTypeGet = viewModelTextToVaccineType.get();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                ObservableField<String> viewModelTextVVMModel = null;
                if (viewModel != null) {
                    // read viewModel.textVVMModel
                    viewModelTextVVMModel = viewModel.textVVMModel;
                }
                updateRegistration(17, viewModelTextVVMModel);
                if (viewModelTextVVMModel != null) {
                    // read viewModel.textVVMModel.get()
                    viewModelTextVVMModelGet = viewModelTextVVMModel.get();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                ObservableField<String> viewModelTextProductPlace = null;
                if (viewModel != null) {
                    // read viewModel.textProductPlace
                    viewModelTextProductPlace = viewModel.textProductPlace;
                }
                updateRegistration(18, viewModelTextProductPlace);
                if (viewModelTextProductPlace != null) {
                    // read viewModel.textProductPlace.get()
                    viewModelTextProductPlaceGet = viewModelTextProductPlace.get();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                ObservableField<String> viewModelTextIsChinaRegister = null;
                if (viewModel != null) {
                    // read viewModel.textIsChinaRegister
                    viewModelTextIsChinaRegister = viewModel.textIsChinaRegister;
                }
                updateRegistration(19, viewModelTextIsChinaRegister);
                if (viewModelTextIsChinaRegister != null) {
                    // read viewModel.textIsChinaRegister.get()
                    viewModelTextIsChinaRegisterGet = viewModelTextIsChinaRegister.get();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                ObservableField<String> viewModelTextOneDose = null;
                if (viewModel != null) {
                    // read viewModel.textOneDose
                    viewModelTextOneDose = viewModel.textOneDose;
                }
                updateRegistration(20, viewModelTextOneDose);
                if (viewModelTextOneDose != null) {
                    // read viewModel.textOneDose.get()
                    viewModelTextOneDoseGet = viewModelTextOneDose.get();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                ObservableField<String> viewModelTextProcessDesc = null;
                if (viewModel != null) {
                    // read viewModel.textProcessDesc
                    viewModelTextProcessDesc = viewModel.textProcessDesc;
                }
                updateRegistration(21, viewModelTextProcessDesc);
                if (viewModelTextProcessDesc != null) {
                    // read viewModel.textProcessDesc.get()
                    viewModelTextProcessDescGet = viewModelTextProcessDesc.get();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                ObservableField<String> viewModelTextLoseCoefficient = null;
                if (viewModel != null) {
                    // read viewModel.textLoseCoefficient
                    viewModelTextLoseCoefficient = viewModel.textLoseCoefficient;
                }
                updateRegistration(22, viewModelTextLoseCoefficient);
                if (viewModelTextLoseCoefficient != null) {
                    // read viewModel.textLoseCoefficient.get()
                    viewModelTextLoseCoefficientGet = viewModelTextLoseCoefficient.get();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                ObservableField<String> viewModelTextPackingBatchNum = null;
                if (viewModel != null) {
                    // read viewModel.textPackingBatchNum
                    viewModelTextPackingBatchNum = viewModel.textPackingBatchNum;
                }
                updateRegistration(23, viewModelTextPackingBatchNum);
                if (viewModelTextPackingBatchNum != null) {
                    // read viewModel.textPackingBatchNum.get()
                    viewModelTextPackingBatchNumGet = viewModelTextPackingBatchNum.get();
                }
            }
            // 0x19000000 is bit 24 (0x1000000) plus bits 27 and 28. The three highest field bits
            // give masks that start 0x19, 0x1a and 0x1c instead of 0x18.
            if ((dirtyFlags & 0x19000000L) != 0) {
                ObservableField<String> viewModelTextCodeAbbreviation = null;
                if (viewModel != null) {
                    // read viewModel.textCodeAbbreviation
                    viewModelTextCodeAbbreviation = viewModel.textCodeAbbreviation;
                }
                updateRegistration(24, viewModelTextCodeAbbreviation);
                if (viewModelTextCodeAbbreviation != null) {
                    // read viewModel.textCodeAbbreviation.get()
                    viewModelTextCodeAbbreviationGet = viewModelTextCodeAbbreviation.get();
                }
            }
            // 0x1a000000 is bit 25 (0x2000000) plus bits 27 and 28.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                ObservableField<String> viewModelTextDosageUnit = null;
                if (viewModel != null) {
                    // read viewModel.textDosageUnit
                    viewModelTextDosageUnit = viewModel.textDosageUnit;
                }
                updateRegistration(25, viewModelTextDosageUnit);
                if (viewModelTextDosageUnit != null) {
                    // read viewModel.textDosageUnit.get()
                    viewModelTextDosageUnitGet = viewModelTextDosageUnit.get();
                }
            }
            // 0x1c000000 is bit 26 (0x4000000) plus bits 27 and 28.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                ObservableField<String> viewModelTextPackingBoxProductName = null;
                if (viewModel != null) {
                    // read viewModel.textPackingBoxProductName
                    viewModelTextPackingBoxProductName = viewModel.textPackingBoxProductName;
                }
                updateRegistration(26, viewModelTextPackingBoxProductName);
                if (viewModelTextPackingBoxProductName != null) {
                    // read viewModel.textPackingBoxProductName.get()
                    viewModelTextPackingBoxProductNameGet = viewModelTextPackingBoxProductName.get();
                }
            }
        }
        // The write phase starts here. Each view is touched only when the same mask as its read
        // block matches, so an unchanged view keeps its current text.
        if ((dirtyFlags & 0x18000020L) != 0) {
            // text18 shows textManufacturer, read in the bit 5 block.
            TextViewBindingAdapter.setText(this.text18, viewModelTextManufacturerGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            TextViewBindingAdapter.setText(this.text20, viewModelTextIsChinaRegisterGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            TextViewBindingAdapter.setText(this.text22, viewModelTextProductPlaceGet);
        }
        // text24 shows textDosageUnit, guarded by bit 25.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            TextViewBindingAdapter.setText(this.text24, viewModelTextDosageUnitGet);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            TextViewBindingAdapter.setText(this.text26, viewModelTextOneDoseGet);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            TextViewBindingAdapter.setText(this.text28, viewModelTextLoseCoefficientGet);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            TextViewBindingAdapter.setText(this.text30, viewModelTextValidPeriodGet);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            TextViewBindingAdapter.setText(this.text32, viewModelTextValidCharGet);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            TextViewBindingAdapter.setText(this.text34, viewModelTextInoculatePartGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            TextViewBindingAdapter.setText(this.text36, viewModelTexxtInoculateWayGet);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            TextViewBindingAdapter.setText(this.text38, viewModelTextVVMModelGet);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            TextViewBindingAdapter.setText(this.text40, viewModelTextOneBoxDoseGet);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.text42, viewModelTextStorageTemperatureGet);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            TextViewBindingAdapter.setText(this.text44, viewModelTextContainMicroorganismGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            TextViewBindingAdapter.setText(this.text46, viewModelTextProcessDescGet);
        }
        // text64 gets the imageClick command whenever the view model is set or everything is
        // invalidated. If the view model is null, a null command is handed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x18000000L) != 0) {
            ViewAdapter.onClickCommand(this.text64, viewModelImageClick, false);
        }
        // text82 shows textOneDoseValume (bit 15).
        if ((dirtyFlags & 0x18008000L) != 0) {
            TextViewBindingAdapter.setText(this.text82, viewModelTextOneDoseValumeGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.text84, viewModelTextOnePackSpecGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            TextViewBindingAdapter.setText(this.text86, viewModelTextOneBoxVolumeGet);
        }
        // textCodeAbbreviation is written under 0x19000000, matching the read block for bit 24.
        if ((dirtyFlags & 0x19000000L) != 0) {
            TextViewBindingAdapter.setText(this.textCodeAbbreviation, viewModelTextCodeAbbreviationGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            TextViewBindingAdapter.setText(this.textManagerBatchNo, viewModelTextManagerBatchNoGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            // textManufacturerName shows textToVaccineType (bit 16). textManufacturer goes to
            // text18 instead.
            TextViewBindingAdapter.setText(this.textManufacturerName, viewModelTextToVaccineTypeGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            TextViewBindingAdapter.setText(this.textPackingBoxProductName, viewModelTextPackingBoxProductNameGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(this.textProductName, viewModelTextProductNameGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            // textPurchasingCost shows textProductBarCode (bit 7).
            TextViewBindingAdapter.setText(this.textPurchasingCost, viewModelTextProductBarCodeGet);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            // textPurpose shows textPackingBatchNum (bit 23).
            TextViewBindingAdapter.setText(this.textPurpose, viewModelTextPackingBatchNumGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            // textUnitCost shows textNewApprovalNumber (bit 9).
            TextViewBindingAdapter.setText(this.textUnitCost, viewModelTextNewApprovalNumberGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            TextViewBindingAdapter.setText(this.textVaccineName, viewModelTextVaccinceTypeGet);
        }
        // The toolbar binding runs after this binding's views are set. It checks its own pending
        // flags to decide what to rebind.
        executeBindingsOn(mboundView1);
    }
}
