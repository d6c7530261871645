/*
 * Completes the from/to binding. The constructor finds five views, with the root and button at
 * slots 0 and 1 taken from their binding tags and the rest found by id, and then requests a first
 * pass. Setting the view model sets dirty bit 0x1, notifies property listeners and requests a
 * rebind. executeBindings takes and clears the flags under the lock; when bit 0x1 or the
 * invalidate-all bit 0x2 is set, it attaches the view model's sureClick command to the button.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutDropFromToBaseBindingImpl extends LayoutDropFromToBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_from, 2);
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.text_to, 4);
    }

    public LayoutDropFromToBaseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDropFromToBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings read on these two views.
        this.button.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fromToViewModel == variableId) {
            setFromToViewModel((com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFromToViewModel(@androidx.annotation.Nullable com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel FromToViewModel) {
        this.mFromToViewModel = FromToViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change, separate from the 0x2 that invalidateAll uses.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property listeners, using id 3, before the pass is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter called during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand fromToViewModelSureClick = null;
        com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel fromToViewModel = mFromToViewModel;

        // Mask 0x3 covers both bits. After setFromToViewModel the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the click is rebound. After invalidateAll, 0x2 & 0x3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fromToViewModel != null) {
                    // read fromToViewModel.sureClick
                    fromToViewModelSureClick = fromToViewModel.sureClick;
                }
                // bound even without a view model, with a null command
                ViewAdapter.onClickCommand(this.button, fromToViewModelSureClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
