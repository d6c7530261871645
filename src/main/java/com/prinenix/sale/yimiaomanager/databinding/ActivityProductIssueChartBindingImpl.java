/*
 * Binds the product-issue chart screen to a ProductIssueChartViewModel. It sets the chart title
 * text and hands two child view models to the nested drop-down bindings. The constructor unpacks
 * views from the inflated root by slot index, registers the toolbar and both drop bindings as
 * contained bindings, and calls invalidateAll so the first pass runs. setViewModel and
 * onFieldChange set bits in mDirtyFlags under the object lock. executeBindings later copies and
 * clears those bits and pushes only the values whose masks match. The nested bindings are
 * invalidated, checked and executed together with this one, so they stay in step.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import com.prinenix.sale.yimiaomanager.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityProductIssueChartBindingImpl extends ActivityProductIssueChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the array size given to mapBindings. Slot 0, the root, includes the
        // toolbar layout at slot 4. Slot 1 includes the two drop layouts at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {4},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        sIncludes.setIncludes(1, 
            new String[] {"layout_drop_three_spiner_base", "layout_drop_from_to_base"},
            new int[] {5, 6},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.layout_drop_three_spiner_base,
                com.prinenix.sale.yimiaomanager.R.layout.layout_drop_from_to_base});
        // Views found by id rather than by a binding expression get the fixed slots 3 and 7
        // through 14, which the private constructor casts to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.chooseYearLayout, 3);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tab_layout, 7);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tab_year, 8);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.tab_month, 9);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.view_shaow, 10);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.chart_pager, 11);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.checkBoxBar, 12);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.checkboxLine, 13);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.checkboxPie, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    public ActivityProductIssueChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-entry array using the include and id
        // tables; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProductIssueChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields handled by onFieldChange: the two drop
        // bindings and the title field. Slot 2 is the title TextView, which is bound by expression
        // rather than by id.
        super(bindingComponent, root, 3
            , (com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.view.View) bindings[3]
            , (com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding) bindings[6]
            , (com.prinenix.sale.yimiaomanager.databinding.LayoutDropThreeSpinerBaseBinding) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Registering the includes as contained bindings is what lets onFieldChange cases 0 and 1
        // receive their change notices.
        setContainedBinding(this.contentFromToDrop);
        setContainedBinding(this.contentThreeDrop);
            this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textTitle.setTag(null);
        // The views that were mapped have their tags cleared, and the root is then tagged as owned
        // by this binding.
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 (flag 4) rather than OR-ing it in. Both masks 0x1c and 0x18
                // contain 0x10, so a full invalidation still refreshes the title and both drop
                // view models.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding keeps its own dirty state, so each is invalidated separately.
        mboundView0.invalidateAll();
        contentThreeDrop.invalidateAll();
        contentFromToDrop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first sign of pending work: own flags first, then the toolbar,
            // the three-drop binding and the from-to binding, in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (contentThreeDrop.hasPendingBindings()) {
            return true;
        }
        if (contentFromToDrop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, so a
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 5 is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueChartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 lies inside both masks. For example, with dirty = 0x8, 0x8 & 0x1c and 0x8 &
            // 0x18 are both nonzero, so the next pass rereads the title and both child view
            // models.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to all three included bindings, so they observe under
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        contentThreeDrop.setLifecycleOwner(lifecycleOwner);
        contentFromToDrop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 2 is the slot registered for the title field in executeBindings. Any id not
        // listed returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentThreeDrop((com.prinenix.sale.yimiaomanager.databinding.LayoutDropThreeSpinerBaseBinding) object, fieldId);
            case 1 :
                return onChangeContentFromToDrop((com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTextChartTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentThreeDrop(com.prinenix.sale.yimiaomanager.databinding.LayoutDropThreeSpinerBaseBinding ContentThreeDrop, int fieldId) {
        // Only fieldId 0 marks this dirty. The bit 0x1 is outside both masks (0x1 & 0x1c = 0), so
        // it refreshes none of this binding's own views; the nested binding still runs through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentFromToDrop(com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBinding ContentFromToDrop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like flag 0, bit 0x2 matches neither 0x1c nor 0x18, so it only schedules a
                    // pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextChartTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTextChartTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls inside 0x1c but not 0x18 (0x4 & 0x18 = 0). A title change
                    // therefore resets the text without handing the drop bindings their view
                    // models again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueChartViewModel viewModel = mViewModel;
        com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel viewModelFromToViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextChartTitle = null;
        java.lang.String viewModelTextChartTitleGet = null;
        com.prinenix.sale.yimiaomanager.viewmodel.ThreeDropSpinnerViewModel viewModelDropViewModel = null;

        // Mask 0x1c covers the title field, the view model and a full invalidation. It is a
        // superset of 0x18, so the child view models are always read before they are assigned
        // below.
        if ((dirtyFlags & 0x1cL) != 0) {



                // With a null view model, both child models and the title stay null. The drops
                // then receive null models and the title text is set to null.
                if (viewModel != null) {
                    // read viewModel.fromToViewModel
                    viewModelFromToViewModel = viewModel.fromToViewModel;
                    // read viewModel.dropViewModel
                    viewModelDropViewModel = viewModel.dropViewModel;
                }


                if (viewModel != null) {
                    // read viewModel.textChartTitle
                    viewModelTextChartTitle = viewModel.textChartTitle;
                }
            // Re-registering slot 2 moves the listener to the current title field, or removes it
            // when the field is null, so onFieldChange case 2 follows the live object.
            updateRegistration(2, viewModelTextChartTitle);


            if (viewModelTextChartTitle != null) {
                // read viewModel.textChartTitle.get()
                viewModelTextChartTitleGet = viewModelTextChartTitle.get();
            }
        }
        // Mask 0x18 is the view model or a full invalidation. Only then do the nested bindings get
        // new view models.
        if ((dirtyFlags & 0x18L) != 0) {

            this.contentFromToDrop.setFromToViewModel(viewModelFromToViewModel);
            this.contentThreeDrop.setDropViewModel(viewModelDropViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, viewModelTextChartTitleGet);
        }
        // The children run after this binding has assigned their view models, so they bind against
        // the values just set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(contentThreeDrop);
        executeBindingsOn(contentFromToDrop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentThreeDrop
        flag 1 (0x2L): contentFromToDrop
        flag 2 (0x4L): viewModel.textChartTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
