/*
 * Connects each @BindView field of VideoCommentFragment to its view in an inflated layout and
 * later releases them. The constructor looks up every view by id under source and assigns it to
 * the fragment. ButterKnife's Utils helpers throw an IllegalStateException naming the field when a
 * required view is missing or, for the typed lookups, of the wrong type. unbind nulls every field
 * so the fragment holds no view references afterwards.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

public class VideoCommentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private VideoCommentFragment target;

  /**
   * Must run on the main thread; source is the inflated root whose subtree must contain every
   * listed id.
   */
  @UiThread
  public VideoCommentFragment_ViewBinding(VideoCommentFragment target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", YLCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tvPraiseCount, "field 'tvPraiseCount'", TextView.class);
    // divider is looked up as a plain View, so no type check applies.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.commentRecycler, "field 'commentRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvEditAnswer = Utils.findRequiredViewAsType(source, R.id.tvEditAnswer, "field 'tvEditAnswer'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
    target.ivGreat = Utils.findRequiredViewAsType(source, R.id.ivGreat, "field 'ivGreat'", ImageView.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.superLikeLayout, "field 'superLikeLayout'", SuperLikeLayout.class);
  }

  /**
   * Subclasses overriding this must call super. A second call throws because target was already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.textTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvPraiseCount = null;
    target.divider = null;
    target.title = null;
    target.tvNoData = null;
    target.layoutNoData = null;
    target.commentRecycler = null;
    target.scrollView = null;
    target.tvEditAnswer = null;
    target.ivMsg = null;
    target.ivGreat = null;
    target.noteLayout = null;
    target.superLikeLayout = null;
  }
}
