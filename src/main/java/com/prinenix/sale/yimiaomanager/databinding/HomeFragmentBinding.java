/*
 * Declares the binding for the home_fragment layout. It exposes thirty-four of the layout's views,
 * including a banner pager, three RecyclerViews, a refresh layout and a video player, as final
 * fields. It also holds an optional HomeViewModel behind an abstract setViewModel. The static
 * inflate and bind overloads all pass R.layout.home_fragment to ViewDataBinding, and the shorter
 * forms fill in DataBindingUtil.getDefaultComponent(). The constructor stores each view once, so
 * callers read the views directly instead of looking them up by id.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.HomeViewModel;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field except mViewModel is final and set only by the constructor, so views cannot be
 * swapped after binding.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final YLCircleImageView ivTopic;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final RecyclerView liveRecycler;

  /**
   * Despite its name this field is a RadioGroup, not a RecyclerView, so code using it works with
   * its checked child rather than an adapter.
   */
  @NonNull
  public final RadioGroup recyclerVideo;

  @NonNull
  public final RecyclerView recyclerZhuanti;

  /**
   * A TwinklingRefreshLayout from the tkrefreshlayout library. Pull-to-refresh handling is
   * attached through this reference.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView textTopic;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewsMore;

  @NonNull
  public final TextView tvQuesMore;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchTimes;

  /**
   * A StandardGSYVideoPlayer from the gsyvideoplayer library. Playback is driven through this
   * field.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoItem;

  /**
   * Returned by getViewModel. It is written only by the subclass's setViewModel and stays null
   * until then.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * There are 34 view arguments in field order. Many share a type, such as the ImageView and
   * TextView runs, so a reordered call still compiles but binds the wrong views.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, RecyclerView courseRecycler, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      YLCircleImageView ivTopic, ConstraintLayout layoutItem, RecyclerView liveRecycler,
      RadioGroup recyclerVideo, RecyclerView recyclerZhuanti,
      TwinklingRefreshLayout refreshLayout, HorizontalScrollView scrollView, TextView text1,
      TextView text2, TextView text4, TextView text5, TextView text6, TextView textTopic,
      TextView textView3, TextView textView32, TextView textView33, TextView textView34,
      TextView tvCount, TextView tvMore, TextView tvNewsMore, TextView tvQuesMore,
      TextView tvReply, TextView tvTag, TextView tvTime, TextView tvWatchTimes,
      StandardGSYVideoPlayer videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.courseRecycler = courseRecycler;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivTopic = ivTopic;
    this.layoutItem = layoutItem;
    this.liveRecycler = liveRecycler;
    this.recyclerVideo = recyclerVideo;
    this.recyclerZhuanti = recyclerZhuanti;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.textTopic = textTopic;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.tvCount = tvCount;
    this.tvMore = tvMore;
    this.tvNewsMore = tvNewsMore;
    this.tvQuesMore = tvQuesMore;
    this.tvReply = tvReply;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvWatchTimes = tvWatchTimes;
    this.videoItem = videoItem;
  }

  /**
   * Abstract, so the concrete binding chooses what setting the model triggers.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false through the overload below, so the caller
    // must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end at inflateInternal with R.layout.home_fragment, so this id decides
    // what every overload inflates.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * For a view already inflated from home_fragment, bound with the default component.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
