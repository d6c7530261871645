/*
 * Concrete binding for question_answer_fragment: mapBindings fills a three-slot array, the root
 * plus the two ids in sViewsWithIds, and the constructor hands the pager and the statusBarFix view
 * to the base class. No binding expressions read the view model, so setViewModel just stores it.
 * The flag methods only track whether a rebind has been requested since executeBindings last
 * cleared the flags.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;
import com.prinenix.sale.yimiaomanager.viewmodel.QuestionAnswerViewModel;

public class QuestionAnswerFragmentBindingImpl extends QuestionAnswerFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // The ids take slots 1 and 2 because slot 0 is the root LinearLayout.
        sparseIntArray.put(R.id.status_bar_fix, 1);
        sparseIntArray.put(R.id.container, 2);
    }

    public QuestionAnswerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private QuestionAnswerFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // container comes from slot 2 and statusBarFix from slot 1, the reverse of argument order.
        super(bindingComponent, view, 0, (CustomViewPager) bindings[2], (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to views; only the pending state is reset.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only BR.viewModel is accepted; an object of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            this.setViewModel((QuestionAnswerViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuestionAnswerViewModel questionAnswerViewModel) {
        // Sets no dirty bit and requests no rebind, so a new model does not change what
        // hasPendingBindings reports.
        this.mViewModel = questionAnswerViewModel;
    }
}
