/*
 * Declares the binding for the fragment_video_reply layout, which exposes each of its views as a
 * final field and holds an optional VideoReplyViewModel. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_video_reply, and the two-
 * and three-argument forms fill in DataBindingUtil.getDefaultComponent(). The base class builds
 * the real instance from the layout id, so a caller gets a subclass whose setViewModel decides
 * what the model does.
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
import com.prinenix.sale.yimiaomanager.viewmodel.VideoReplyViewModel;

/**
 * The view fields are set once by the constructor and never reassigned, so only mViewModel can
 * change after construction.
 */
public abstract class FragmentVideoReplyBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView expertTag;

  @NonNull
  public final ImageView ivClose;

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
  public final TextView replyNum;

  @NonNull
  public final RecyclerView replyRecycler;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textPraise;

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

  @NonNull
  public final TextView viewReplyNum;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel. Stays null until a
   * model is set.
   */
  @Bindable
  protected VideoReplyViewModel mViewModel;

  /**
   * The view arguments come in the same order as the fields. The subclass must pass them in this
   * order, because two views of the same type, such as replyNum and textContent, would be swapped
   * without a compile error.
   */
  protected FragmentVideoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, TextView expertTag, ImageView ivClose, ImageView ivGreat,
      YLCircleImageView ivItemHead, LinearLayout layoutNoData, ConstraintLayout noteLayout,
      TwinklingRefreshLayout refreshLayout, TextView replyNum, RecyclerView replyRecycler,
      TextView textContent, TextView textPraise, TextView textTime, TextView textView37,
      TextView tvEditAnswer, TextView tvItemName, TextView tvNoData, TextView viewReplyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.expertTag = expertTag;
    this.ivClose = ivClose;
    this.ivGreat = ivGreat;
    this.ivItemHead = ivItemHead;
    this.layoutNoData = layoutNoData;
    this.noteLayout = noteLayout;
    this.refreshLayout = refreshLayout;
    this.replyNum = replyNum;
    this.replyRecycler = replyRecycler;
    this.textContent = textContent;
    this.textPraise = textPraise;
    this.textTime = textTime;
    this.textView37 = textView37;
    this.tvEditAnswer = tvEditAnswer;
    this.tvItemName = tvItemName;
    this.tvNoData = tvNoData;
    this.viewReplyNum = viewReplyNum;
  }

  /**
   * Left abstract so the concrete binding decides whether setting a model marks bindings dirty or
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable VideoReplyViewModel viewModel);

  @Nullable
  public VideoReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so changing the layout id in this call and the one below
    // changes what all of them inflate.
    return ViewDataBinding.<FragmentVideoReplyBinding>inflateInternal(inflater, R.layout.fragment_video_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoReplyBinding>inflateInternal(inflater, R.layout.fragment_video_reply, null, false, component);
  }

  /**
   * Takes an already inflated view of this layout and uses the default component.
   */
  public static FragmentVideoReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which this cast narrows to this type for
    // the caller.
    return (FragmentVideoReplyBinding)bind(component, view, R.layout.fragment_video_reply);
  }
}
