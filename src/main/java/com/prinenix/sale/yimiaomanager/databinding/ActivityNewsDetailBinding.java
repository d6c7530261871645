package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c;
import androidx.recyclerview.widget.RecyclerView;

import com.coolindicator.sdk.CoolIndicator;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sum.slike.SuperLikeLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.web.RichWebView;
import com.prinenix.sale.yimiaomanager.viewmodel.NewsDetailViewModel;

/**
 * Typed view holder for activity_news_detail plus an optional NewsDetailViewModel. Subclasses
 * supply setViewModel.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @g0
  public final LinearLayout container;

  @g0
  public final FrameLayout frameLayout;

  /**
   * Declared as plain View, so callers get only View methods without a cast.
   */
  @g0
  public final View headView;

  @g0
  public final CoolIndicator indicator;

  @g0
  public final ImageView ivGreat;

  @g0
  public final ImageView ivMsg;

  @g0
  public final ConstraintLayout noteLayout;

  @g0
  public final RecyclerView recyclerView;

  @g0
  public final TwinklingRefreshLayout refreshLayout;

  @g0
  public final NestedScrollView scrollableLayout;

  @g0
  public final LinearLayout shareLayout;

  @g0
  public final SuperLikeLayout superLikeLayout;

  @g0
  public final TextView textView33;

  @g0
  public final LinearLayout topHead;

  @g0
  public final TextView tvComment;

  @g0
  public final TextView tvEditAnswer;

  @g0
  public final TextView tvLikeNum;

  @g0
  public final TextView tvShareCircle;

  @g0
  public final TextView tvShareSina;

  @g0
  public final TextView tvShareWX;

  /**
   * webview
   */
  @g0
  public final RichWebView webView;

  /**
   * Null until setViewModel is called. getViewModel returns it as is.
   */
  @c
  protected NewsDetailViewModel mViewModel;

  /**
   * Many parameters share a type, such as the seven TextViews. A swapped argument in the subclass
   * still compiles and silently binds the wrong view, so the order here and at the call site must
   * match.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout frameLayout, View headView, CoolIndicator indicator,
      ImageView ivGreat, ImageView ivMsg, ConstraintLayout noteLayout, RecyclerView recyclerView,
      TwinklingRefreshLayout refreshLayout, NestedScrollView scrollableLayout,
      LinearLayout shareLayout, SuperLikeLayout superLikeLayout, TextView textView33,
      LinearLayout topHead, TextView tvComment, TextView tvEditAnswer, TextView tvLikeNum,
      TextView tvShareCircle, TextView tvShareSina, TextView tvShareWX, RichWebView webView) {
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

  public abstract void setViewModel(@h0 NewsDetailViewModel viewModel);

  @h0
  public NewsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @g0
  public static ActivityNewsDetailBinding inflate(@g0 LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  @g0
  public static ActivityNewsDetailBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  @g0
  public static ActivityNewsDetailBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  @g0
  public static ActivityNewsDetailBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
    // root may be null. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  public static ActivityNewsDetailBinding bind(@g0 View view) {
    // Uses the default binding component.
    return bind(view, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@g0 View view, @h0 Object component) {
    // The view is expected to be the root of activity_news_detail.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
