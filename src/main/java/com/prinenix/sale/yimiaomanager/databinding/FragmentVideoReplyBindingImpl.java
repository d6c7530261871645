/*
 * Concrete binding for fragment_video_reply. mapBindings walks the root into a 19-slot array: slot
 * 0 is the root LinearLayout and slots 1 to 18 come from the id table. The private constructor
 * hands those slots to the parent's fields. No view is written from the view model, so mDirtyFlags
 * only records whether a rebind is pending, and executeBindings clears it.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class FragmentVideoReplyBindingImpl extends FragmentVideoReplyBinding {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is an index into the bindings array, and the constructor casts must use the
        // same index. For example, R.id.dividerTop maps to 5, and bindings[5] becomes dividerTop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.viewReplyNum, 2);
        sViewsWithIds.put(R.id.replyNum, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.dividerTop, 5);
        sViewsWithIds.put(R.id.ivItemHead, 6);
        sViewsWithIds.put(R.id.tvItemName, 7);
        sViewsWithIds.put(R.id.expertTag, 8);
        sViewsWithIds.put(R.id.textPraise, 9);
        sViewsWithIds.put(R.id.textContent, 10);
        sViewsWithIds.put(R.id.textTime, 11);
        sViewsWithIds.put(R.id.textView37, 12);
        sViewsWithIds.put(R.id.layout_noData, 13);
        sViewsWithIds.put(R.id.tvNoData, 14);
        sViewsWithIds.put(R.id.replyRecycler, 15);
        sViewsWithIds.put(R.id.noteLayout, 16);
        sViewsWithIds.put(R.id.tvEditAnswer, 17);
        sViewsWithIds.put(R.id.ivGreat, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVideoReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot 0 plus the 18 id slots put in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVideoReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending rebind, so it is marked dirty as soon as it is
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters here. Any set bit makes
                // hasPendingBindings report true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and the object is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.VideoReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.VideoReplyViewModel ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind request, so a model set here
        // is visible through getViewModel and nowhere else.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the view model; only clear the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
