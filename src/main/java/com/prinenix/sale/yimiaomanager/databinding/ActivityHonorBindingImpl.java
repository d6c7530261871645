/*
 * Binds the honor screen's layout by reading views out of a 19-slot array that mapBindings fills
 * from the root view, using the two static tables to pick each slot. The constructor passes those
 * slots to the parent class as typed views. Only the included toolbar has bindings of its own, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * class's single dirty word and then forward to the toolbar. The view model is stored, but nothing
 * here reads it, and no observable local fields are registered.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import com.prinenix.sale.yimiaomanager.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHonorBindingImpl extends ActivityHonorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout kept in mboundView1, holds the layout_toolbar_base include,
        // and that include's binding lands in slot 2 of the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_base"},
            new int[] {2},
            new int[] { com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        // Each id is mapped to a fixed slot. For example, R.id.expertName1 maps to 6, and
        // bindings[6] is the first TextView the constructor passes to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.imageHead1, 3);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.head1, 4);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.textView16, 5);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.expertName1, 6);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.expertPhone1, 7);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.imageHead2, 8);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.head2, 9);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.textView36, 10);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.expertName2, 11);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.expertPhone2, 12);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.imageHead3, 13);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.head3, 14);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.textNo3, 15);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.expertName3, 16);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.expertPhone3, 17);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.expertRecycler, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView11;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 19 entries, slots 0 through 18, from
        // both tables; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // dispatch. Slot 0 is the root itself, cast to the TwinklingRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[4]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[9]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag on this view now that mapBindings has located it; refreshLayout gets the
        // same treatment below.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[2];
        // Marks the toolbar binding as contained in this one, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. executeBindings never tests individual
                // bits, so any nonzero value simply means a bind is pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the toolbar's, so pending work in
            // either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. An
        // object of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ExpertHonorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.ExpertHonorViewModel ViewModel) {
        // Only stores the field: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes LiveData with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields there is no registered change that could
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock, then binds only the toolbar; nothing in this layout
            // itself takes a bound value.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
}
