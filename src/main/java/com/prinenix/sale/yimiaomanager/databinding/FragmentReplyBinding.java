package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.ReplyViewModel;

/**
 * Base type for the reply layout. It has one final field per view with an id, plus the view model
 * the subclass stores.
 */
public abstract class FragmentReplyBinding extends ViewDataBinding {
  @g0
  public final TextView expertTag;

  @g0
  public final ImageView ivGreat;

  @g0
  public final YLCircleImageView ivItemHead;

  @g0
  public final LinearLayout layoutNoData;

  @g0
  public final ConstraintLayout noteLayout;

  @g0
  public final TwinklingRefreshLayout refreshLayout;

  @g0
  public final RecyclerView replyRecycler;

  @g0
  public final TextView textContent;

  @g0
  public final TextView textPraise;

  @g0
  public final TextView textReply;

  @g0
  public final TextView textTime;

  @g0
  public final TextView textView37;

  @g0
  public final TextView tvEditAnswer;

  @g0
  public final TextView tvItemName;

  @g0
  public final TextView tvNoData;

  /**
   * Nothing in the reply layout reads this model; it is only kept for getViewModel.
   */
  @c
  protected ReplyViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected FragmentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expertTag, ImageView ivGreat, YLCircleImageView ivItemHead,
      LinearLayout layoutNoData, ConstraintLayout noteLayout, TwinklingRefreshLayout refreshLayout,
      RecyclerView replyRecycler, TextView textContent, TextView textPraise, TextView textReply,
      TextView textTime, TextView textView37, TextView tvEditAnswer, TextView tvItemName,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertTag = expertTag;
    this.ivGreat = ivGreat;
    this.ivItemHead = ivItemHead;
    this.layoutNoData = layoutNoData;
    this.noteLayout = noteLayout;
    this.refreshLayout = refreshLayout;
    this.replyRecycler = replyRecycler;
    this.textContent = textContent;
    this.textPraise = textPraise;
    this.textReply = textReply;
    this.textTime = textTime;
    this.textView37 = textView37;
    this.tvEditAnswer = tvEditAnswer;
    this.tvItemName = tvItemName;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass only stores the model and requests no rebind.
   */
  public abstract void setViewModel(@h0 ReplyViewModel viewModel);

  @h0
  public ReplyViewModel getViewModel() {
    return mViewModel;
  }

  @g0
  public static FragmentReplyBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using getDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.l.getDefaultComponent());
  }

  @g0
  public static FragmentReplyBinding inflate(@g0 LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the returned root view.
    return inflate(inflater, androidx.databinding.l.getDefaultComponent());
  }

  public static FragmentReplyBinding bind(@g0 View view) {
    return bind(view, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  @g0
  public static FragmentReplyBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
    // With attachToRoot true, the inflated layout is added to root as with LayoutInflater.
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static FragmentReplyBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // Inflated detached, so layout params of a parent are not applied.
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, null, false, component);
  }

  @Deprecated
  public static FragmentReplyBinding bind(@g0 View view, @h0 Object component) {
    // The view must be the root of an inflated fragment_reply layout.
    return (FragmentReplyBinding)bind(component, view, R.layout.fragment_reply);
  }
}
