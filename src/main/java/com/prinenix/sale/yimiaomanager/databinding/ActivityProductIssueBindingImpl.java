/*
 * Wires the product issue screen. mapBindings fills an eleven-slot array with the root
 * LinearLayout (0), the sure button, found by its binding tag rather than an id (1), the included
 * toolbar binding (2) and the id-mapped views (3 to 10). A dirty-flag word tracks what needs
 * rebinding: setViewModel sets bit 0x1 and invalidateAll resets the word to 0x2. executeBindings
 * takes and clears the word under the lock, binds the view model's sureClick command to the button
 * and rebinds the toolbar. Only the button is driven by the model; the other views go to the
 * superclass for the screen to use.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;

public class ActivityProductIssueBindingImpl extends ActivityProductIssueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots, and the root includes the toolbar layout into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: the spinners sit in
        // slots 4 to 7, but the superclass receives them as 5, 6, 4, 7 to follow its parameter
        // order.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.textVaccineSpecies, 4);
        sViewsWithIds.put(R.id.textManufacturers, 5);
        sViewsWithIds.put(R.id.textSpecification, 6);
        sViewsWithIds.put(R.id.text_year, 7);
        sViewsWithIds.put(R.id.layoutNoData, 8);
        sViewsWithIds.put(R.id.tvNoData, 9);
        sViewsWithIds.put(R.id.issue_tree_recycler, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding toolbarBinding;
    @NonNull
    private final android.widget.Button sureButton;

    public ActivityProductIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.toolbarBinding = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sureButton = (android.widget.Button) bindings[1];
        // Clears the binding tag that was used to find the button during mapBindings.
        this.sureButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with 0x2 and drops any pending 0x1; either bit alone is enough
                // to pass the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false, and a variable of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the word is 0x2; setting a model makes it 0x3, and
            // the next executeBindings rebinds the button.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 5 before asking for a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs at the same time.
        com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSureClick = null;
        // Mask 0x3 covers both the model bit and the invalidate bit; with a null model the command
        // stays null and is still applied to the button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelSureClick = viewModel.sureClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sureButton, viewModelSureClick, false);
        }
        // The toolbar is rebound on every pass, whether or not any flag was set here.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag: 0x1L set by setViewModel, 0x2L set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
