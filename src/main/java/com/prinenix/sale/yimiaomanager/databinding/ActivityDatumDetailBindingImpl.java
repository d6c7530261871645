/*
 * Binds the datum detail screen to a DatumDetailViewModel by copying six ObservableField<String>
 * values into six TextViews, with a toolbar include. Each field is observed under a local field id
 * from 0 to 5, and a change to field n sets dirty bit 1 << n. The view model owns bit 0x40 and
 * invalidateAll owns bit 0x80. executeBindings snapshots the bits and, for each field whose own
 * bit or either shared bit is set, re-reads the field from the view model, re-registers the
 * observer and sets the text. The toolbar binding is run at the end of every pass.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import com.prinenix.sale.yimiaomanager.BR;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityDatumDetailBindingImpl extends ActivityDatumDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are: 0 for the root, 1 to 6 for the bound TextViews, 7 for the toolbar
        // include, and 8 and 9 for the id-only rating bar and file list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {7},
            new int[] {com.prinenix.sale.yimiaomanager.R.layout.layout_toolbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.ratingBar, 8);
        sViewsWithIds.put(com.prinenix.sale.yimiaomanager.R.id.file_recycler, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @androidx.annotation.Nullable
    private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;

    public ActivityDatumDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDatumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed ObservableFields, which matches cases 0 to 5 in
        // onFieldChange and the six updateRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views that carry binding expressions; ratingBar and
        // fileRecycler are found by id and have no such tag.
        this.detailTitle.setTag(null);
        this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.textAuthor.setTag(null);
        this.textContent.setTag(null);
        this.textLevel.setTag(null);
        this.textTime.setTag(null);
        this.textView50.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, which lies inside every per-field mask used in
                // executeBindings, so the next pass re-reads and re-registers all six fields.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        // The toolbar binding is invalidated as well, before the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.DatumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.prinenix.sale.yimiaomanager.viewmodel.DatumDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask, so a new view model makes all six fields be
            // read again from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 for textTime, 1 for textContent,
        // 2 for textAuthor, 3 for detailTitle, 4 for text50 and 5 for textLevel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelText50((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTextTime, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelTextAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText50(androidx.databinding.ObservableField<java.lang.String> ViewModelText50, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelTextLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock as the setters means that a field
        // change during this pass is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTextTime = null;
        java.lang.String viewModelDetailTitleGet = null;
        java.lang.String viewModelText50Get = null;
        java.lang.String viewModelTextLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextContent = null;
        com.prinenix.sale.yimiaomanager.viewmodel.DatumDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextAuthor = null;
        java.lang.String viewModelTextAuthorGet = null;
        java.lang.String viewModelTextTimeGet = null;
        java.lang.String viewModelTextContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText50 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextLevel = null;

        // 0xff covers all eight flags, so the read phase is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is textTime (0x1) plus viewModel (0x40) plus invalidateAll (0x80). If only
            // textTime changed, dirtyFlags is 0x1: this block and the textTime setText run, and
            // the other five fields are left as they are.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textTime
                        viewModelTextTime = viewModel.textTime;
                    }
                    // Re-registering on every read moves the observer for local field 0 to
                    // whichever ObservableField the current view model holds, so that later
                    // changes to it arrive through onFieldChange case 0.
                    updateRegistration(0, viewModelTextTime);


                    // When the view model or its field is null, the text stays null and that null
                    // is what gets written to the TextView.
                    if (viewModelTextTime != null) {
                        // read viewModel.textTime.get()
                        viewModelTextTimeGet = viewModelTextTime.get();
                    }
            }
            // 0xc2 is textContent's bit 0x2 plus the two shared bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textContent
                        viewModelTextContent = viewModel.textContent;
                    }
                    updateRegistration(1, viewModelTextContent);


                    if (viewModelTextContent != null) {
                        // read viewModel.textContent.get()
                        viewModelTextContentGet = viewModelTextContent.get();
                    }
            }
            // 0xc4 is textAuthor's bit 0x4 plus the two shared bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textAuthor
                        viewModelTextAuthor = viewModel.textAuthor;
                    }
                    updateRegistration(2, viewModelTextAuthor);


                    if (viewModelTextAuthor != null) {
                        // read viewModel.textAuthor.get()
                        viewModelTextAuthorGet = viewModelTextAuthor.get();
                    }
            }
            // 0xc8 is detailTitle's bit 0x8 plus the two shared bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailTitle
                        viewModelDetailTitle = viewModel.detailTitle;
                    }
                    updateRegistration(3, viewModelDetailTitle);


                    if (viewModelDetailTitle != null) {
                        // read viewModel.detailTitle.get()
                        viewModelDetailTitleGet = viewModelDetailTitle.get();
                    }
            }
            // 0xd0 is text50's bit 0x10 plus 0x40 and 0x80, because 0x10 + 0xc0 = 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text50
                        viewModelText50 = viewModel.text50;
                    }
                    updateRegistration(4, viewModelText50);


                    if (viewModelText50 != null) {
                        // read viewModel.text50.get()
                        viewModelText50Get = viewModelText50.get();
                    }
            }
            // 0xe0 is textLevel's bit 0x20 plus the two shared bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textLevel
                        viewModelTextLevel = viewModel.textLevel;
                    }
                    updateRegistration(5, viewModelTextLevel);


                    if (viewModelTextLevel != null) {
                        // read viewModel.textLevel.get()
                        viewModelTextLevelGet = viewModelTextLevel.get();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a TextView is set only in a pass
        // where its value was actually read.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.detailTitle, viewModelDetailTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.textAuthor, viewModelTextAuthorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.textContent, viewModelTextContentGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.textLevel, viewModelTextLevelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.textTime, viewModelTextTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // textView50 takes its text from viewModel.text50, which is observed as local field 4.
            TextViewBindingAdapter.setText(this.textView50, viewModelText50Get);
        }
        // Runs on every pass, regardless of the flags, so that the toolbar include applies its own
        // pending changes.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textTime
        flag 1 (0x2L): viewModel.textContent
        flag 2 (0x4L): viewModel.textAuthor
        flag 3 (0x8L): viewModel.detailTitle
        flag 4 (0x10L): viewModel.text50
        flag 5 (0x20L): viewModel.textLevel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
