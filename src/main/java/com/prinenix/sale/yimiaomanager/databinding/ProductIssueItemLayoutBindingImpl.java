/*
 * Fills the product issue list item from a ProductIssueItemViewModel. mapBindings gathers fourteen
 * views into an array: the root and seven tagged views that receive values, then six views found
 * through sViewsWithIds. setIssueItem or invalidateAll marks bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, reads the model and its
 * bean, and pushes a drawable and six strings into the views.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemBean;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueItemViewModel;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductIssueItemLayoutBindingImpl extends ProductIssueItemLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // These six views get no values, so they sit after slots 1 to 7, which mapBindings fills
        // from view tags.
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.textView7, 13);
    }

    public ProductIssueItemLayoutBindingImpl(@Nullable DataBindingComponent containerActivity, @NonNull View root) {
        this(containerActivity, root, ViewDataBinding.mapBindings(containerActivity, root, 14, sIncludes, sViewsWithIds));
    }

    private ProductIssueItemLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: for example text1 comes from slot 10,
        // textIssueNo from slot 6 and textView38 from slot 7.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[13]);
        // Clears the tags mapBindings used to locate each bound view.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCodeAbbreviation.setTag(null);
        this.textIssueNo.setTag(null);
        this.textManufacturer.setTag(null);
        this.textProductName.setTag(null);
        this.textVaccineType.setTag(null);
        this.textView38.setTag(null);
        // Records this binding on the root so it can be retrieved from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setIssueItem arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int issueQty = 0;
        ProductIssueItemViewModel productIssueItemViewModel = this.mIssueItem;
        // bit 1: issue item changed, bit 2: all bindings invalidated
        long changed = dirtyFlags & 3L;
        // With no change bits, every value stays null and no view is touched.
        String issueNo = null;
        Drawable drawableImg = null;
        String expiredAt = null;
        String issuedAt = null;
        String serialNo = null;
        String batchNo = null;
        String issueQtyText = null;
        if (changed != 0L) {
            ProductIssueItemBean.PagingBean.PagedListBean bean = null;
            // A null model leaves all values null and issueQty at 0; a model with a null bean
            // still supplies drawableImg, issuedAt and expiredAt.
            if (productIssueItemViewModel != null) {
                bean = productIssueItemViewModel.bean;
                expiredAt = productIssueItemViewModel.expiredAt;
                drawableImg = productIssueItemViewModel.drawableImg;
                issuedAt = productIssueItemViewModel.issuedAt;
            }
            if (bean != null) {
                issueNo = bean.getIssueNo();
                batchNo = bean.getBatchNo();
                issueQty = bean.getIssueQty();
                serialNo = bean.getSerialNo();
            }
            // Appends the issue_unit string to the quantity: issueQty 12 gives "12" followed by
            // that string, and a missing bean gives "0" followed by it.
            issueQtyText = String.valueOf(issueQty) + this.textView38.getResources().getString(R.string.issue_unit);
        }
        if (changed != 0L) {
            // Targets go by position, not by name: textCodeAbbreviation shows issuedAt,
            // textIssueNo the serial number, textManufacturer expiredAt, textProductName the issue
            // number and textVaccineType the batch number.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawableImg);
            TextViewBindingAdapter.setText(this.textCodeAbbreviation, issuedAt);
            TextViewBindingAdapter.setText(this.textIssueNo, serialNo);
            TextViewBindingAdapter.setText(this.textManufacturer, expiredAt);
            TextViewBindingAdapter.setText(this.textProductName, issueNo);
            TextViewBindingAdapter.setText(this.textVaccineType, batchNo);
            TextViewBindingAdapter.setText(this.textView38, issueQtyText);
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
            // Bit 2 makes the next executeBindings refresh every bound view even if no model was
            // ever set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void setIssueItem(@Nullable ProductIssueItemViewModel productIssueItemViewModel) {
        // Assigned before the flag is set so the next pass reads the new model.
        this.mIssueItem = productIssueItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property listeners with id 4, then asks for a rebind that will see bit 1.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only BR.issueItem is accepted and any other id returns false; an object of another type
        // fails the cast with ClassCastException.
        if (BR.issueItem == variableId) {
            this.setIssueItem((ProductIssueItemViewModel) object);
            return true;
        }
        return false;
    }
}
