/*
 * Binds a news comment to a row with the author's avatar, name, content, reply count, like count
 * and relative time. The user can like or unlike the comment and open its reply thread. The
 * constructor takes the LifecycleProvider that LikeUtils uses for like requests, and a
 * GetHolderHightInterface that receives each holder at the start of binding. A like tap sends a
 * request and changes the shown state only after a successful response, writing the new status and
 * count back into the CommentBean.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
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
import com.prinenix.sale.yimiaomanager.bean.CommentBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.ReplyActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.interfaces.GetHolderHightInterface;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class NewsCommentDetailViewBinder extends ItemViewBinder<CommentBean, NewsCommentDetailViewBinder.ViewHolder> {
    /**
     * Callback that is handed every holder before its fields are filled.
     */
    private GetHolderHightInterface hightInterface;

    public NewsCommentDetailViewBinder(LifecycleProvider provider, GetHolderHightInterface hightInterface) {
        this.provider = provider;
        this.hightInterface = hightInterface;
    }

    /**
     * Passed to LikeUtils.giveLike with each like request.
     */
    private LifecycleProvider provider;

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CommentBean item) {
        // Called first on every bind, including rebinds of recycled holders.
        hightInterface.convert(holder);
        // A null profile URL falls back to a fixed default avatar. An empty string is passed to
        // Glide unchanged.
        Glide.with(holder.ivItemHead.getContext())
                .load(item.getProfileImageUrl() == null
                        ? "http://static.example/default_profile.png" :
                        item.getProfileImageUrl())
                .into(holder.ivItemHead);
        holder.tvItemName.setText(item.getUserName());
        holder.textContent.setText(item.getContent());
        // A zero count shows only the label. For example, 3 replies give "3回复" and none gives
        // "回复"; likes show the number, or "赞" when there are none.
        holder.textReply.setText(item.getReplyNumber() > 0 ? item.getReplyNumber() + "回复" : "回复");
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "赞");
        // Both answer badges are hidden for every news comment row.
        holder.tvShowBestAnswer.setVisibility(View.GONE);
        holder.tvGreatestAnswer.setVisibility(View.GONE);
        // If TimeUtil throws ParseException, the stack trace is printed and textTime keeps its
        // previous text.
        try {
            holder.textTime.setText(TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate())))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // One-element arrays let the anonymous listeners below change the captured like state.
        // They are rebuilt from the bean on each bind.
        final boolean[] isLiked = {item.getLikeStatus() == 1};
        final int[] likeNum = {item.getLikeNumber()};
        if (isLiked[0]) {
            holder.textPraise.setSelected(true);
        } else {
            holder.textPraise.setSelected(false);
        }
        holder.textPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request carries the "news_comment" type. Local state flips only when
                // CommonUtil.isSuccess accepts the response, and a network failure shows an error
                // toast with no state change.
                LikeUtils.giveLike(item.getId(), "news_comment", provider, new BaseLoadListener<BaseResponse>
                        () {
                    @Override
                    public void loadError(Throwable throwable) {
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(BaseResponse baseResponse) {
                        if (CommonUtil.isSuccess(baseResponse)) {
                            if (isLiked[0]) {
                                // The bean's likeStatus and likeNumber are updated too, so a later
                                // rebind of this row starts from the new state.
                                likeNum[0]--;
                                isLiked[0] = false;
                                item.setLikeStatus(0);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : "赞");
                            } else {
                                // Example: an unliked comment with 4 likes becomes selected with
                                // 5. When the comment's user id equals
                                // SampleApplicationLike.userId, a SnickerToast is also shown.
                                likeNum[0]++;
                                isLiked[0] = true;
                                item.setLikeStatus(1);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : "赞");
                                if (SampleApplicationLike.userId == item.getUserId()) {
                                    SnickerToast.showToast(holder.textPraise.getContext());
                                }
                            }
                        }
                        // The selected state is reapplied after every response that reaches
                        // loadSuccess, accepted or not, so the icon matches isLiked.
                        if (isLiked[0]) {
                            holder.textPraise.setSelected(true);
                        } else {
                            holder.textPraise.setSelected(false);
                        }
                    }
                });

            }
        });

        // Tapping the row opens ReplyActivity with the comment id as "commentId".
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layoutItem.getContext(), ReplyActivity.class);
                intent.putExtra("commentId", item.getId());
                holder.layoutItem.getContext().startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_question_detail, parent, false);
        return new NewsCommentDetailViewBinder.ViewHolder(view);
    }

    /**
     * Caches the views of item_question_detail for one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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
}
