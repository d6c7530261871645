/*
 * Declares typed references to the views of the news detail layout, plus a bindable view-model
 * slot whose setter the generated subclass supplies. Every static inflate and bind overload ends
 * in a library call that builds the binding for R.layout.activity_news_detail. That binding's
 * constructor fills these final fields once. Callers inflate or bind first, then set the view
 * model and reach views through the public fields.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.coolindicator.sdk.CoolIndicator;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sum.slike.SuperLikeLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.web.RichWebView;
import com.prinenix.sale.yimiaomanager.viewmodel.NewsDetailViewModel;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * headView is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headView;

  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ConstraintLayout noteLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollableLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final SuperLikeLayout superLikeLayout;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final LinearLayout topHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEditAnswer;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWX;

  /**
   * webview
   */
  @NonNull
  public final RichWebView webView;

  @Bindable
  protected NewsDetailViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, and each is stored unchanged. The
   * implementation must therefore pass its slots in exactly this order. _localFieldCount is handed
   * to ViewDataBinding to size its table of observed fields.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout frameLayout, View headView, CoolIndicator indicator,
      ImageView ivGreat, ImageView ivMsg, ConstraintLayout noteLayout, RecyclerView recyclerView,
      TwinklingRefreshLayout refreshLayout, NestedScrollView scrollableLayout,
      LinearLayout shareLayout, SuperLikeLayout superLikeLayout, TextView textView33,
      LinearLayout topHead, TextView tvComment, TextView tvEditAnswer, TextView tvLikeNum,
      TextView tvShareCircle, TextView tvShareSina, TextView tvShareWX, RichWebView webView) {
    // Java requires the superclass call first, so ViewDataBinding records root and component
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayout = frameLayout;
    this.headView = headView;
    this.indicator = indicator;
    this.ivGreat = ivGreat;
    this.ivMsg = ivMsg;
    this.noteLayout = noteLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollableLayout = scrollableLayout;
    this.shareLayout = shareLayout;
    this.superLikeLayout = superLikeLayout;
    this.textView33 = textView33;
    this.topHead = topHead;
    this.tvComment = tvComment;
    this.tvEditAnswer = tvEditAnswer;
    this.tvLikeNum = tvLikeNum;
    this.tvShareCircle = tvShareCircle;
    this.tvShareSina = tvShareSina;
    this.tvShareWX = tvShareWX;
    this.webView = webView;
  }

  /**
   * Implemented by the generated subclass, which assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    // Returns whatever was last set, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's app-wide default component, which is null unless one was
    // installed.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component lookup as the single-argument overload, with the parent and attach
    // choice passed through.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    // view must be the root of an activity_news_detail hierarchy.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id. The cast narrows its general
    // ViewDataBinding result to this type.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
