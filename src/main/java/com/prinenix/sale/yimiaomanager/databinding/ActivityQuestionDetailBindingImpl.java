/*
 * Binds the question detail screen's layout: 26 views are found once through two static slot
 * tables, then handed as typed references to the base binding class. Slot 0 is the root
 * ConstraintLayout, slot 1 holds the binding of an included toolbar layout, and slots 2 to 25 are
 * views found by resource id. No view property here is driven from the view model. Invalidation,
 * pending-binding checks, the lifecycle owner and execution all pass through to the toolbar
 * binding, which is the only work executeBindings does.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinenix.sale.yimiaomanager.R;

public class ActivityQuestionDetailBindingImpl extends ActivityQuestionDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 26 slots, matching the count given to mapBindings; the root in slot 0
        // carries the include of layout_toolbar_base, whose binding is stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {1},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        // Slot numbers here must agree with the indexes the private constructor casts:
        // R.id.refreshLayout lands in slot 2, which is cast to TwinklingRefreshLayout there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.questionName, 5);
        sViewsWithIds.put(R.id.tvQuestionTime, 6);
        sViewsWithIds.put(R.id.textPraise, 7);
        sViewsWithIds.put(R.id.textReplyNum, 8);
        sViewsWithIds.put(R.id.textContent, 9);
        sViewsWithIds.put(R.id.gridLayout, 10);
        sViewsWithIds.put(R.id.image1, 11);
        sViewsWithIds.put(R.id.image2, 12);
        sViewsWithIds.put(R.id.image3, 13);
        sViewsWithIds.put(R.id.image4, 14);
        sViewsWithIds.put(R.id.tvExpand, 15);
        sViewsWithIds.put(R.id.textView35, 16);
        sViewsWithIds.put(R.id.layoutNoData, 17);
        sViewsWithIds.put(R.id.tvNoData, 18);
        sViewsWithIds.put(R.id.questionRecycler, 19);
        sViewsWithIds.put(R.id.tvScore, 20);
        sViewsWithIds.put(R.id.noteLayout, 21);
        sViewsWithIds.put(R.id.tvEditAnswer, 22);
        sViewsWithIds.put(R.id.ivMsg, 23);
        sViewsWithIds.put(R.id.ivGreat, 24);
        sViewsWithIds.put(R.id.ivCollect, 25);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView1;

    public ActivityQuestionDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an Object[26] from the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, matching onFieldChange; casts follow the base
        // class's parameter order, not slot order, so slot 10 comes first and slot 4 eighth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (com.android.library.YLCircleImageView) bindings[11]
            , (com.android.library.YLCircleImageView) bindings[12]
            , (com.android.library.YLCircleImageView) bindings[13]
            , (com.android.library.YLCircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (com.android.library.YLCircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView1 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[1];
        // Registering the toolbar binding as contained lets it be executed through
        // executeBindingsOn below.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then tagging root with this binding lets later
        // lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 replaces the all-ones initial value; executeBindings clears
                // it without testing any bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated before the rebind is scheduled, so both refresh in
        // the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.QuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.QuestionDetailViewModel ViewModel) {
        // Only stores the reference; no rebind is requested and executeBindings does not read it,
        // so nothing on screen changes here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so an invalidateAll on another thread lands
            // either before this snapshot or in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
