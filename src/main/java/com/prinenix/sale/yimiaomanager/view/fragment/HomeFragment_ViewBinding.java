/*
 * Connects HomeFragment's view fields to one inflated layout and later disconnects them. The
 * constructor looks up each of the 33 ids in the given root view, checks the found view against
 * the expected class, and writes it straight into the fragment's field. unbind then drops the
 * fragment reference and sets every one of those fields back to null. The two halves run once each
 * and in that order: construct when the view exists, unbind when it is torn down, because a second
 * unbind throws.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds HomeFragment's @BindView fields to the views inside the root view passed in, and clears
 * them in unbind().
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; it is set once in the constructor and becomes null in
   * unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Fills every field before returning, so the fragment can use them as soon as this constructor
   * ends. source must be a root whose subtree holds all 33 ids. A single absent or wrongly typed
   * view aborts the binding with an exception from Utils, and the fields assigned before it stay
   * set.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message. Utils.findRequiredViewAsType
    // throws IllegalStateException when the id is not found or the view cannot be cast to the
    // class given, here RadioGroup.
    target.recyclerVideo = Utils.findRequiredViewAsType(source, R.id.recyclerVideo, "field 'recyclerVideo'", RadioGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerZhuanti = Utils.findRequiredViewAsType(source, R.id.recyclerZhuanti, "field 'recyclerZhuanti'", RecyclerView.class);
    target.courseRecycler = Utils.findRequiredViewAsType(source, R.id.courseRecycler, "field 'courseRecycler'", RecyclerView.class);
    target.liveRecycler = Utils.findRequiredViewAsType(source, R.id.liveRecycler, "field 'liveRecycler'", RecyclerView.class);
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.ivTopic, "field 'ivTopic'", YLCircleImageView.class);
    target.videoItem = Utils.findRequiredViewAsType(source, R.id.videoItem, "field 'videoItem'", StandardGSYVideoPlayer.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvWatchTimes = Utils.findRequiredViewAsType(source, R.id.tvWatchTimes, "field 'tvWatchTimes'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.textTopic = Utils.findRequiredViewAsType(source, R.id.textTopic, "field 'textTopic'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
    target.textView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textView34'", TextView.class);
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.tvQuesMore = Utils.findRequiredViewAsType(source, R.id.tvQuesMore, "field 'tvQuesMore'", TextView.class);
    target.tvNewsMore = Utils.findRequiredViewAsType(source, R.id.tvNewsMore, "field 'tvNewsMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy keeps the fragment
    // reachable for the assignments below.
    this.target = null;

    // After these assignments the fragment's fields are null, so fragment code that runs after
    // unbind must not touch them without a check.
    target.recyclerVideo = null;
    target.refreshLayout = null;
    target.recyclerZhuanti = null;
    target.courseRecycler = null;
    target.liveRecycler = null;
    target.ivTopic = null;
    target.videoItem = null;
    target.tvTag = null;
    target.tvTime = null;
    target.tvWatchTimes = null;
    target.text4 = null;
    target.text5 = null;
    target.text2 = null;
    target.text1 = null;
    target.text6 = null;
    target.tvMore = null;
    target.textTopic = null;
    target.tvReply = null;
    target.textView34 = null;
    target.textView33 = null;
    target.tvCount = null;
    target.textView32 = null;
    target.textView3 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.imageView8 = null;
    target.layoutItem = null;
    target.scrollView = null;
    target.tvQuesMore = null;
    target.tvNewsMore = null;
  }
}
