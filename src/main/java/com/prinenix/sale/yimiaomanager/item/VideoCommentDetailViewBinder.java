/*
 * Fills one comment row from a `VideoCommentItemBean`: avatar, name, content, reply and like
 * counts, and a relative time. The two answer badges are always hidden. Tapping the like label
 * sends a `LikeUtils.giveLike` request of type "news_comment" tied to `provider`. After a success
 * response, the like state flips locally, is written back into the bean and is shown on the label.
 * Tapping the row reports the comment id to `listener`.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class VideoCommentDetailViewBinder extends ItemViewBinder<VideoCommentItemBean, VideoCommentDetailViewBinder.ViewHolder> {

    /**
     * Passed to every like request made from this binder's rows.
     */
    private LifecycleProvider provider;
    private OnItemClickListener listener;

    public VideoCommentDetailViewBinder(LifecycleProvider provider, OnItemClickListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_question_detail, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoCommentItemBean item) {
        Glide.with(holder.ivItemHead.getContext()).load(item.getProfileImageUrl()).into(holder.ivItemHead);
        holder.tvItemName.setText(item.getUserName());
        holder.textContent.setText(item.getContent());
        // For example, 3 replies show "3回复" and 0 replies show just "回复".
        holder.textReply.setText(item.getReplyNumber() > 0 ? item.getReplyNumber() + "回复" : "回复");
        // A positive count is shown as a number. Zero or less shows the "赞" label instead.
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "赞");
        holder.tvShowBestAnswer.setVisibility(View.GONE);
        holder.tvGreatestAnswer.setVisibility(View.GONE);

        // `lastUpdate` goes through `TimeUtil.getTime`, is parsed as a millisecond long and then
        // formatted. Only `ParseException` is caught, and in that case the label keeps whatever
        // text the holder already had.
        try {
            holder.textTime.setText(TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate())))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // One-element arrays let the anonymous callbacks change captured state. This state lasts
        // only for this bind, so the bean is updated too and a later rebind starts from the new
        // values.
        final boolean[] isLiked = {item.getLikeStatus() == 1};
        final int[] likeNum = {item.getLikeNumber()};
        holder.textPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same call is used both to like and to unlike. Which way the local state
                // moves depends only on `isLiked`.
                LikeUtils.giveLike(item.getId(), "news_comment", provider, new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadSuccess(BaseResponse response) {
                        if (CommonUtil.isSuccess(response)) {
                            // For example, liked with 5 becomes unliked with 4 and the label shows
                            // "4". Liked with 1 drops to 0, and the label falls back to "赞".
                            if (isLiked[0]) {
                                likeNum[0] -= 1;
                                isLiked[0] = false;
                                item.setLikeStatus(0);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] <= 0 ? "赞" : String.valueOf(likeNum[0]));
                            } else {
                                likeNum[0] += 1;
                                isLiked[0] = true;
                                item.setLikeStatus(1);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] <= 0 ? "赞" : String.valueOf(likeNum[0]));
                                // Checked only on the like path, after the count has risen.
                                if (item.getSelfLikeStatus() == 1) {//自己点的赞
                                    SnickerToast.showToast(holder.textPraise.getContext());
                                }
                            }
                        }
                    }

                    @Override
                    public void loadError(Throwable e) {
                        // On failure the like state, the count and the bean all stay unchanged.
                        ErrorToastUtils.netConnectError();
                    }
                });

            }
        });
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bean's id, not the adapter position.
                listener.clickItem(item.getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemHead;
        TextView tvItemName;
        TextView textPraise;
        TextView textContent;
        TextView textReply;
        TextView tvGreatestAnswer;
        TextView textTime;
        TextView textTime2;
        TextView tvShowBestAnswer;
        TextView expertTag;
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

    public interface OnItemClickListener {
        void clickItem(int id);
    }
}
