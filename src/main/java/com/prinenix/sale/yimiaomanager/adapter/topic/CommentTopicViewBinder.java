/*
 * Binds one topic comment row: avatar, name, formatted time, content, a delete button shown only
 * on the signed-in user's own comments, and a nested list of replies. Delete sends a Retrofit
 * request and, on success, asks refreshDataListener to reload the data. Tapping the content hands
 * the comment id to the CommentListener as a reply. Each bind builds a fresh MultiTypeAdapter
 * whose TopicReplyListViewBinder shares the same two listeners. That nested list shows the first
 * reply, and a checkbox switches it between that reply and the full list.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicCommentBean;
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
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 评论
 */
public class CommentTopicViewBinder extends ItemViewBinder<TopicCommentBean, CommentTopicViewBinder.ViewHolder> {
    /**
     * Passed on to every nested reply binder, so taps on comments and on replies reach the same
     * listener.
     */
    private final CommentListener listener;
    private final Context context;
    /**
     * Called after a successful delete, and also handed to the reply binders.
     */
    private final RefreshDataListener refreshDataListener;
    private final int pageNo = 1;
    private final int pageSize = 1;

    public CommentTopicViewBinder(Context context, CommentListener listener, RefreshDataListener refreshDataListener) {
        this.context = context;
        this.listener = listener;
        this.refreshDataListener = refreshDataListener;
    }

    /**
     * Sends the delete request at once for the comment id; this method asks for no confirmation.
     */
    private void onDeleteClick(TopicCommentBean item, View v) {
        //删除评论
        deleteComment(item.getId());
    }

    private void onReplyClick(TopicCommentBean item, View v) {
        // Only the comment id and the "reply" marker are filled in; the two middle arguments are
        // null for a top-level comment.
        listener.itemClick(item.getId(), null, null, "reply");
    }

    /**
     * Only a success body triggers the refresh and the toast. A failed body leaves the list
     * unchanged and shows no message; a network failure shows "评论删除失败".
     */
    private void deleteComment(String commentId) {
        // The call is enqueued asynchronously; on Android, Retrofit delivers the callbacks on the
        // main thread, so the refresh and the toasts run there.
        RetrofitClient.getInstance()
                .create(TopicApiService.class)
                .deleteTopicComment(commentId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {


                        // Retrofit gives a null body() for non-2xx HTTP responses, and that null
                        // is passed to isSuccess as it is.
                        if (CommonUtil.isSuccess(response.body())) {

                            // The reload runs before the toast, so the deleted row drops out
                            // through the caller's refresh and not through this adapter.
                            refreshDataListener.refresh();
                            ToastUtils.showShort("删除评论成功");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showShort("评论删除失败");
                    }
                });
    }

    /**
     * Rows are recycled, so every visibility, text and listener that varies is set on each bind; a
     * value left unset would show the previous comment's state.
     */
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final TopicCommentBean item) {
        //头像
        Glide.with(context).setDefaultRequestOptions(HeaderOptions.getOptions())
                .load((item.getCommentUserProfileImageUrl() == null) ? "http://cdn.example/default_profile.png" : item.getCommentUserProfileImageUrl())
                .into(holder.ivItemHead);
        //昵称
        holder.tvItemName.setText(item.getCommentUserName());
        //时间
        try {
            // If the timestamp can't be formatted, the raw lastUpdate string is shown instead of
            // an empty field.
            holder.textTime.setText(TimeUtil.getTimeFormatText(item.getLastUpdate()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.textTime.setText(item.getLastUpdate());
        }
        //删除按钮 ---只有评论者本人显示
        if (item.getCommentUserId() == SampleApplicationLike.userId) {
            // Both branches set visibility so that a recycled row from the user's own comment
            // doesn't keep its delete button.
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(v -> onDeleteClick(item, v));
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        //内容
        holder.textContent.setText(item.getCommentContent());

        //---------------------处理回复---------------------
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        //回复item
        multiTypeAdapter.register(TopicCommentReplyBean.class,
                new TopicReplyListViewBinder(context, listener, refreshDataListener));
        // Vertical scrolling is turned off so the nested reply list doesn't take vertical drags
        // that the outer comment list should get.
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.replyList.setAdapter(multiTypeAdapter);

        // replyNumber decides the layout, so when it is positive the reply list must hold at least
        // one element, or subList(0, 1) throws IndexOutOfBoundsException.
        if (item.getReplyNumber() > 0) {
            holder.replyList.setVisibility(View.VISIBLE);
            final int size = item.getReplyNumber();
            //最少一条，最多全部
            multiTypeAdapter.setItems(item.getReplyList().subList(0, 1));
            // With more than one reply, the toggle counts the hidden ones; for example,
            // replyNumber 5 shows "查看全部4条" under the first reply.
            if (size > 1) {
                holder.tvExpand.setVisibility(View.VISIBLE);
                // The old listener is cleared before setChecked(false), so resetting a recycled
                // checkbox can't fire another row's listener and swap its items.
                holder.tvExpand.setOnCheckedChangeListener(null);
                holder.tvExpand.setChecked(false);
                holder.tvExpand.setText(String.format("查看全部%d条", size - 1));
                // The lambda captures this item and its adapter, so checking shows the whole reply
                // list and unchecking goes back to the first reply only.
                holder.tvExpand.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        multiTypeAdapter.setItems(item.getReplyList());
                        holder.tvExpand.setText("收起");
                    } else {
                        multiTypeAdapter.setItems(item.getReplyList().subList(0, 1));
                        holder.tvExpand.setText(String.format("查看全部%d条", size - 1));
                    }
                    // setItems alone doesn't redraw the list; this notify makes the toggle's
                    // change show.
                    multiTypeAdapter.notifyDataSetChanged();
                });
            } else {
                // With exactly one reply, a null id marks a placeholder entry, and the list is
                // then hidden instead of showing an empty reply.
                String id = item.getReplyList().get(0).getId();
                //只有一条回复时，该条数据可能为空
                if (id == null) {
                    holder.replyList.setVisibility(View.GONE);
                } else {
                    holder.replyList.setVisibility(View.VISIBLE);
                    multiTypeAdapter.setItems(item.getReplyList());
                }
                holder.tvExpand.setVisibility(View.GONE);
            }
            // Redraws the items set above for both the one-reply and the many-reply cases.
            multiTypeAdapter.notifyDataSetChanged();
        } else {
            // With no replies, both the list and the toggle are hidden, so a recycled row shows
            // neither.
            holder.replyList.setVisibility(View.GONE);
            holder.tvExpand.setVisibility(View.GONE);
        }
        // A tap on the comment text starts a reply to this comment.
        holder.textContent.setOnClickListener(v -> onReplyClick(item, v));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View root = inflater.inflate(R.layout.item_topic_comment_item, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Looks up the row's views once for each inflated row; binds reuse these references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        YLCircleImageView ivItemHead;
        TextView tvItemName;
        TextView textTime;
        TextView tvDelete;
        TextView textContent;

        RecyclerView replyList;
        CheckBox tvExpand;
        View bottomDivider;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemHead = itemView.findViewById(R.id.ivItemHead);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            textTime = itemView.findViewById(R.id.text_time);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            textContent = itemView.findViewById(R.id.textContent);
            replyList = itemView.findViewById(R.id.replyList);
            tvExpand = itemView.findViewById(R.id.tvExpand);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
        }
    }
}
