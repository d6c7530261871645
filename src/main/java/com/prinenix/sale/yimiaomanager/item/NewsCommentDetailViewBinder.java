/*
 * Binds one news comment into a row with avatar, name, text, relative time, reply count and a like
 * label, and opens the reply screen for that comment when the row is tapped. Both constructor
 * arguments are used on every bind. The lifecycle provider goes to the like request. The
 * GetHolderHightInterface callback receives each holder and comment before the binder fills any
 * view. Tapping the like label sends a request, and only a response that CommonUtil.isSuccess
 * accepts flips the liked state and count on both the row and the comment object.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Intent;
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
import com.prinenix.sale.yimiaomanager.bean.CommentBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.ReplyActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class NewsCommentDetailViewBinder extends ItemViewBinder<CommentBean, NewsCommentDetailViewBinder.ViewHolder> {
    private LifecycleProvider provider;
    private GetHolderHightInterface hightInterface;

    public NewsCommentDetailViewBinder(LifecycleProvider provider, GetHolderHightInterface hightInterface) {
        this.provider = provider;
        this.hightInterface = hightInterface;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_question_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final CommentBean item) {
        // The callback runs before any view is filled, so whatever it sets on the avatar, name,
        // content, reply or like labels, or on the visibility of the two answer tags, is replaced
        // by the lines that follow.
        hightInterface.convert(holder, item);
        Glide.with(holder.ivItemHead.getContext()).load(item.getProfileImageUrl()).into(holder.ivItemHead);
        holder.tvItemName.setText(item.getUserName());
        holder.textContent.setText(item.getContent());
        // With zero replies the label is just 回复, and with 3 it reads 3回复. The like label likewise
        // shows 赞 when the count is zero or less.
        holder.textReply.setText(item.getReplyNumber() > 0 ? item.getReplyNumber() + "回复" : "回复");
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "赞");
        holder.tvShowBestAnswer.setVisibility(View.GONE);
        holder.tvGreatestAnswer.setVisibility(View.GONE);
        // Only ParseException is caught; when it is thrown, textTime keeps whatever text the
        // reused holder last had.
        try {
            Date date = new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate())));
            holder.textTime.setText(TimeUtil.getTimeFormatText(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // One-element arrays let the click callback change this state after the bind returns. Each
        // bind makes fresh ones seeded from the comment, so a reused holder does not carry over
        // the previous comment's like state.
        final boolean[] isLiked = {item.getLikeStatus() == 1};
        final int[] likeNum = {item.getLikeNumber()};
        holder.textPraise.setOnClickListener(v -> {
            LikeUtils.giveLike(item.getId(), "news_comment", provider, new BaseLoadListener<BaseResponse>() {
                @Override
                public void loadSuccess(BaseResponse response) {
                    // The request carries only the id and type, so the local flag decides which
                    // way to flip. For example, liked with 1 becomes unliked with 0 and the label
                    // shows 赞, while unliked with 4 becomes liked with 5. Writing status and count
                    // back to the comment keeps them right if the row is bound again.
                    if (CommonUtil.isSuccess(response)) {
                        if (isLiked[0]) {
                            likeNum[0] = likeNum[0] - 1;
                            isLiked[0] = false;
                            item.setLikeStatus(0);
                            item.setLikeNumber(likeNum[0]);
                            holder.textPraise.setText(likeNum[0] <= 0 ? "赞" : String.valueOf(likeNum[0]));
                        } else {
                            likeNum[0] = likeNum[0] + 1;
                            isLiked[0] = true;
                            item.setLikeStatus(1);
                            item.setLikeNumber(likeNum[0]);
                            holder.textPraise.setText(likeNum[0] <= 0 ? "赞" : String.valueOf(likeNum[0]));
                            // 用户自己点赞 item.getSelfLikeStatus() == 1
                            if (item.getSelfLikeStatus() == 1) {
                                SnickerToast.showToast(holder.textPraise.getContext());
                            }
                        }

                    }
                }

                // A failed request only shows the network error toast and leaves count and liked
                // state unchanged.
                @Override
                public void loadError(Throwable e) {
                    ErrorToastUtils.netConnectError();
                }
            });
        });
        holder.layoutItem.setOnClickListener(view -> {
            Intent intent = new Intent(holder.layoutItem.getContext(), ReplyActivity.class);
            intent.putExtra("commentId", item.getId());
            holder.layoutItem.getContext().startActivity(intent);
        });
    }

    /**
     * convert is called at the start of every bind with the holder and its comment.
     */
    public interface GetHolderHightInterface {
        void convert(ViewHolder holder, CommentBean item);
    }

    /**
     * Holds the row's views, each looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemHead;
        TextView tvItemName;
        TextView textReply, textPraise;
        TextView textContent, textTime, textTime2;
        TextView tvShowBestAnswer, tvGreatestAnswer, expertTag;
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

}
