/*
 * Connects the ask-expert screen's inflated view tree to typed fields and keeps one included
 * toolbar binding in step with it. Two static tables tell mapBindings where each view lands in a
 * 31-slot array: slot 2 holds the toolbar layout included under the view in slot 1, and the id
 * table places the other views in slots 3 to 30. The private constructor hands those slots to the
 * superclass, clears the tags on the two id-less views and calls invalidateAll, which marks this
 * binding dirty and requests a rebind. Each rebind clears the dirty flags and runs only the
 * toolbar's bindings; the view model is stored but never read.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class ActivityAskExpertBindingImpl extends ActivityAskExpertBinding {

    /**
     * Tells mapBindings which layout is included under which parent slot and which slot its
     * binding goes into; it is sized for the same 31 slots the public constructor asks mapBindings
     * to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view in slot 1, the LinearLayout later kept in mboundView1, holds the
        // layout_toolbar_base include, whose binding lands in slot 2; the name, slot and layout
        // arrays must stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_base"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_base});
        // Maps each view id to its slot, and these slots must agree with the casts in the private
        // constructor: for example R.id.expertList goes to slot 29, which is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.constraintLayout1, 5);
        sViewsWithIds.put(R.id.expertDes1, 6);
        sViewsWithIds.put(R.id.expertName1, 7);
        sViewsWithIds.put(R.id.expertCompany1, 8);
        sViewsWithIds.put(R.id.view19, 9);
        sViewsWithIds.put(R.id.textView46, 10);
        sViewsWithIds.put(R.id.textView49, 11);
        sViewsWithIds.put(R.id.tvScore1, 12);
        sViewsWithIds.put(R.id.textfen, 13);
        sViewsWithIds.put(R.id.ratingBar1, 14);
        sViewsWithIds.put(R.id.tvAskDoctor1, 15);
        sViewsWithIds.put(R.id.expert1, 16);
        sViewsWithIds.put(R.id.constraintLayout2, 17);
        sViewsWithIds.put(R.id.expertDes2, 18);
        sViewsWithIds.put(R.id.expertName2, 19);
        sViewsWithIds.put(R.id.expertCompany2, 20);
        sViewsWithIds.put(R.id.view13, 21);
        sViewsWithIds.put(R.id.textView47, 22);
        sViewsWithIds.put(R.id.textView48, 23);
        sViewsWithIds.put(R.id.tvScore2, 24);
        sViewsWithIds.put(R.id.textfen2, 25);
        sViewsWithIds.put(R.id.ratingBar2, 26);
        sViewsWithIds.put(R.id.tvAskDoctor2, 27);
        sViewsWithIds.put(R.id.expert2, 28);
        sViewsWithIds.put(R.id.expertList, 29);
        sViewsWithIds.put(R.id.floatButton, 30);
    }
    /**
     * Starts at -1L so every bit reads as dirty until the constructor's invalidateAll replaces it;
     * every read and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included toolbar, taken from slot 2; the methods below call it without a null
     * check, so the include has to be present in the layout.
     */
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView11;

    public ActivityAskExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAskExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields, which is why
        // onFieldChange returns false. The casts follow the slots assigned in the static block, so
        // changing one means changing the other.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[16]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (com.prinenix.sale.yimiaomanager.view.custom.DragFloatActionButton) bindings[30]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[14]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[26]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the LinearLayout,
        // since neither has an id to be found by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[2];
        // Registers the toolbar binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Schedules the first bind pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every flag, so the -1L set at construction is gone after the
                // constructor runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means a full rebind refreshes both bindings.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this returns true while either
        // binding has dirty state.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.AskExpertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.AskExpertViewModel ViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so anything marked dirty during the
            // toolbar pass leaves a nonzero value for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; nothing else in this layout is bound from data.
        executeBindingsOn(mboundView11);
    }
}
