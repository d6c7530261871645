/*
 * Binds one topic reply to a row of the topic feed. onCreateViewHolder inflates
 * item_topic_list_item, and the ViewHolder looks up its child views once. onBindViewHolder fills
 * those views from a TopicListItemBean and wires three taps (the row, any image and the topic
 * title) through openDetail, which starts TopicDetailActivity with a post id and a reply id. The
 * section title and the close button both depend on the row's adapter position. setMsgIndex must
 * run before binding for the title to land on the intended row. The binder removes nothing itself;
 * it only reports the position to the listener.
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
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.OnDeleteItemListener;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 话题动态（回帖）列表项：回帖人、所属话题、内容、图片、点赞与评论数。
 * showTopic 为 true 时显示所属话题（点击进入话题）；点击回帖进入话题详情并把这条回帖排在最前。
 * 关闭按钮把这一项从列表中移除（listener 收到它的位置）；msgIndex 位置上的项带“最新动态”标题。
 */
public class TopicListItemViewBinder extends ItemViewBinder<TopicListItemBean, TopicListItemViewBinder.ViewHolder> {

    /**
     * Fixed at construction. When it is false, the topic title stays hidden for every item, even
     * items that have post content.
     */
    private final boolean showTopic;
    /**
     * Invoked with the row's adapter position when close is tapped. The click handler calls it
     * directly, so it must be non-null whenever close can be tapped.
     */
    private final OnDeleteItemListener listener;
    /**
     * Starts at -1 and is compared with each row's position at bind time. A new value therefore
     * affects only rows bound after it is set.
     */
    private int msgIndex = -1;

    public TopicListItemViewBinder(boolean showTopic, OnDeleteItemListener listener) {
        this.showTopic = showTopic;
        this.listener = listener;
    }

    /**
     * The adapter position of the first row, which carries the section title.
     */
    public void setMsgIndex(int msgIndex) {
        this.msgIndex = msgIndex;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passes attachToRoot false because RecyclerView attaches the row view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_topic_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicListItemBean item) {
        // Visibility is set in both directions because holders are reused: a holder that once
        // showed the title would otherwise keep it on another row. Example: with msgIndex 3, only
        // the row at position 3 shows the title.
        holder.tvMsgTitle.setVisibility(getPosition(holder) == msgIndex ? View.VISIBLE : View.GONE);
        // A null replier URL loads the ic_head_portrait drawable instead. HeaderOptions supplies
        // the default request options for this load.
        Glide.with(holder.ivHeader.getContext()).setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(item.getReplierImageUrl() == null ? R.drawable.ic_head_portrait : item.getReplierImageUrl())
                .into(holder.ivHeader);
        holder.tvName.setText(item.getReplier());
        // A null time gives empty text, which also clears any text left by a recycled row.
        holder.tvTime.setText(item.getUpdatedAt() == null ? "" : TimeUtil.getTimeFormatText(item.getUpdatedAt()));
        // Both conditions must hold; otherwise the title is hidden.
        if (showTopic && item.getPostContent() != null) {
            holder.tvTopicTitle.setVisibility(View.VISIBLE);
            holder.tvTopicTitle.setText(RegexUtil.addSharp(item.getPostContent()));
            // Passes reply id 0 instead of this reply's id, so only the post is identified.
            holder.tvTopicTitle.setOnClickListener(v -> openDetail(v, item.getPostId(), 0));
        } else {
            holder.tvTopicTitle.setVisibility(View.GONE);
        }
        // A null body becomes empty text; otherwise leading and trailing whitespace is trimmed.
        holder.tvContent.setText(item.getReplyContent() == null ? "" : item.getReplyContent().trim());
        if (item.getAttachmentList() != null && item.getAttachmentList().size() > 0) {
            holder.imageRecycler.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every bind, so no image state from a recycled row
            // carries over. An image tap opens the same detail as a row tap, and the tapped index
            // is ignored.
            MultiTypeAdapter imageAdapter = new MultiTypeAdapter();
            imageAdapter.register(TopicReplyDetailBean.PostReplyBean.AttachmentListBean.class,
                    new TopicImageListViewBinder(index -> openDetail(holder.itemView, item.getPostId(), item.getId())));
            // Lays the images out three per row.
            holder.imageRecycler.setLayoutManager(new GridLayoutManager(holder.imageRecycler.getContext(), 3));
            holder.imageRecycler.setAdapter(imageAdapter);
            imageAdapter.setItems(item.getAttachmentList());
            imageAdapter.notifyDataSetChanged();
        } else {
            // Hidden both for a null list and for an empty one.
            holder.imageRecycler.setVisibility(View.GONE);
        }
        holder.tvLikeNum.setText(String.valueOf(item.getLikeNumber()));
        // The selected state mirrors the like status, so a selector on this view can render liked
        // and unliked differently.
        holder.tvLikeNum.setSelected(item.getLikeStatus());
        holder.tvCommentNum.setText(String.valueOf(item.getCommentNumber()));
        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct after earlier rows are removed.
        holder.ivClose.setOnClickListener(v -> listener.onDelete(getPosition(holder)));
        // A row tap sends this reply's id along with the post id.
        holder.itemView.setOnClickListener(v -> openDetail(v, item.getPostId(), item.getId()));
    }

    /**
     * Puts the extras "postId" and "id". A null reply id is sent as 0, the same value the
     * topic-title tap passes.
     */
    private static void openDetail(View view, int postId, Integer replyId) {
        Intent intent = new Intent(view.getContext(), TopicDetailActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("id", replyId == null ? 0 : replyId);
        view.getContext().startActivity(intent);
    }

    /**
     * Holds the looked-up child views so binding does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMsgTitle, tvName, tvTime, tvTopicTitle, tvContent, tvLikeNum, tvCommentNum;
        ImageView ivHeader, ivClose;
        RecyclerView imageRecycler;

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
        }
    }
}
