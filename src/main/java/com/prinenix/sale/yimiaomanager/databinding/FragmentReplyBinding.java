/*
 * Declares the typed handle for the reply screen layout: final public fields for fifteen of its
 * views, a bindable slot for a ReplyViewModel, and static factories. The factories without a
 * component argument fetch the default component and forward to the deprecated overloads. Those
 * overloads inflate or bind R.layout.fragment_reply. The concrete subclass pulls the inflated
 * views and passes them to the constructor in the order of its parameters.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.ReplyViewModel;

public abstract class FragmentReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView expertTag;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final YLCircleImageView ivItemHead;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ConstraintLayout noteLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView replyRecycler;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textPraise;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView tvEditAnswer;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvNoData;

  /**
   * Read through getViewModel. It holds whatever the subclass's setViewModel last stored and
   * starts as null.
   */
  @Bindable
  protected ReplyViewModel mViewModel;

  /**
   * Views must arrive in the same order as the parameter list. Since ten of them are TextViews,
   * swapping two would still compile but bind the wrong views to the fields.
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
   * Implemented by the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReplyViewModel viewModel);

  @Nullable
  public ReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReplyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, null, false, component);
  }

  @Deprecated
  public static FragmentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, so the cast holds only for views
    // inflated from fragment_reply.
    return (FragmentReplyBinding)bind(component, view, R.layout.fragment_reply);
  }
}
