/*
 * Fills one row of a topic message list, choosing what to show from the message type string:
 * "comment_reply", "comment" or "post_reply". Each branch sets the sender name, avatar, middle
 * text, relative time and a right-hand preview that is either text or an image. Each branch also
 * makes the whole row open TopicReplyDetailActivity with the post reply id under the extra
 * "replyId". For any other type string nothing is set, so a recycled holder keeps whatever it
 * showed before. The holder's views are bound through ButterKnife when the holder is created.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicMsgItemBean;
import com.prinenix.sale.yimiaomanager.utils.GsonImageUrlUtils;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicReplyDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class TopicMsgItemViewBinder extends ItemViewBinder<TopicMsgItemBean, TopicMsgItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicMsgItemBean topicMsgItemBean) {
        // A reply to a comment: the preview is the text of the post reply, while sender, avatar
        // and middle text come from the commenter and the trimmed comment.
        if (topicMsgItemBean.getMsgType().equals("comment_reply")) {
            // INVISIBLE keeps the photo slot's space in the layout, so the row has the same shape
            // whether the text or the image preview is shown.
            holder.ivPhoto.setVisibility(View.INVISIBLE);
            holder.tvMsgPhoto.setVisibility(View.VISIBLE);
            holder.tvMsgPhoto.setText(topicMsgItemBean.getMsgContent().getPostReplyContent());
            holder.tvMsgSender.setText(topicMsgItemBean.getMsgContent().getCommentUserName());
            Glide.with(holder.ivHeader.getContext())
                    .load(GsonImageUrlUtils.returnImageUrl(topicMsgItemBean.getMsgContent().getCommentUserProfileImageUrl()))
                    .into(holder.ivHeader);
            holder.tvMsgContent.setText(topicMsgItemBean.getMsgContent().getCommentContent().trim());
            holder.tvMsgTime.setText(TimeUtil.getTimeFormatText(topicMsgItemBean.getMsgContent().getLastUpdate()));
            // Clicking the row opens the reply detail screen for this item's post reply id; the
            // same extra key is used in all three branches.
            RxViewUtils.setViewClick(holder.layoutItem, aVoid -> {
                Intent intent = new Intent(holder.layoutItem.getContext(), TopicReplyDetailActivity.class);
                intent.putExtra("replyId", topicMsgItemBean.getMsgContent().getPostReplyId());
                holder.layoutItem.getContext().startActivity(intent);
            });
        }

        else if(topicMsgItemBean.getMsgType().equals("comment")) {
            holder.ivPhoto.setVisibility(View.INVISIBLE);
            holder.tvMsgPhoto.setVisibility(View.VISIBLE);
            holder.tvMsgPhoto.setText(topicMsgItemBean.getMsgContent().getPostReplyContent().trim());
            holder.tvMsgSender.setText(topicMsgItemBean.getMsgContent().getCommentUserName());
            Glide.with(holder.ivHeader.getContext())
                    .load(GsonImageUrlUtils.returnImageUrl(topicMsgItemBean.getMsgContent().getCommentUserProfileImageUrl()))
                    .into(holder.ivHeader);
            holder.tvMsgContent.setText(topicMsgItemBean.getMsgContent().getCommentContent());
            holder.tvMsgTime.setText(TimeUtil.getTimeFormatText(topicMsgItemBean.getMsgContent().getLastUpdate()));
            RxViewUtils.setViewClick(holder.layoutItem, aVoid -> {
                Intent intent = new Intent(holder.layoutItem.getContext(), TopicReplyDetailActivity.class);
                intent.putExtra("replyId", topicMsgItemBean.getMsgContent().getPostReplyId());
                holder.layoutItem.getContext().startActivity(intent);
            });
        }
        else if(topicMsgItemBean.getMsgType().equals("post_reply")) {
            // A null attachment list and an empty one are both handled as "no attachments" and
            // fall back to the text preview.
            if(topicMsgItemBean.getMsgContent().getAttachmentList() == null
                    || topicMsgItemBean.getMsgContent().getAttachmentList().size() <= 0) {
                holder.ivPhoto.setVisibility(View.INVISIBLE);
                holder.tvMsgPhoto.setVisibility(View.VISIBLE);
                holder.tvMsgPhoto.setText(topicMsgItemBean.getMsgContent().getPostReplyContent());
            } else {
                // The image and text previews are switched together, because a recycled holder may
                // still have the other one visible from an earlier bind.
                holder.ivPhoto.setVisibility(View.VISIBLE);
                holder.tvMsgPhoto.setVisibility(View.INVISIBLE);
                // Only the first attachment is shown; the rest of the list is ignored.
                Glide.with(holder.ivPhoto.getContext())
                        .load(topicMsgItemBean.getMsgContent().getAttachmentList().get(0).getAttachmentUrl())
                        .into(holder.ivPhoto);
            }
            // Unlike the two comment branches, sender and avatar come from the replier fields, and
            // the time comes from getUpdatedAt instead of getLastUpdate.
            Glide.with(holder.ivHeader.getContext())
                    .load(GsonImageUrlUtils.returnImageUrl(topicMsgItemBean.getMsgContent().getReplierImageUrl()))
                    .into(holder.ivHeader);
            holder.tvMsgSender.setText(topicMsgItemBean.getMsgContent().getReplier());
            // The trimmed reply text is the middle text; when there are no attachments the
            // untrimmed copy is also the preview.
            holder.tvMsgContent.setText(topicMsgItemBean.getMsgContent().getPostReplyContent().trim());
            holder.tvMsgTime.setText(TimeUtil.getTimeFormatText(topicMsgItemBean.getMsgContent().getUpdatedAt()));
            RxViewUtils.setViewClick(holder.layoutItem, aVoid -> {
                Intent intent = new Intent(holder.layoutItem.getContext(), TopicReplyDetailActivity.class);
                intent.putExtra("replyId", topicMsgItemBean.getMsgContent().getPostReplyId());
                holder.layoutItem.getContext().startActivity(intent);
            });
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout parameters of the root are applied.
        View root = inflater.inflate(R.layout.item_topic_msg_item, parent, false);
        return new ViewHolder(root);
    }

    /**
     * The fields are package-private because the binding class writes them directly; they stay
     * null until ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivHeader)
        YLCircleImageView ivHeader;
        @BindView(R.id.tvMsgSender)
        TextView tvMsgSender;
        @BindView(R.id.tvMsgContent)
        TextView tvMsgContent;
        @BindView(R.id.ivPhoto)
        ImageView ivPhoto;
        @BindView(R.id.tvMsgPhoto)
        TextView tvMsgPhoto;
        @BindView(R.id.tvMsgTime)
        TextView tvMsgTime;
        @BindView(R.id.layoutItem)
        ConstraintLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class for this holder and fills every @BindView
            // field from itemView, throwing if any id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
