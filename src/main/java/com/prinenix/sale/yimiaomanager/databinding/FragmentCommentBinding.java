package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.VideoCommentViewModel;

/**
 * Typed handle on the views of R.layout.fragment_comment (a video course's header and its comment list)
 * and its VideoCommentViewModel.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final YLCircleImageView ivHeader;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEditAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPraiseCount;

  @Bindable
  protected VideoCommentViewModel mViewModel;

  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRecycler, View divider, ImageView ivGreat, YLCircleImageView ivHeader,
      ImageView ivMsg, LinearLayout layoutNoData, LinearLayout noteLayout,
      TwinklingRefreshLayout refreshLayout, NestedScrollView scrollView, TextView textTitle,
      TextView title, TextView tvEditAnswer, TextView tvName, TextView tvNoData,
      TextView tvPraiseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecycler = commentRecycler;
    this.divider = divider;
    this.ivGreat = ivGreat;
    this.ivHeader = ivHeader;
    this.ivMsg = ivMsg;
    this.layoutNoData = layoutNoData;
    this.noteLayout = noteLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.title = title;
    this.tvEditAnswer = tvEditAnswer;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvPraiseCount = tvPraiseCount;
  }

  public abstract void setViewModel(@Nullable VideoCommentViewModel viewModel);

  @Nullable
  public VideoCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
