/*
 * Declares the reply screen's binding type, which holds final references to fifteen views of
 * R.layout.activity_reply plus a bindable ReplyViewModel. It offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads
 * end in ViewDataBinding.bind, with the non-deprecated ones supplying DataBindingUtil's default
 * component. setViewModel is left to a concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.ReplyViewModel;

public abstract class ActivityReplyBinding extends ViewDataBinding {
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
   * Read back through getViewModel, and stays null until setViewModel stores a model.
   */
  @Bindable
  protected ReplyViewModel mViewModel;

  /**
   * The subclass passes in views it has already looked up and cast, and the base constructor
   * receives the number of observable fields the subclass will register.
   */
  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expertTag, ImageView ivGreat, YLCircleImageView ivItemHead,
      LinearLayout layoutNoData, ConstraintLayout noteLayout,
      TwinklingRefreshLayout refreshLayout, RecyclerView replyRecycler, TextView textContent,
      TextView textPraise, TextView textReply, TextView textTime, TextView textView37,
      TextView tvEditAnswer, TextView tvItemName, TextView tvNoData) {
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

  @Nullable
  public ReplyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReplyViewModel viewModel);

  /**
   * Inflates without a parent, so the new root is not attached to any view group.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. The layout id is fixed to
   * activity_reply in every overload.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityReplyBinding) ViewDataBinding
          .inflateInternal(inflater, R.layout.activity_reply, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityReplyBinding) ViewDataBinding
          .inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects the root view of an already inflated activity_reply layout.
   */
  public static ActivityReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that ViewDataBinding.bind returned a binding for activity_reply.
   */
  @Deprecated
  public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivityReplyBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_reply);
  }
}
