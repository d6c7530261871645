/*
 * Abstract data-binding class for the activity_aefiup_load layout. It exposes that layout's views
 * as final fields and holds the AEFIUpLoadViewModel bound to them. The static inflate methods
 * build a new view tree from the layout, and the bind methods wrap a view that already exists.
 * Both routes go through ViewDataBinding with the same layout resource, and the overloads without
 * a component pass DataBindingUtil's default component. A concrete subclass implements
 * setViewModel and passes the located views into the protected constructor.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.AEFIUpLoadViewModel;

public abstract class ActivityAefiupLoadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvLeftWords;

  /**
   * Bindable view model, read through getViewModel. It is assigned only by a subclass's
   * setViewModel, so it stays null until that is called.
   */
  @Bindable
  protected AEFIUpLoadViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount is how
   * many observable fields the subclass will track.
   */
  protected ActivityAefiupLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editText, EditText editText2, RecyclerView photoRecycler,
      TextView text1, TextView textName, TextView textView12, TextView textView14,
      TextView textView17, TextView textView18, TextView tvLeftWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editText = editText;
    this.editText2 = editText2;
    this.photoRecycler = photoRecycler;
    this.text1 = text1;
    this.textName = textName;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvLeftWords = tvLeftWords;
  }

  /**
   * Implementations store the model, mark the bindings dirty and schedule a rebind. A null model
   * is allowed.
   */
  public abstract void setViewModel(@Nullable AEFIUpLoadViewModel viewModel);

  @Nullable
  public AEFIUpLoadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAefiupLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers without a custom component need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAefiupLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAefiupLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_aefiup_load and returns the binding created for
    // it. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityAefiupLoadBinding>inflateInternal(inflater, R.layout.activity_aefiup_load, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAefiupLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAefiupLoadBinding>inflateInternal(inflater, R.layout.activity_aefiup_load, null, false, component);
  }

  public static ActivityAefiupLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAefiupLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_aefiup_load. The cast relies on the binding
    // produced for that layout being of this type.
    return (ActivityAefiupLoadBinding)bind(component, view, R.layout.activity_aefiup_load);
  }
}
