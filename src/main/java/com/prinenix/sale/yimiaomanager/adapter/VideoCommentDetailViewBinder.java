/*
 * Binds a video-course comment to a question-detail row and lets the user like it in place. Each
 * bind fills avatar, name, content, reply count, like count and a relative time, hides the two
 * best-answer views, and wires a like tap and a row tap. The like state lives in one-element
 * arrays made per bind and shared with the network callback. That callback flips them and updates
 * the item and the label only after a successful response. A row tap hands the comment id to
 * OnItemClickListener.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class VideoCommentDetailViewBinder extends ItemViewBinder<VideoCommentItemBean, VideoCommentDetailViewBinder.ViewHolder> {

    /**
     * Passed unchanged to LikeUtils.giveLike with every like request.
     */
    private LifecycleProvider provider;

    private OnItemClickListener listener;

    public VideoCommentDetailViewBinder(LifecycleProvider provider, OnItemClickListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoCommentItemBean item) {
        Glide.with(holder.ivItemHead.getContext()).load(item.getProfileImageUrl()).into(holder.ivItemHead);
        holder.tvItemName.setText(item.getUserName());
        holder.textContent.setText(item.getContent());
        // Example: 5 replies shows "5回复"; zero or fewer shows just "回复".
        holder.textReply.setText(item.getReplyNumber() > 0 ? (item.getReplyNumber() + "回复") : "回复");
        // A positive count is shown as the number; otherwise the label falls back to "赞".
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "赞");

        // Both best-answer views are hidden on every bind, so a recycled row never shows them.
        holder.tvShowBestAnswer.setVisibility(View.GONE);
        
        holder.tvGreatestAnswer.setVisibility(View.GONE);

        try {
            // TimeUtil.getTime turns lastUpdate into a numeric string that Date takes as epoch
            // milliseconds; a ParseException is only logged and this bind sets no time text.
            holder.textTime.setText(TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate())))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The arrays let the lambda and the anonymous callback read and change the same values; a
        // rebind makes new ones from the item's stored state.
        final boolean[] isLiked = {item.getLikeStatus() == 1};
        int[] likeNumber = {item.getLikeNumber()};

        // Only likeStatus 1 counts as liked; any other value shows the unselected state.
        if (isLiked[0]) {
            holder.textPraise.setSelected(true);
        } else {
            holder.textPraise.setSelected(false);
        }

        holder.textPraise.setOnClickListener(v -> onLikeClicked(item, isLiked, likeNumber, holder, v));

        holder.layoutItem.setOnClickListener(v -> onItemClicked(item, v));
    }

    /**
     * Sends the like request and, on a successful response, flips the local state: a liked row
     * loses one like and an unliked row gains one. Example: liked with 1 like goes to 0 and the
     * label reads "赞"; unliked with 3 goes to 4. The item fields are updated too, so a later
     * rebind shows the new state.
     */
    private void onLikeClicked(VideoCommentItemBean item, boolean[] isLiked, int[] likeNumber, ViewHolder holder, View v) {
        LikeUtils.giveLike(item.getId(), "video_course_comment", provider, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable throwables) {
                // A network error leaves the like state and label untouched.
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse data) {
                // A response that is not a success leaves the count unchanged, but the selected
                // state below is still reapplied.
                if (CommonUtil.isSuccess(data)) {
                    if (isLiked[0]) {
                        likeNumber[0]--;
                        isLiked[0] = false;
                        item.setLikeStatus(0);
                        item.setLikeNumber(likeNumber[0]);
                        holder.textPraise.setText(likeNumber[0] > 0 ? String.valueOf(likeNumber[0]) : "赞");

                    } else {
                        likeNumber[0]++;
                        isLiked[0] = true;
                        item.setLikeStatus(1);
                        item.setLikeNumber(likeNumber[0]);
                        holder.textPraise.setText(likeNumber[0] > 0 ? String.valueOf(likeNumber[0]) : "赞");

                        // Liking a comment written by the signed-in user shows an extra toast.
                        if (SampleApplicationLike.userId == item.getUserId())
                            SnickerToast.showToast(holder.textPraise.getContext());
                    }
                }

                // Runs for every response, so the view matches isLiked even when the request was
                // rejected.
                if (isLiked[0]) {
                    holder.textPraise.setSelected(true);
                } else {
                    holder.textPraise.setSelected(false);
                }
            }
        });
    }

    private void onItemClicked(VideoCommentItemBean item, View v) {
        // Passes the comment's id, not its place in the list.
        listener.clickItem(item.getId());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Reuses the question-detail row layout for video comments.
        View root = inflater.inflate(R.layout.item_question_detail, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItemHead;
        TextView tvItemName;
        TextView textPraise;
        TextView textContent;
        TextView textReply;
        TextView expertTag;
        TextView tvGreatestAnswer;
        TextView textTime;
        TextView textTime2;
        TextView tvShowBestAnswer;
        ConstraintLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemHead = itemView.findViewById(R.id.ivItemHead);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            textPraise = itemView.findViewById(R.id.textPraise);
            textContent = itemView.findViewById(R.id.textContent);
            textReply = itemView.findViewById(R.id.textReply);
            tvGreatestAnswer = itemView.findViewById(R.id.tvGreatestAnswer);
            textTime = itemView.findViewById(R.id.textTime);
            textTime2 = itemView.findViewById(R.id.textTime2);
            tvShowBestAnswer = itemView.findViewById(R.id.tvShowBestAnswer);
            expertTag = itemView.findViewById(R.id.expertTag);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }

    /**
     * Receives the id of the tapped comment.
     */
    public interface OnItemClickListener {
        void clickItem(int positionInList);
    }
}
