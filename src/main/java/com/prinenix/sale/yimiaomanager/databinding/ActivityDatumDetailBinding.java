/*
 * Declares the typed view fields and the DatumDetailViewModel variable for the datum detail
 * layout, together with the static entry points that create a binding for it. The inflate and bind
 * overloads that take no component forward to DataBindingUtil's default component. The overloads
 * that do take a component go through ViewDataBinding using R.layout.activity_datum_detail. The
 * subclass supplies the views through the constructor and implements setViewModel.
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
import com.prinenix.sale.yimiaomanager.viewmodel.DatumDetailViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The view fields are final and set once by the constructor from views the subclass has mapped.
 */
public abstract class ActivityDatumDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView50;

  /**
   * Holds the current view model; the subclass's setViewModel writes it, and getViewModel returns
   * it, possibly null.
   */
  @Bindable
  protected DatumDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * under local field ids.
   */
  protected ActivityDatumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailTitle, RecyclerView fileRecycler, MaterialRatingBar ratingBar,
      TextView textAuthor, TextView textContent, TextView textLevel, TextView textTime,
      TextView textView50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTitle = detailTitle;
    this.fileRecycler = fileRecycler;
    this.ratingBar = ratingBar;
    this.textAuthor = textAuthor;
    this.textContent = textContent;
    this.textLevel = textLevel;
    this.textTime = textTime;
    this.textView50 = textView50;
  }

  public abstract void setViewModel(@Nullable DatumDetailViewModel viewModel);

  @Nullable
  public DatumDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDatumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so this call behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDatumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_datum_detail and returns the binding attached to it, adding the
    // inflated view to root when attachToRoot is true.
    return ViewDataBinding.<ActivityDatumDetailBinding>inflateInternal(inflater, R.layout.activity_datum_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDatumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityDatumDetailBinding>inflateInternal(inflater, R.layout.activity_datum_detail, null, false, component);
  }

  public static ActivityDatumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatumDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view that was inflated from activity_datum_detail, casting the result
    // to this type.
    return (ActivityDatumDetailBinding)bind(component, view, R.layout.activity_datum_detail);
  }
}
