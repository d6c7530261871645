/*
 * Concrete toolbar binding: a static table maps four view ids to slots in the array that
 * ViewDataBinding.mapBindings fills from the root, and the constructor casts those slots into the
 * base class fields. The layout has no variables, so binding work reduces to dirty-flag
 * bookkeeping. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;

public class LayoutToolbarBaseBindingImpl extends LayoutToolbarBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with all bits set, so the binding reads as pending even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 4, matching the array size of 5
        // passed to mapBindings.
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.iv_back, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.iv_right, 3);
        sparseIntArray.put(R.id.textRight, 4);
    }

    public LayoutToolbarBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarBaseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are not in argument order: ivRight comes from slot 3, textRight from slot 4 and
        // tvTitle from slot 2, following the table above.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // Drops the tag mapBindings used to find the root, then records this binding on the root
        // view.
        this.constraintLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            this.mDirtyFlags = 1L;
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
        // Reports every variable id as set, though nothing is stored.
        return true;
    }
}
