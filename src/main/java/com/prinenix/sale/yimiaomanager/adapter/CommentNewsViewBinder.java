/*
 * Binds a top-level news comment row and nests its replies beneath it: avatar, name, relative
 * time, a delete action on the viewer's own comments, and the text, with a non-scrolling
 * RecyclerView of replies drawn by CommentNewsReplyListViewBinder. The nested list starts with the
 * first reply, and a CheckBox switches between that one and the full list. The same
 * CommentListener and RefreshDataTypeListener are handed to the reply binder, so taps and
 * refreshes from both levels reach one place. Deleting a comment asks for confirmation, calls
 * QAApisService, and on success calls refresh(false).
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.topic.CommentListener;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentBean;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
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
 * 新闻一级评论控件
 */
public class CommentNewsViewBinder extends ItemViewBinder<NewsCommentBean,
        CommentNewsViewBinder.ViewHolder> {

    private int pageNo = 1;
    private int pageSize = 1;

    /**
     * Used for Glide and for the nested list's layout manager and reply binder; the delete dialog
     * takes the delete view's context instead.
     */
    private Context context;
    private CommentListener listener;
    private RefreshDataTypeListener refreshDataListener;

    public CommentNewsViewBinder(Context context, CommentListener listener,
                                 RefreshDataTypeListener refreshDataListener) {
        this.context = context;
        this.listener = listener;
        this.refreshDataListener = refreshDataListener;
    }

    /**
     * On success passes false to the refresh callback, where the reply binder passes true; a
     * rejected body and a network failure both just show the failure toast.
     */
    private void requestDeleteComment(String id, View view) {
        RetrofitClient.getInstance().create(QAApisService.class).deleteComment(id)
                .enqueue(new Callback<BaseResponse>() {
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

    private void onDeleteClick(ViewHolder holder, NewsCommentBean item, View view) {
        deleteReply(holder.tvDelete.getContext(), item.getId());
    }

    /**
     * 删除评论
     */
    private void deleteReply(Context context, String id) {
        // Confirms deleting this top-level comment; the request is sent only from the positive
        // button.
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
    private void onContentClick(NewsCommentBean item, View view) {
        // Passes the comment id with a null user id and name, so the listener gets no particular
        // user to address, unlike reply taps, which name an author.
        listener.itemClick(item.getId(), null, null, "reply");
    }


    /**
     * Reports the bean's position as the item id; the same value is logged on every bind.
     */
    @Override
    protected long getItemId(@NonNull NewsCommentBean item) {
        return item.getPosition();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewsCommentBean item) {
        // A null avatar URL falls back to a fixed default image address.
        Glide.with(context)
                .load(item.getCommentUserProfileImageUrl() == null ? "http://static.example/default_profile.png" : item.getCommentUserProfileImageUrl())
                .into(holder.ivItemHead);
        holder.tvItemName.setText(item.getCommentUserName());
        // 设置更新时间
        try {
            // If formatting throws, the raw lastUpdate string is shown so the row still has a
            // time.
            holder.textTime.setText(TimeUtil.getTimeFormatText(item.getLastUpdate()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.textTime.setText(item.getLastUpdate());
        }

        LogUtils.dTag("position", item.getPosition());

        // 判断是否是本人评论
        if (item.getCommentUserId() == SampleApplicationLike.userId) {
            // Set in both branches because holders are recycled between comments by different
            // users.
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(v -> onDeleteClick(holder, item, v));
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }

        holder.textContent.setText(item.getCommentContent());
        // A new adapter and layout manager are created on every bind, so the nested list never
        // keeps the items or listeners of the holder's previous comment.
        MultiTypeAdapter adapter = new MultiTypeAdapter();

        adapter.register(NewsCommentBean.ReplyListBean.class,
                new CommentNewsReplyListViewBinder(context, listener, refreshDataListener));
        // Vertical scrolling is switched off so the nested list does not take vertical drags from
        // the outer list.
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.replyList.setAdapter(adapter);

        // Precondition: a positive replyNumber needs getReplyList() to hold at least one element,
        // or subList(0, 1) throws.
        if (item.getReplyNumber() > 0) {
            holder.replyList.setVisibility(View.VISIBLE);
            int replyNumber = item.getReplyNumber();
            // The collapsed state shows only the first reply.
            adapter.setItems(item.getReplyList().subList(0, 1));
            if (replyNumber > 1) {
                holder.tvExpand.setVisibility(View.VISIBLE);
                // The old listener is removed before unchecking; otherwise setChecked(false) on a
                // recycled holder would fire the previous comment's listener and load that
                // comment's replies.
                holder.tvExpand.setOnCheckedChangeListener(null);
                holder.tvExpand.setChecked(false);
                // Example: replyNumber 5 shows one reply, and the label is formatted with 5 - 1 =
                // 4, the number of replies still hidden.
                String s1 = String.format("查看全部%d条", replyNumber - 1);
                holder.tvExpand.setText(s1);
                // Checking loads the whole list and shows the collapse label; unchecking goes back
                // to the first reply and the count label.
                holder.tvExpand.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        adapter.setItems(item.getReplyList());
                        holder.tvExpand.setText("收起");
                    } else {
                        adapter.setItems(item.getReplyList().subList(0, 1));
                        String s = String.format("查看全部%d条", replyNumber - 1);
                        holder.tvExpand.setText(s);
                    }
                    // setItems only replaces the list, so the adapter has to be told to redraw.
                    adapter.notifyDataSetChanged();
                });
            } else {
                if (replyNumber == 0) {
                    holder.replyList.setVisibility(View.GONE);
                } else {
                    holder.replyList.setVisibility(View.VISIBLE);
                    adapter.setItems(item.getReplyList());
                }
                // With a single reply there is nothing left to expand, so the toggle is hidden.
                holder.tvExpand.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // No replies: the list and the toggle are both hidden, again needed because holders
            // are reused.
            holder.replyList.setVisibility(View.GONE);
            holder.tvExpand.setVisibility(View.GONE);
        }
        // Only the text opens a reply to the comment itself; the row container gets no click
        // listener in this binder.
        holder.textContent.setOnClickListener(view -> onContentClick(item, view));


    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Same layout as the video comment binder, read through the same view ids.
        View root = inflater.inflate(R.layout.item_topic_comment_item, parent, false);
        return new ViewHolder(root);
    }


    /**
     * Static holder that caches the row's views, including the nested replyList and the tvExpand
     * CheckBox used as the expand toggle.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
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
