/*
 * Maps the inflated activity_reply hierarchy into seventeen slots, fills the fifteen view
 * references of its base type and nests the included toolbar binding. No view takes a value from
 * the view model, so setViewModel only stores it and onFieldChange never reports a change. Each
 * executeBindings pass just clears the dirty bits and runs the toolbar's bindings.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class ActivityReplyBindingImpl extends ActivityReplyBinding {

    /**
     * The toolbar layout is included under the root (slot 0), and its binding goes into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_base"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_base});
        // Slots 2 to 16 hold the views found by id. Each one is passed to the base constructor in
        // its field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.ivItemHead, 3);
        sViewsWithIds.put(R.id.tvItemName, 4);
        sViewsWithIds.put(R.id.expertTag, 5);
        sViewsWithIds.put(R.id.textPraise, 6);
        sViewsWithIds.put(R.id.textContent, 7);
        sViewsWithIds.put(R.id.textTime, 8);
        sViewsWithIds.put(R.id.textReply, 9);
        sViewsWithIds.put(R.id.textView37, 10);
        sViewsWithIds.put(R.id.layoutNoData, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
        sViewsWithIds.put(R.id.replyRecycler, 13);
        sViewsWithIds.put(R.id.noteLayout, 14);
        sViewsWithIds.put(R.id.tvEditAnswer, 15);
        sViewsWithIds.put(R.id.ivGreat, 16);
    }
    @NonNull
    private final LinearLayout mboundView01;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observables.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[16]
                , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[3], (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules a pass, so the toolbar gets
        // bound.
        invalidateAll();
    }
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    /**
     * Bit 0x2 only keeps hasPendingBindings true until the next pass. The toolbar binding is
     * invalidated along with it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind, since
     * executeBindings reads nothing from it.
     */
    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.ReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observables are registered, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock ends the pending state, and the toolbar's own bindings
     * still run on every pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
