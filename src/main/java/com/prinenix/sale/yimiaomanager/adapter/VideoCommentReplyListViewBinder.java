/*
 * Binds one reply under a video comment, showing avatar, name, relative time and content, plus a
 * delete action on the signed-in user's own replies. A tap on the row, or on the content when it
 * is plain, starts a reply to the reply's author through CommentListener. When a reply targets
 * another user, the content is rebuilt as a span string whose two parts start replies to different
 * users. Deleting goes through a confirmation dialog, then a network request, and on success asks
 * RefreshDataTypeListener to reload.
 */
package com.prinenix.sale.yimiaomanager.adapter;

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

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.topic.CommentListener;
import com.prinenix.sale.yimiaomanager.bean.VideoCommentBean;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.utils.RefreshDataTypeListener;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class VideoCommentReplyListViewBinder extends ItemViewBinder<VideoCommentBean.ReplyListBean, VideoCommentReplyListViewBinder.ViewHolder> {

    private final Context context;
    /**
     * Receives every reply request, each tagged "reply", with the comment id and the user to
     * answer.
     */
    private final CommentListener listener;
    /**
     * Called with true after a successful delete so the owner reloads its data.
     */
    private final RefreshDataTypeListener refreshDataListener;

    VideoCommentReplyListViewBinder(Context context, CommentListener listener, RefreshDataTypeListener refreshDataListener) {
        this.context = context;
        this.listener = listener;
        this.refreshDataListener = refreshDataListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoCommentBean.ReplyListBean item) {
        // A null avatar URL falls back to the default head drawable; HeaderOptions supplies the
        // request options.
        Glide.with(holder.ivItemHead.getContext())
                .setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(item.getCommentUserProfileImageUrl() != null?item.getCommentUserProfileImageUrl():R.drawable.ic_head_portrait)
                .into(holder.ivItemHead);

        holder.tvItemName.setText(item.getCommentUserName());

        try {
            // Any exception while formatting shows the raw lastUpdate string instead.
            holder.textTime.setText(TimeUtil.getTimeFormatText(item.getLastUpdate()));
        }catch (Exception e){
            e.printStackTrace();
            holder.textTime.setText(item.getLastUpdate());
        }

        // Only the reply's author sees the delete action; for others it is hidden.
        if (item.getCommentUserId() == SampleApplicationLike.userId) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(v -> onReplyDeleteClicked(holder, item, v));
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }

        // One listener serves the row and, for plain content, the text view as well.
        View.OnClickListener onReplyItemClickListener = v -> onReplyItemClicked(item, v);

        holder.layoutItem.setOnClickListener(onReplyItemClickListener);

        // The trimmed text is used only when the @ prefix is added; the plain branch shows the
        // content as stored.
        String current = item.getCommentContent().trim();

        // With no target user the content is shown as-is, and tapping it starts a reply to the
        // author.
        if (item.getAtUserId() == null) {
            holder.textContent.setText(item.getCommentContent());
            holder.textContent.setOnClickListener(onReplyItemClickListener);
        } else {
            // Builds "回复@name：text"; the separator is a full-width colon, one char long, which the
            // span offsets below count on.
            String nickName = "回复@" + item.getAtUserName();
            String content = nickName + "：" + current;
            final SpannableString spannableString = new SpannableString(content);

            // Tapping the @name starts a reply addressed to the targeted user.
            ClickableSpan atSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.itemClick(item.getCommentId(),item.getAtUserId(), item.getAtUserName(),"reply");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(holder.textContent.getContext(), R.color.btn_color_start));
                    ds.setUnderlineText(false);
                }
            };

            // Tapping the message text starts a reply to the reply's own author.
            ClickableSpan userSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.itemClick(item.getCommentId(), item.getCommentUserId(), item.getCommentUserName(),"reply");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(holder.textContent.getContext(), R.color.three_black));
                    ds.setUnderlineText(false);
                }
            };

            // Example: atUserName "Li" gives nickName "回复@Li" of length 5 and content "回复@Li：hi"
            // of length 8. atSpan covers [2,5) "@Li", the colon at 5 stays plain, and userSpan
            // covers [6,8) "hi". "回复" at [0,2) is never clickable.
            spannableString.setSpan(atSpan, 2, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(userSpan, nickName.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.textContent.setText(spannableString);
            // The text view's own listener is cleared so the spans take the taps;
            // LinkMovementMethod is what sends touches to ClickableSpan.onClick.
            holder.textContent.setOnClickListener(null);
            holder.textContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void onReplyItemClicked(VideoCommentBean.ReplyListBean item, View v) {
        listener.itemClick(item.getCommentId(), item.getCommentUserId(), item.getCommentUserName(), "reply");
    }

    /**
     * Passes the reply's id, which the delete request takes as the comment id.
     */
    private void onReplyDeleteClicked(ViewHolder holder, VideoCommentBean.ReplyListBean item, View v) {
        deleteReply(holder.tvDelete.getContext(), item.getId());
    }

    // 删除评论

    private void deleteComment(String commentId) {
        RetrofitClient.getInstance().create(TopicApiService.class).deleteTopicComment(commentId).enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                BaseResponse data = response.body();


                if (CommonUtil.isSuccess(data)) {
                    refreshDataListener.refresh(true);
                    ToastUtils.showShort("删除评论成功");
                }

            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable throwables) {
            }
        });
    }

    /**
     * Shows a confirm dialog; only the positive button sends the delete, and the negative button's
     * handler does nothing.
     */
    private void deleteReply(Context context, String commentId) {

        new AlertDialog(context).init()
                .setTitle("温馨提示")
                .setMsg("您确定要删除这条回复吗？")
                .setPositiveButton("确定", v -> deleteReplyRequest(commentId, v))
                .setNegativeButton("取消", v -> {
                })
                .show();
    }

    private void deleteReplyRequest(String commentId, View v) {
        // Replies are deleted through StudyApiService.deleteComment.
        RetrofitClient.getInstance().create(StudyApiService.class).deleteComment(commentId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                BaseResponse body = response.body();

                // A success refreshes the list and shows a toast; any other result from
                // CommonUtil.isSuccess shows the failure toast.
                if (CommonUtil.isSuccess(body)) {
                    refreshDataListener.refresh(true);
                    ToastUtils.showShort("删除回复成功");
                } else {
                    ToastUtils.showShort("回复删除失败");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable throwables) {

            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_topic_comment_reply, parent, false);
        return new ViewHolder(root);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        YLCircleImageView ivItemHead;
        TextView textContent;
        TextView tvItemName;
        TextView tvDelete;
        TextView textTime;
        ConstraintLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemHead = itemView.findViewById(R.id.ivItemHead);
            textContent = itemView.findViewById(R.id.textContent);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            textTime = itemView.findViewById(R.id.textTime);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }
}
