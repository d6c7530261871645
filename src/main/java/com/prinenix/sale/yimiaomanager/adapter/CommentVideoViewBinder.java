/*
 * Binds a top-level video comment row with its replies nested below it, following the same flow as
 * the news comment binder but with VideoCommentBean, VideoCommentReplyListViewBinder for the
 * replies, and StudyApiService for deletes. Binding fills the avatar, name, time and text, shows
 * delete only on the viewer's own comments, and builds a non-scrolling inner list that starts with
 * the first reply, with a CheckBox to show all. Taps and refreshes from the row and its replies go
 * to the one CommentListener and RefreshDataTypeListener. When a comment reports exactly one
 * reply, a reply without an id hides the nested list.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.topic.CommentListener;
import com.prinenix.sale.yimiaomanager.bean.VideoCommentBean;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RefreshDataTypeListener;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * 视频评论一级评论控件
 */
public class CommentVideoViewBinder extends ItemViewBinder<VideoCommentBean,
        CommentVideoViewBinder.ViewHolder> {

    private int pageNo = 1;
    private int pageSize = 1;

    /**
     * Used for Glide and to build the nested list's layout manager and reply binder; the delete
     * dialog takes the delete view's context instead.
     */
    private Context context;
    private CommentListener listener;
    private RefreshDataTypeListener refreshDataListener;


    public CommentVideoViewBinder(Context context, CommentListener listener, RefreshDataTypeListener refreshDataListener) {
        this.context = context;
        this.listener = listener;
        this.refreshDataListener = refreshDataListener;
    }

    /**
     * Deletes through StudyApiService; success refreshes with false and toasts, while a rejected
     * body or a network failure shows only the failure toast.
     */
    private void requestDeleteComment(String id, View view) {
        RetrofitClient.getInstance().create(StudyApiService.class).deleteComment(id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (CommonUtil.isSuccess(response.body())) {
                    refreshDataListener.refresh(false);
                    ToastUtils.showShort("删除评论成功");
                } else {
                    ToastUtils.showShort("评论删除失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showShort("评论删除失败");
            }
        });

    }

    private void onDeleteClick(ViewHolder holder, VideoCommentBean item, View view) {
        deleteReply(holder.tvDelete.getContext(), item.getId());
    }

    /**
     * 删除评论
     */
    private void deleteReply(Context context, String id) {

        // Confirms deleting this top-level comment; the request goes out only from the positive
        // button, and the negative handler does nothing itself.
        new AlertDialog(context).init()
                .setTitle("温馨提示")
                .setMsg("您确定要删除这条评论吗？")
                .setPositiveButton("确定", v -> requestDeleteComment(id, v))
                .setNegativeButton("取消", v -> {
                }).show();
    }

    /**
     * 我要评论点击事件
     */
    private void onContentClick(VideoCommentBean item, View view) {
        // The comment id alone with a null user id and name marks a reply to the comment rather
        // than to a particular user.
        listener.itemClick(item.getId(), null, null, "reply");
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoCommentBean item) {
        // A null avatar URL falls back to a fixed default image address.
        Glide.with(context)
                .load(item.getCommentUserProfileImageUrl() == null ? "http://static.example/default_profile.png" : item.getCommentUserProfileImageUrl())

                .into(holder.ivItemHead);
        holder.tvItemName.setText(item.getCommentUserName());
        // 设置更新时间
        try {
            // A timestamp that getTimeFormatText cannot handle falls back to the raw lastUpdate
            // string.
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

        holder.textContent.setText(item.getCommentContent());
        // A new adapter per bind keeps one comment's replies and listeners from leaking into a
        // recycled holder.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(VideoCommentBean.ReplyListBean.class,
                new VideoCommentReplyListViewBinder(context, listener, refreshDataListener));
        // Disables vertical scrolling so the inner list does not take vertical drags from the
        // outer list.
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.replyList.setAdapter(adapter);

        // A positive replyNumber assumes getReplyList() has at least one element for subList(0,
        // 1).
        if (item.getReplyNumber() > 0) {
            holder.replyList.setVisibility(View.VISIBLE);
            int replyNumber = item.getReplyNumber();
            adapter.setItems(item.getReplyList().subList(0, 1));
            if (replyNumber > 1) {
                holder.tvExpand.setVisibility(View.VISIBLE);
                // Removing the listener first keeps setChecked(false) from firing the listener
                // left by the holder's previous comment.
                holder.tvExpand.setOnCheckedChangeListener(null);
                holder.tvExpand.setChecked(false);
                // For replyNumber 3 the label is formatted with 2, the replies hidden behind the
                // first.
                String s1 = String.format("查看全部%d条", replyNumber - 1);
                holder.tvExpand.setText(s1);
                // Checked shows every reply and the collapse label; unchecked goes back to the
                // first reply and the count label.
                holder.tvExpand.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        adapter.setItems(item.getReplyList());
                        holder.tvExpand.setText("收起");
                    } else {
                        adapter.setItems(item.getReplyList().subList(0, 1));
                        String s = String.format("查看全部%d条", replyNumber - 1);
                        holder.tvExpand.setText(s);
                    }
                    adapter.notifyDataSetChanged();
                });
            } else {
                // With exactly one reply, a null id on that reply hides the nested list, so an
                // entry without an id is never drawn as a reply row.
                if (item.getReplyList().get(0).getId() == null) {
                    holder.replyList.setVisibility(View.GONE);
                } else {
                    holder.replyList.setVisibility(View.VISIBLE);
                    adapter.setItems(item.getReplyList());
                }
                // One reply leaves nothing to expand, so the toggle is hidden.
                holder.tvExpand.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Zero replies hides both the list and the toggle.
            holder.replyList.setVisibility(View.GONE);
            holder.tvExpand.setVisibility(View.GONE);
        }
        // Only the text opens a reply to this comment; the row container gets no listener.
        holder.textContent.setOnClickListener(view -> onContentClick(item, view));


    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Shares the news comment layout and its view ids.
        View root = inflater.inflate(R.layout.item_topic_comment_item, parent, false);
        return new ViewHolder(root);
    }


    /**
     * Static holder that caches the row's views, including the nested replyList and the tvExpand
     * CheckBox used as the expand toggle.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivItemHead;
        TextView tvItemName, tvDelete, textTime;
        TextView textContent;
        RecyclerView replyList;
        CheckBox tvExpand;
        View bottomDivider;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemHead = itemView.findViewById(R.id.ivItemHead);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            textTime = itemView.findViewById(R.id.textTime);
            textContent = itemView.findViewById(R.id.textContent);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            replyList = itemView.findViewById(R.id.replyList);
            tvExpand = itemView.findViewById(R.id.tvExpand);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
        }
    }

}
