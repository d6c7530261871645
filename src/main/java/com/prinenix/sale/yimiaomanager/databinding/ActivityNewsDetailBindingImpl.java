/*
 * Maps the news detail layout's 23 binding slots onto the fields of ActivityNewsDetailBinding and
 * holds the included toolbar as a child binding. The static tables fix each view's slot, and the
 * public constructor lets mapBindings fill the array. The private constructor casts the slots into
 * superclass fields, registers the toolbar binding and schedules the first rebind. Rebinds
 * evaluate no expressions of their own: the dirty flag is only set and cleared, and pending work
 * is passed on to the toolbar binding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root LinearLayout, 1 is topHead, 2 is headView, 3 is the toolbar
        // include, and 4 to 22 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include lies inside the view in slot 0, though its own slot number 3 comes after
        // headView's 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_base});
        // For example, web_view maps to 7, so bindings[7] becomes the RichWebView passed as the
        // last superclass argument. super_like_layout maps to 18 and becomes superLikeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headView, 2);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.scrollableLayout, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.shareLayout, 8);
        sViewsWithIds.put(R.id.tvLikeNum, 9);
        sViewsWithIds.put(R.id.tvShareWX, 10);
        sViewsWithIds.put(R.id.tvShareCircle, 11);
        sViewsWithIds.put(R.id.tvShareSina, 12);
        sViewsWithIds.put(R.id.textView33, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.tvComment, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.super_like_layout, 18);
        sViewsWithIds.put(R.id.noteLayout, 19);
        sViewsWithIds.put(R.id.tvEditAnswer, 20);
        sViewsWithIds.put(R.id.ivMsg, 21);
        sViewsWithIds.put(R.id.ivGreat, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. container comes first
        // from slot 14, and webView comes last from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.coolindicator.sdk.CoolIndicator) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sum.slike.SuperLikeLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.prinenix.sale.yimiaomanager.view.custom.web.RichWebView) bindings[7]
            );
        // Slot 3 holds the toolbar binding created during mapping, not a view.
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // topHead has no entry in sViewsWithIds, so mapBindings finds it by its binding tag. The
        // tag is cleared once slot 1 is filled.
        this.topHead.setTag(null);
        setRootTag(root);
        // Must follow the field assignments and setContainedBinding, because invalidateAll calls
        // into mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not a bitwise OR, so 0x2 becomes the single pending flag.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // their writes.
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is flushed, so an invalidation that arrives
            // during the flush sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.NewsDetailViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel leaves state untouched and makes the method return
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.NewsDetailViewModel ViewModel) {
        // Plain assignment with no dirty bit set, matching executeBindings, which never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar's lifecycle owner the same as this binding's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no field change can force a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
