/*
 * Binds the personal-info layout's view tree to the fields declared in
 * ActivityMyPersonalInfoBinding and wraps the included toolbar layout as a child binding. The
 * static tables tell mapBindings which array slot each view lands in. The private constructor
 * casts those slots into the superclass fields, registers the toolbar binding and schedules a
 * first rebind. No rebind does view work of its own here: mDirtyFlags is only set and cleared, and
 * each pass is forwarded to the toolbar binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class ActivityMyPersonalInfoBindingImpl extends ActivityMyPersonalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 15 must equal the array size given to mapBindings. Slot 0 is the root
        // LinearLayout, slot 1 is the included toolbar, and slots 2 to 14 are the id-mapped views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_base});
        // Each entry maps a view id to its slot. For example, btnSave maps to 14, so bindings[14]
        // is cast to Button and passed to the superclass as its third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headLayout, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.nameLayout, 4);
        sViewsWithIds.put(R.id.editUserName, 5);
        sViewsWithIds.put(R.id.identityLayout, 6);
        sViewsWithIds.put(R.id.tvUserIdentity, 7);
        sViewsWithIds.put(R.id.genderLayout, 8);
        sViewsWithIds.put(R.id.tvUserGender, 9);
        sViewsWithIds.put(R.id.birthLayout, 10);
        sViewsWithIds.put(R.id.tvUserBirth, 11);
        sViewsWithIds.put(R.id.areaLayout, 12);
        sViewsWithIds.put(R.id.tvUserArea, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    public ActivityMyPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences mboundView0, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. It replaces the all-ones initial value, so
                // hasPendingBindings reports work until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Checked outside the lock. The toolbar binding keeps its own flags, and a pending change
        // there counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expression of this layout reads the view model, so the only work is flushing the
        // toolbar binding.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.PersonalInfoViewModel ViewModel) {
        // Stores the reference only, without setting a dirty bit or requesting a rebind;
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed and this never
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
