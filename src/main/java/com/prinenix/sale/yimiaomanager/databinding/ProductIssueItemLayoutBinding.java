/*
 * Abstract binding for a product issue list item, holding thirteen views from
 * product_issue_item_layout as public final fields plus one bindable ProductIssueItemViewModel.
 * Callers create it through the static inflate or bind factories. Their short forms pass
 * DataBindingUtil's default component to the component-taking forms, which hand the layout id to
 * ViewDataBinding to build the concrete subclass. After that, setIssueItem supplies the data, and
 * the implementing class copies it into the views on its next rebind.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueItemViewModel;

public abstract class ProductIssueItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView textCodeAbbreviation;

    @NonNull
    public final TextView textIssueNo;

    @NonNull
    public final TextView textManufacturer;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final TextView textVaccineType;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    /**
     * Holds whatever the last setIssueItem call passed, null until then; only the implementing
     * class writes it.
     */
    @Bindable
    protected ProductIssueItemViewModel mIssueItem;

    /**
     * Stores the mapped views unchanged; n is the count of observed local fields passed on to
     * ViewDataBinding.
     */
    protected ProductIssueItemLayoutBinding(Object object, View view, int n, ImageView imageView, TextView text1, TextView textCodeAbbreviation, TextView textIssueNo, TextView textManufacturer, TextView textProductName, TextView textVaccineType, TextView textView2, TextView textView3, TextView textView38, TextView textView5, TextView textView6, TextView textView7) {
        super(object, view, n);
        this.imageView = imageView;
        this.text1 = text1;
        this.textCodeAbbreviation = textCodeAbbreviation;
        this.textIssueNo = textIssueNo;
        this.textManufacturer = textManufacturer;
        this.textProductName = textProductName;
        this.textVaccineType = textVaccineType;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView38 = textView38;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    public static ProductIssueItemLayoutBinding bind(@NonNull View view) {
        return ProductIssueItemLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductIssueItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ProductIssueItemLayoutBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored view model as is, or null when none was set.
     */
    @Nullable
    public ProductIssueItemViewModel getIssueItem() {
        return this.mIssueItem;
    }

    @Deprecated
    public static ProductIssueItemLayoutBinding bind(@NonNull View view, @Nullable Object object) {
        // The layout id selects the binding class, so the cast holds only while that id maps to a
        // subclass of this type.
        return (ProductIssueItemLayoutBinding) ViewDataBinding.bind(object, view, R.layout.product_issue_item_layout);
    }

    @Deprecated
    @NonNull
    public static ProductIssueItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // With attachToParent false, viewGroup only supplies layout params for the root; with true
        // the root is added to it.
        return (ProductIssueItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_issue_item_layout, viewGroup, attachToParent, object);
    }

    @NonNull
    public static ProductIssueItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ProductIssueItemLayoutBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductIssueItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent is given, so the root's layout attributes from XML are ignored by the
        // inflater.
        return (ProductIssueItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_issue_item_layout, null, false, object);
    }

    /**
     * Null is accepted; ProductIssueItemLayoutBindingImpl then shows no image, empty texts and a
     * quantity of 0.
     */
    public abstract void setIssueItem(@Nullable ProductIssueItemViewModel issueItem);
}
