/*
 * Defines the binding for the release screen layout. It holds thirteen view references, the
 * ReleaseViewModel variable, and static factories that inflate or bind R.layout.activity_release.
 * Subclasses must supply setViewModel. Every factory without a component argument uses
 * DataBindingUtil's default component and delegates to the matching component overload.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ReleaseViewModel;

public abstract class ActivityReleaseBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText editPoints;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView pointsNum;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvLeftWords;

  /**
   * Holds the current view model, set through setViewModel. getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected ReleaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register. Every view
   * passed in is stored unchanged in a final field.
   */
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, CheckBox cbPrivacy, EditText editPoints, EditText editText,
      EditText editText2, RecyclerView photoRecycler, TextView pointsNum, TextView textView10,
      TextView textView12, TextView textView17, TextView textView18, TextView tip,
      TextView tvLeftWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cbPrivacy = cbPrivacy;
    this.editPoints = editPoints;
    this.editText = editText;
    this.editText2 = editText2;
    this.photoRecycler = photoRecycler;
    this.pointsNum = pointsNum;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tip = tip;
    this.tvLeftWords = tvLeftWords;
  }

  public abstract void setViewModel(@Nullable ReleaseViewModel viewModel);

  @Nullable
  public ReleaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a null root with attachToRoot false inflates the layout without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_release layout for the cast binding to be valid.
   */
  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the release layout and returns the binding created for it.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  @Deprecated
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view and casts it to this type.
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }
}
