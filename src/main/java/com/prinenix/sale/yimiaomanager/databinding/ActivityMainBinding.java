/*
 * Declares the typed view holder for the activity_main layout. It holds five @NonNull view
 * references, a bindable MainViewModel slot, and static factories that either inflate that layout
 * or bind to an already inflated tree. Each factory without a DataBindingComponent argument fills
 * in DataBindingUtil's default and delegates to an overload that names R.layout.activity_main. The
 * cast in those overloads relies on the data binding library returning the concrete subclass
 * registered for that layout. Subclasses supply the view instances through the protected
 * constructor and decide what setViewModel does.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Implementations receive the model here, and getViewModel only reports whatever an
   * implementation last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  // variables
  @Bindable
  protected MainViewModel mViewModel;

  // bindings
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageButton itemHome;
  @NonNull
  public final TextView itemMine;
  @NonNull
  public final TextView itemNews;
  @NonNull
  public final TextView itemQA;
  @NonNull
  public final TextView itemVideo;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks. Each view argument is stored once in a final field and is not checked for
   * null here.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageButton itemHome, TextView itemMine,
      TextView itemNews, TextView itemQA, TextView itemVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemHome = itemHome;
    this.itemMine = itemMine;
    this.itemNews = itemNews;
    this.itemQA = itemQA;
    this.itemVideo = itemVideo;
  }

  // getters

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  // static get inflate

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers that need no custom binding adapters can
    // leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return (ActivityMainBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree, as needed for setContentView or
    // for attaching it by hand later.
    return (ActivityMainBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view already inflated from activity_main, and the cast assumes view
    // is that layout's root.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
