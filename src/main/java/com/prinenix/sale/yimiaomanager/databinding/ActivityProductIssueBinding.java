/*
 * Declares the typed view holder for the product issue layout. It keeps final references to the
 * layout's recycler, empty-state container and its message, refresh layout and four
 * MaterialSpinner filters, plus a bindable view model slot. The concrete subclass fills these in
 * its constructor and implements setViewModel; inflate and bind create or attach instances for the
 * layout through ViewDataBinding.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueViewModel;

public abstract class ActivityProductIssueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView issueTreeRecycler;

  /**
   * The empty-state container and its message text are held as separate references.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * The four spinners are typed as MaterialSpinner, so callers can use its API without casting.
   */
  @NonNull
  public final MaterialSpinner textManufacturers;

  @NonNull
  public final MaterialSpinner textSpecification;

  @NonNull
  public final MaterialSpinner textVaccineSpecies;

  @NonNull
  public final MaterialSpinner textYear;

  @NonNull
  public final TextView tvNoData;

  /**
   * Set by the subclass's setViewModel and readable through getViewModel; it is null until then.
   */
  @Bindable
  protected ProductIssueViewModel mViewModel;

  /**
   * Views arrive by position in this order, so the subclass's casts must follow it exactly.
   */
  protected ActivityProductIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView issueTreeRecycler, LinearLayout layoutNoData,
      TwinklingRefreshLayout refreshLayout, MaterialSpinner textManufacturers,
      MaterialSpinner textSpecification, MaterialSpinner textVaccineSpecies,
      MaterialSpinner textYear, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueTreeRecycler = issueTreeRecycler;
    this.layoutNoData = layoutNoData;
    this.refreshLayout = refreshLayout;
    this.textManufacturers = textManufacturers;
    this.textSpecification = textSpecification;
    this.textVaccineSpecies = textVaccineSpecies;
    this.textYear = textYear;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass in this package also sets a dirty bit and requests a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable ProductIssueViewModel viewModel);

  @Nullable
  public ProductIssueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductIssueBinding>inflateInternal(inflater, R.layout.activity_product_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductIssueBinding>inflateInternal(inflater, R.layout.activity_product_issue, null, false, component);
  }

  public static ActivityProductIssueBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductIssueBinding)bind(component, view, R.layout.activity_product_issue);
  }
}
