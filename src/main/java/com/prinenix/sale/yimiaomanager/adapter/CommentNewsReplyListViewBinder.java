/*
 * Binds one reply row shown under a news comment: the avatar, author name, relative time, a delete
 * action on the viewer's own replies, and the reply text. Taps on the row or text call
 * CommentListener.itemClick with the reply's comment id and a target user. When the reply is
 * addressed to another user, the text becomes a spannable string with two clickable ranges instead
 * of a plain click listener. Deleting asks for confirmation in a dialog, sends a QAApisService
 * request, and on success calls refreshDataListener.refresh(true).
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
import com.prinenix.sale.yimiaomanager.bean.NewsCommentBean;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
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


public class CommentNewsReplyListViewBinder extends ItemViewBinder<NewsCommentBean.ReplyListBean, CommentNewsReplyListViewBinder.ViewHolder> {


    private final Context context;
    /**
     * Receives every tap that should open a reply box; the parent comment binder passes its own
     * listener in, so taps from both levels reach the same callback.
     */
    private final CommentListener listener;
    /**
     * Notified after a successful delete request; every call in this binder passes true, where the
     * top-level comment binders pass false for their own deletes.
     */
    private final RefreshDataTypeListener refreshDataListener;


    /**
     * Package-private: CommentNewsViewBinder builds one of these for each nested reply list and
     * hands down its listener and refresh callback.
     */
    CommentNewsReplyListViewBinder(Context context, CommentListener listener, RefreshDataTypeListener refreshDataListener) {
        this.context = context;
        this.listener = listener;
        this.refreshDataListener = refreshDataListener;
    }

    /**
     * Sends the delete asynchronously through Retrofit; only a body that CommonUtil.isSuccess
     * accepts triggers the refresh, while a rejected body or a transport failure only shows the
     * failure toast.
     */
    private void requestDeleteReply(String id, View view) {
        RetrofitClient.getInstance().create(QAApisService.class).deleteComment(id).enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (CommonUtil.isSuccess(response.body())) {
                    refreshDataListener.refresh(true);
                    ToastUtils.showShort("删除回复成功");
                } else {
                    ToastUtils.showShort("回复删除失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showShort("回复删除失败");
            }
        });
    }

    /**
     * The dialog is built from the delete view's own context, the context of the window that hosts
     * this row.
     */
    private void onDeleteClick(ViewHolder holder, NewsCommentBean.ReplyListBean item, View view) {
        deleteReply(holder.tvDelete.getContext(), item.getId());
    }

    /**
     * 删除主评论
     */
    private void deleteComment(String id) {
        // Goes through TopicApiService rather than QAApisService; on success it refreshes with
        // true and toasts, while a rejected body or a failure shows nothing.
        RetrofitClient.getInstance().create(TopicApiService.class).deleteTopicComment(id).enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (CommonUtil.isSuccess(response.body())) {
                    refreshDataListener.refresh(true);
                    ToastUtils.showShort("删除评论成功");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * 删除回复
     */
    private void deleteReply(Context context, String id) {
        // Nothing is sent until the positive button is pressed; the negative handler does nothing
        // itself.
        new AlertDialog(context).init()
                .setTitle("温馨提示")
                .setMsg("您确定要删除这条回复吗？")
                .setPositiveButton("确定", v -> requestDeleteReply(id, v))
                .setNegativeButton("取消", v -> {
                }).show();
    }


    /**
     * Row taps address this reply's author: the reply's comment id plus its author id and name,
     * tagged "reply".
     */
    private void onReplyClick(NewsCommentBean.ReplyListBean item, View view) {
        listener.itemClick(item.getCommentId(), item.getCommentUserId(), item.getCommentUserName(), "reply");
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewsCommentBean.ReplyListBean item) {
        // A null avatar URL falls back to the bundled ic_head_portrait drawable, since Glide's
        // load accepts a resource id as well as a URL string; HeaderOptions supplies the default
        // request options.
        Glide.with(holder.ivItemHead.getContext()).setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(item.getCommentUserProfileImageUrl() ==
                        null ? ((R.drawable.ic_head_portrait)) : item.getCommentUserProfileImageUrl())
                .into(holder.ivItemHead);
        holder.tvItemName.setText(item.getCommentUserName());
        // 设置更新时间
        try {
            // getTimeFormatText may throw on an unexpected timestamp; the catch shows the raw
            // lastUpdate string instead, so the row still gets a time.
            holder.textTime.setText(TimeUtil.getTimeFormatText(item.getLastUpdate()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.textTime.setText(item.getLastUpdate());
        }

        // 判断是否是本人评论
        if (item.getCommentUserId() == SampleApplicationLike.userId) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(v -> onDeleteClick(holder, item, v));
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // 设置点击事件
        View.OnClickListener onClickListener = v -> onReplyClick(item, v);
        holder.layoutItem.setOnClickListener(onClickListener);
        // 如果是回复别人的评论内容
        String commentContent = item.getCommentContent().trim();
        if (item.getAtUserId() == null) {
            holder.textContent.setText(item.getCommentContent());
            holder.textContent.setOnClickListener(onClickListener);
        } else {
            // The name prefix is kept as its own string because its length fixes where both spans
            // start and end.
            String toNickName = "回复@" + item.getAtUserName();
            SpannableString ssb = new SpannableString(toNickName + "：" + commentContent);
            // Tapping the @name replies to the addressed user rather than to this reply's author.
            ClickableSpan toNickNameClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.itemClick(item.getCommentId(), item.getAtUserId(), item.getAtUserName(), "reply");

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Colours the @name with btn_color_start; ClickableSpan's default draw state
                    // would underline it, so the underline is turned off.
                    ds.setColor(ContextCompat.getColor(holder.textContent.getContext(), R.color.btn_color_start));
                    ds.setUnderlineText(false);  //去掉下划线
                }
            };
            // Covers the body after the colon and replies to this reply's author, the same target
            // as a tap on the row.
            ClickableSpan nickNameClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.itemClick(item.getCommentId(), item.getCommentUserId(), item.getCommentUserName(), "reply");

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(holder.textContent.getContext(), R.color.three_black));
                    ds.setUnderlineText(false);  //去掉下划线
                }
            };
            // Worked offsets for target name "Li": toNickName is the two-character prefix plus
            // "@Li", length 5, so the first span covers [2,5), the "@Li"; the full-width colon
            // sits at index 5 and the second span runs from 6 to the end, the body text.
            ssb.setSpan(toNickNameClickableSpan, 2, toNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(nickNameClickableSpan, toNickName.length() + 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.textContent.setText(ssb);
            // The view's own click listener is cleared so a tap does not fire it as well as a
            // span; LinkMovementMethod is what routes touches to the ClickableSpans at all.
            holder.textContent.setOnClickListener(null);
            holder.textContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_topic_comment_reply, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Looks up the row's views once per inflation so binding does no findViewById calls;
     * layoutItem is the tappable row container.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivItemHead;
        TextView tvItemName, tvDelete, textTime;
        TextView textContent;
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
