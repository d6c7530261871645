/*
 * Connects the home fragment's layout to its binding object. At construction the view tree is
 * walked once to fill thirty-four slots: the root goes in slot 0 and the rest go in the slots
 * listed in the static id map, and each slot is cast and handed to the superclass constructor. The
 * view model can be stored through setVariable or setViewModel, but no expression reads it, so
 * executeBindings only clears the dirty flags. invalidateAll, hasPendingBindings and
 * executeBindings are linked through those flags, which are guarded by synchronizing on this
 * object.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slots run 1 to 33 without gaps, and
     * the root at slot 0 has no entry here.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.imageView13, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.imageView15, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textView32, 8);
        sViewsWithIds.put(R.id.imageView18, 9);
        sViewsWithIds.put(R.id.text4, 10);
        sViewsWithIds.put(R.id.imageView19, 11);
        sViewsWithIds.put(R.id.text5, 12);
        sViewsWithIds.put(R.id.imageView20, 13);
        sViewsWithIds.put(R.id.text6, 14);
        sViewsWithIds.put(R.id.textTopic, 15);
        sViewsWithIds.put(R.id.ivTopic, 16);
        sViewsWithIds.put(R.id.textView33, 17);
        sViewsWithIds.put(R.id.tvQuesMore, 18);
        sViewsWithIds.put(R.id.recyclerZhuanti, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.tvNewsMore, 21);
        sViewsWithIds.put(R.id.liveRecycler, 22);
        sViewsWithIds.put(R.id.textView34, 23);
        sViewsWithIds.put(R.id.tvMore, 24);
        sViewsWithIds.put(R.id.courseRecycler, 25);
        sViewsWithIds.put(R.id.videoItem, 26);
        sViewsWithIds.put(R.id.tvWatchTimes, 27);
        sViewsWithIds.put(R.id.layoutItem, 28);
        sViewsWithIds.put(R.id.tvTag, 29);
        sViewsWithIds.put(R.id.tvTime, 30);
        sViewsWithIds.put(R.id.tvReply, 31);
        sViewsWithIds.put(R.id.tvCount, 32);
        sViewsWithIds.put(R.id.recyclerVideo, 33);
    }

    public HomeFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 34 is one more than the highest slot in sViewsWithIds; a smaller size would leave no
        // room for slot 33, the RadioGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must pair
        // with its parameter. For example, slot 25, a RecyclerView, comes second, and slot 0, the
        // TwinklingRefreshLayout root, comes fourteenth. The 0 means no observable fields are
        // tracked, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioGroup) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[26]
            );
        // Clears the binding tag that mapBindings read on the root; setRootTag then stores this
        // binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. setViewModel sets no bit, so after
                // construction only this method makes the flags nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and its value is ignored.
        // A non-null object of another class throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.prinenix.sale.yimiaomanager.viewmodel.HomeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and no
        // binding expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
