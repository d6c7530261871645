/*
 * Binds one reply under a topic comment and handles the reply and delete actions on it. Binding
 * sets avatar, name, time and content; the delete label is shown only for replies written by the
 * current user, and tapping it sends a delete request whose successful answer calls
 * refreshDataListener so the owning screen reloads. Tapping the row, or the plain content, asks
 * CommentListener to start a reply to the reply's author. When the reply is addressed to another
 * user, the content becomes a SpannableString with two clickable ranges: the addressed name, which
 * replies to that user, and the text, which replies to the author.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicCommentReplyBean;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.utils.RefreshDataListener;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.blankj.utilcode.util.ToastUtils;

public class TopicReplyListViewBinder extends ItemViewBinder<TopicCommentReplyBean, TopicReplyListViewBinder.ViewHolder> {
    private final Context context;
    /**
     * Receives reply requests as comment id, target user id, target user name and the action
     * string "reply".
     */
    private final CommentListener listener;
    /**
     * Called only after a delete succeeds, so the owner can reload the list.
     */
    private final RefreshDataListener refreshDataListener;

    /**
     * Package-private, so only code in this package can create this binder.
     */
    TopicReplyListViewBinder(Context context, CommentListener listener, RefreshDataListener refreshDataListener) {
        this.context = context;
        this.listener = listener;
        this.refreshDataListener = refreshDataListener;

    }

    private void onDeleteClick(TopicCommentReplyBean bean, View view) {
        // Sends the reply's own id from getId, not the comment id that reply requests use.
        deleteComment(bean.getId());
    }

    private void onReplyClick(TopicCommentReplyBean bean, View view) {
        // A tap on the row replies to the author of this reply, keyed by its comment id.
        listener.itemClick(bean.getCommentId(), bean.getCommentUserId(),
                bean.getCommentUserName(), "reply");
    }

    private void deleteComment(String commentId) {
        // A service is created for each delete, and enqueue runs the request asynchronously; on
        // Android, Retrofit delivers both callbacks on the main thread, so the toasts and the
        // refresh can touch the UI.
        RetrofitClient.getInstance().create(TopicApiService.class)
                .deleteTopicComment(commentId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Only a successful body refreshes the list and shows the toast. An
                        // unsuccessful body does nothing visible; a network failure shows a toast.
                        if (CommonUtil.isSuccess(response.body())) {
                            refreshDataListener.refresh();
                            ToastUtils.showShort("删除评论成功");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showShort("回复删除失败");
                    }
                });
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicCommentReplyBean topicCommentReplyBean) {

        // A null avatar URL loads the built-in portrait drawable instead; an empty string is still
        // passed to Glide as a URL.
        Glide.with(holder.ivItemHead.getContext())
                .setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(topicCommentReplyBean.getCommentUserProfileImageUrl() != null
                        ? topicCommentReplyBean.getCommentUserProfileImageUrl() : R.drawable.ic_head_portrait)
                .into(holder.ivItemHead);
        holder.tvItemName.setText(topicCommentReplyBean.getCommentUserName());
        // If the time text cannot be formatted, the raw lastUpdate string is shown instead of
        // leaving the old text.
        try {
            holder.textTime.setText(TimeUtil.getTimeFormatText(topicCommentReplyBean.getLastUpdate()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.textTime.setText(topicCommentReplyBean.getLastUpdate());
        }
        // Both branches set visibility because a recycled holder may still show the delete label
        // from another reply.
        if (topicCommentReplyBean.getCommentUserId() == SampleApplicationLike.userId) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(view -> onDeleteClick(topicCommentReplyBean, view));
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // One listener serves the row and the plain content, so both taps start the same reply to
        // the author.
        View.OnClickListener onClickListener = (view -> onReplyClick(topicCommentReplyBean, view));
        holder.layoutItem.setOnClickListener(onClickListener);

        // The trimmed text is used only in the addressed case below; the plain case shows the
        // content untrimmed.
        String content = topicCommentReplyBean.getCommentContent().trim();
        if (topicCommentReplyBean.getAtUserId() == null ) {
            holder.textContent.setText(topicCommentReplyBean.getCommentContent());
            holder.textContent.setOnClickListener(onClickListener);
        } else {
            // For an addressed user named "Tom", replyName is "回复@Tom" (6 characters) and the full
            // text is "回复@Tom：" followed by the content, with the full-width colon at index 6.
            String replyName = "回复@" + topicCommentReplyBean.getAtUserName();
            SpannableString spannableString = new SpannableString(replyName + "：" + content);
            //设置部分文字点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    listener.itemClick(topicCommentReplyBean.getCommentId(), topicCommentReplyBean.getAtUserId(),
                            topicCommentReplyBean.getAtUserName(), "reply");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The superclass applies the link color and underline first; the next lines
                    // override both.
                    super.updateDrawState(ds);
                    //设置文字颜色
                    ds.setColor(ContextCompat.getColor(holder.textContent.getContext(), R.color.btn_color_start));
                    //设置是否显示下划线
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    listener.itemClick(topicCommentReplyBean.getCommentId(), topicCommentReplyBean.getCommentUserId(),
                            topicCommentReplyBean.getCommentUserName(), "reply");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    //设置文字颜色
                    ds.setColor(ContextCompat.getColor(holder.textContent.getContext(), R.color.three_black));
                    //设置是否显示下划线
                    ds.setUnderlineText(false);
                }
            };
            // With the example above, the first span covers indexes 2 to 6, "@Tom", leaving "回复"
            // plain; the second starts at 7, so the colon is not clickable and the rest replies to
            // the author.
            spannableString.setSpan(clickableSpan,2,replyName.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2,replyName.length() + 1,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textContent.setText(spannableString);
            // The row listener is removed from this TextView so a tap reaches only the spans, and
            // LinkMovementMethod is what delivers clicks to ClickableSpan; a recycled holder keeps
            // this movement method in the plain case.
            holder.textContent.setOnClickListener(null);
            holder.textContent.setMovementMethod(LinkMovementMethod.getInstance());
        }



    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_topic_comment_reply, parent, false);
        return new ViewHolder(root);
    }

    /**
     * An inner class rather than a static one; its views are looked up once by id when the holder
     * is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivItemHead;
        TextView tvItemName;
        TextView tvDelete;
        TextView textContent;
        ConstraintLayout layoutItem;
        TextView textTime;

        ViewHolder(View view) {
            super(view);
            ivItemHead = view.findViewById(R.id.ivItemHead);
            textContent = view.findViewById(R.id.textContent);
            tvItemName = view.findViewById(R.id.tvItemName);
            tvDelete = view.findViewById(R.id.tvDelete);
            textTime = view.findViewById(R.id.textTime);
            layoutItem = view.findViewById(R.id.layoutItem);
        }
    }
}
