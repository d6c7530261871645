/*
 * Declares the typed view holder for the product detail layout: one final field per view with an
 * id, a bindable view model slot, and static factories that inflate or bind that layout. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 * Callers get instances through inflate or bind, which pass the layout id to ViewDataBinding so
 * that the matching binding class is built. Once constructed, the view references never change, so
 * screens can read these fields directly instead of looking views up.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductDetailViewModel;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Fields are final and annotated non-null; they are set once in the constructor and stay tied to
   * the views of this inflation for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The textN fields follow the layout's view ids as they stand; their numbers carry no order or
   * meaning in this class.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text18;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView text24;

  @NonNull
  public final TextView text25;

  @NonNull
  public final TextView text26;

  @NonNull
  public final TextView text27;

  @NonNull
  public final TextView text28;

  @NonNull
  public final TextView text29;

  @NonNull
  public final TextView text30;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text32;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text34;

  @NonNull
  public final TextView text35;

  @NonNull
  public final TextView text36;

  @NonNull
  public final TextView text37;

  @NonNull
  public final TextView text38;

  @NonNull
  public final TextView text39;

  @NonNull
  public final TextView text40;

  @NonNull
  public final TextView text41;

  @NonNull
  public final TextView text42;

  @NonNull
  public final TextView text43;

  @NonNull
  public final TextView text44;

  @NonNull
  public final TextView text45;

  @NonNull
  public final TextView text46;

  @NonNull
  public final TextView text50;

  @NonNull
  public final TextView text64;

  @NonNull
  public final TextView text81;

  @NonNull
  public final TextView text82;

  @NonNull
  public final TextView text83;

  @NonNull
  public final TextView text84;

  @NonNull
  public final TextView text85;

  @NonNull
  public final TextView text86;

  /**
   * Named fields such as this one are plain id-mapped views as well; this class never writes their
   * text.
   */
  @NonNull
  public final TextView textCodeAbbreviation;

  @NonNull
  public final TextView textManagerBatchNo;

  @NonNull
  public final TextView textManufacturerName;

  @NonNull
  public final TextView textPackingBoxProductName;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textPurchasingCost;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textUnitCost;

  @NonNull
  public final TextView textVaccineName;

  /**
   * The textView-prefixed fields are id-mapped like the rest; their suffixes are parts of view
   * ids, not indexes into any array here.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Parameters must arrive in exactly this order because the subclass passes them by position; two
   * adjacent TextViews swapped would still compile but would wire fields to the wrong views.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView text1, TextView text18, TextView text19, TextView text20,
      TextView text21, TextView text22, TextView text23, TextView text24, TextView text25,
      TextView text26, TextView text27, TextView text28, TextView text29, TextView text30,
      TextView text31, TextView text32, TextView text33, TextView text34, TextView text35,
      TextView text36, TextView text37, TextView text38, TextView text39, TextView text40,
      TextView text41, TextView text42, TextView text43, TextView text44, TextView text45,
      TextView text46, TextView text50, TextView text64, TextView text81, TextView text82,
      TextView text83, TextView text84, TextView text85, TextView text86,
      TextView textCodeAbbreviation, TextView textManagerBatchNo, TextView textManufacturerName,
      TextView textPackingBoxProductName, TextView textProductName, TextView textPurchasingCost,
      TextView textPurpose, TextView textUnitCost, TextView textVaccineName, TextView textView,
      TextView textView11, TextView textView13, TextView textView15, TextView textView2,
      TextView textView3, TextView textView5, TextView textView7, TextView textView8) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.text25 = text25;
    this.text26 = text26;
    this.text27 = text27;
    this.text28 = text28;
    this.text29 = text29;
    this.text30 = text30;
    this.text31 = text31;
    this.text32 = text32;
    this.text33 = text33;
    this.text34 = text34;
    this.text35 = text35;
    this.text36 = text36;
    this.text37 = text37;
    this.text38 = text38;
    this.text39 = text39;
    this.text40 = text40;
    this.text41 = text41;
    this.text42 = text42;
    this.text43 = text43;
    this.text44 = text44;
    this.text45 = text45;
    this.text46 = text46;
    this.text50 = text50;
    this.text64 = text64;
    this.text81 = text81;
    this.text82 = text82;
    this.text83 = text83;
    this.text84 = text84;
    this.text85 = text85;
    this.text86 = text86;
    this.textCodeAbbreviation = textCodeAbbreviation;
    this.textManagerBatchNo = textManagerBatchNo;
    this.textManufacturerName = textManufacturerName;
    this.textPackingBoxProductName = textPackingBoxProductName;
    this.textProductName = textProductName;
    this.textPurchasingCost = textPurchasingCost;
    this.textPurpose = textPurpose;
    this.textUnitCost = textUnitCost;
    this.textVaccineName = textVaccineName;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * The subclass decides whether setting a model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for its root; the component
    // argument is passed through unchanged.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class to build for the given view.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
