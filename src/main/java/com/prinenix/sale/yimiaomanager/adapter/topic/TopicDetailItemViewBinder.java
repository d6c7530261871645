/*
 * Binds one topic reply to a reused list row for a MultiTypeAdapter. onBindViewHolder fills the
 * header image, name, relative time, optional topic title, trimmed text, image grid and counters,
 * and it wires the taps. Tapping the comment count, the text or an image goes through openComments
 * to commentListener. Tapping the like count passes the row's current position to refreshListener,
 * and the binder changes no data itself. When the row belongs to the current user, an edit action
 * starts PartInTopicActivity with the post and reply ids.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.TopicListItemBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicReplyDetailBean;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.utils.RegexUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.topic.PartInTopicActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 话题详情里的一条回帖：回帖人、内容、图片、点赞与评论数。点击评论数（或内容）打开评论窗口
 * （commentListener 收到回帖 id 与点赞状态）；点赞数刷新列表（refreshListener）；自己的回帖可以编辑。
 */
public class TopicDetailItemViewBinder extends ItemViewBinder<TopicListItemBean, TopicDetailItemViewBinder.ViewHolder> {

    /**
     * Receives the reply id and its like status; openComments is the only caller, and it skips
     * replies with no id.
     */
    public interface CommentClickListener {
        void onComment(int id, boolean isLike);
    }

    /**
     * Receives the row's adapter position, read at tap time, rather than an item id.
     */
    public interface RefreshListener {
        void refresh(int index);
    }

    /**
     * When false, the topic title line is hidden even if the reply carries post content.
     */
    private final boolean showTopic;
    private final CommentClickListener commentListener;
    private final RefreshListener refreshListener;

    public TopicDetailItemViewBinder(boolean showTopic, CommentClickListener commentListener, RefreshListener refreshListener) {
        this.showTopic = showTopic;
        this.commentListener = commentListener;
        this.refreshListener = refreshListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_topic_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicListItemBean item) {
        // The row layout's message title and close icon are not used for a reply, so both are
        // hidden on every bind.
        holder.tvMsgTitle.setVisibility(View.GONE);
        holder.ivClose.setVisibility(View.GONE);
        // A null image URL loads the bundled default portrait instead, so a recycled row does not
        // keep the previous user's picture.
        Glide.with(holder.ivHeader.getContext()).setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(item.getReplierImageUrl() == null ? R.drawable.ic_head_portrait : item.getReplierImageUrl())
                .into(holder.ivHeader);
        holder.tvName.setText(item.getReplier());
        holder.tvTime.setText(item.getUpdatedAt() == null ? "" : TimeUtil.getTimeFormatText(item.getUpdatedAt()));
        if (showTopic && item.getPostContent() != null) {
            holder.tvTopicTitle.setVisibility(View.VISIBLE);
            holder.tvTopicTitle.setText(RegexUtil.addSharp(item.getPostContent()));
        } else {
            holder.tvTopicTitle.setVisibility(View.GONE);
        }
        holder.tvContent.setText(item.getReplyContent() == null ? "" : item.getReplyContent().trim());
        // A new three-column grid adapter is built on every bind, so a reused row never shows the
        // images of the item it held before; a null or empty list hides the grid.
        if (item.getAttachmentList() != null && item.getAttachmentList().size() > 0) {
            holder.imageRecycler.setVisibility(View.VISIBLE);
            MultiTypeAdapter imageAdapter = new MultiTypeAdapter();
            imageAdapter.register(TopicReplyDetailBean.PostReplyBean.AttachmentListBean.class,
                    new TopicImageListViewBinder(index -> openComments(item)));
            holder.imageRecycler.setLayoutManager(new GridLayoutManager(holder.imageRecycler.getContext(), 3));
            holder.imageRecycler.setAdapter(imageAdapter);
            imageAdapter.setItems(item.getAttachmentList());
            imageAdapter.notifyDataSetChanged();
        } else {
            holder.imageRecycler.setVisibility(View.GONE);
        }
        holder.tvLikeNum.setText(String.valueOf(item.getLikeNumber()));
        holder.tvLikeNum.setSelected(item.getLikeStatus());
        holder.tvCommentNum.setText(String.valueOf(item.getCommentNumber()));
        // Listeners are set on every bind because holders are reused; otherwise a recycled row
        // would still act on the item it showed before.
        holder.tvCommentNum.setOnClickListener(v -> openComments(item));
        holder.tvContent.setOnClickListener(v -> openComments(item));
        // getPosition reads the holder's adapter position at tap time, so the index stays correct
        // after rows above this one are inserted or removed.
        holder.tvLikeNum.setOnClickListener(v -> refreshListener.refresh(getPosition(holder)));
        // Edit is offered only for a reply that has an id and whose userId equals
        // SampleApplicationLike.userId; otherwise the button is hidden, although an earlier
        // listener stays attached.
        if (item.getId() != null && item.getUserId() == SampleApplicationLike.userId) {
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvEdit.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), PartInTopicActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("postId", item.getPostId());
                intent.putExtra("replyId", item.getId().intValue());
                intent.putExtra("title", item.getPostContent());
                v.getContext().startActivity(intent);
            });
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Replies with a null id open nothing, so the listener never receives a missing id.
     */
    private void openComments(TopicListItemBean item) {
        if (item.getId() != null) {
            commentListener.onComment(item.getId(), item.getLikeStatus());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMsgTitle, tvName, tvTime, tvTopicTitle, tvContent, tvLikeNum, tvCommentNum, tvEdit;
        ImageView ivHeader, ivClose;
        RecyclerView imageRecycler;

        /**
         * Each view is looked up once per holder, so binding a reused row does no further
         * searches.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvMsgTitle = itemView.findViewById(R.id.tvMsgTitle);
            ivHeader = itemView.findViewById(R.id.ivHeader);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            ivClose = itemView.findViewById(R.id.ivClose);
            tvTopicTitle = itemView.findViewById(R.id.tvTopicTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            imageRecycler = itemView.findViewById(R.id.imageRecycler);
            tvLikeNum = itemView.findViewById(R.id.tvLikeNum);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvEdit = itemView.findViewById(R.id.tvEdit);
        }
    }
}
