/*
 * Binds one top-level comment reply into a row with avatar, name, time, like count and text. Below
 * it sits a nested, non-scrolling list of its sub-replies, drawn by NewsReplyListViewBinder. The
 * constructor's context is used for Glide and the layout manager, and it is cast to
 * LifecycleProvider for like requests, so it must implement that interface. The
 * PublishCommentListener is handed to the nested binder too, so taps on this entry's text and on
 * any sub-reply report an id to the same listener. Lists of more than two sub-replies show two at
 * first and expand through a checkbox.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentReplyBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class NewsCommentItemViewBinder extends ItemViewBinder<NewsCommentReplyBean, NewsCommentItemViewBinder.ViewHolder> {
    private Context context;
    private PublishCommentListener listener;
    public NewsCommentItemViewBinder(Context context,PublishCommentListener listener) {
        this.context = context;
        this.listener=listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_comment_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewsCommentReplyBean item) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one loads the fixed
        // default avatar address instead.
        if (!TextUtils.isEmpty(item.getReplyUserProfileImageUrl())) {
            Glide.with(context).load(item.getReplyUserProfileImageUrl()).into(holder.ivItemHead);
        } else {
            Glide.with(context).load("http://static.example/default_profile.png").into(holder.ivItemHead);

        }
        holder.tvItemName.setText(item.getReplyUserName());
        // The relative time gets a "·" prefix through MessageFormat. On ParseException the reused
        // holder's previous time text stays.
        try {
            Date date = new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate())));
            holder.textTime.setText(MessageFormat.format("·{0}", TimeUtil.getTimeFormatText(date)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final boolean[] isLiked = {item.getLikeStatus() == 1};
        final int[] likeNum = {item.getLikeNumber()};
        // Unlike the comment detail row, a zero or negative count shows an empty label rather than
        // a word.
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "");
        holder.textContent.setText(item.getReplyContent());
        holder.textPraise.setOnClickListener(v -> {
            // The cast throws at click time if the context is not a LifecycleProvider. On a
            // successful response the flag and count flip from local state: liked with 2 becomes
            // 1, and liked with 1 becomes 0, which shows an empty label.
            LikeUtils.giveLike(item.getId(), "news_comment_reply", (LifecycleProvider) context, new BaseLoadListener<BaseResponse>() {
                @Override
                public void loadSuccess(BaseResponse response) {
                    if (CommonUtil.isSuccess(response)) {
                        if (isLiked[0]) {
                            likeNum[0] = likeNum[0] - 1;
                            isLiked[0] = false;
                            item.setLikeStatus(0);
                            item.setLikeNumber(likeNum[0]);
                            holder.textPraise.setText(likeNum[0] <= 0 ? "" : String.valueOf(likeNum[0]));
                        } else {
                            likeNum[0] = likeNum[0] + 1;
                            isLiked[0] = true;
                            item.setLikeStatus(1);
                            item.setLikeNumber(likeNum[0]);
                            holder.textPraise.setText(likeNum[0] <= 0 ? "" : String.valueOf(likeNum[0]));
                            // 用户自己点赞 item.getSelfLikeStatus() == 1
                            if (item.getSelfLikeStatus() == 1) {
                                SnickerToast.showToast(context);
                            }
                        }

                    }
                }

                @Override
                public void loadError(Throwable e) {
                    ErrorToastUtils.netConnectError();
                }
            });
        });
        // A new adapter is made on every bind, so no sub-reply list is shared between rows. The
        // layout manager refuses vertical scrolling, leaving vertical scrolling to the outer list.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(NewsCommentReplyBean.ReplyListBean.class, new NewsReplyListViewBinder(context,listener));
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.replyList.setAdapter(multiTypeAdapter);
        // The old listener is removed before unchecking. Otherwise resetting a reused checkbox
        // would fire the previous entry's handler and rewrite this row's expand label.
        holder.tvExpand.setOnCheckedChangeListener(null);
        holder.tvExpand.setChecked(false);
        holder.tvExpand.setVisibility(View.GONE);
        // An empty reply list skips the whole block, leaving the new adapter with no items.
        if (item.getReplyList().size() > 0) {
            final int num = item.getReplyList().size();
            // Above two replies only the first two are shown and the checkbox offers the rest:
            // with 5 replies it shows two and reads 展开更多3条回复. num is captured so collapsing
            // rebuilds the same label.
            if (num > 2) {
                multiTypeAdapter.setItems(item.getReplyList().subList(0, 2));
                holder.replyList.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
                holder.tvExpand.setVisibility(View.VISIBLE);
                holder.tvExpand.setText(String.format("展开更多%d条回复", num - 2));
                holder.tvExpand.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {

                        multiTypeAdapter.setItems(item.getReplyList());
                        holder.tvExpand.setText("收起");
                    } else {
                        multiTypeAdapter.setItems(item.getReplyList().subList(0, 2));
                        holder.tvExpand.setText(String.format("展开更多%d条回复", num - 2));
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                });

            } else {
                // With one or two replies there is nothing to expand. A first entry with a null id
                // hides the nested list, and the view and checkbox stay hidden.
                if (item.getReplyList().get(0).getId() == null) {
                    holder.replyList.setVisibility(View.GONE);
                } else {
                    holder.replyList.setVisibility(View.VISIBLE);
                    multiTypeAdapter.setItems(item.getReplyList());
                }
                holder.view.setVisibility(View.GONE);
                holder.tvExpand.setVisibility(View.GONE);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
        // Reports this entry's own id; sub-reply taps go through the nested binder instead.
        holder.textContent.setOnClickListener(v -> {
            listener.itemClick(item.getId());
        });
    }


    /**
     * Views looked up once at inflation; view is made visible only in the expandable case.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivItemHead;
        TextView tvItemName, expertTag;
        TextView textTime;
        TextView textPraise;
        View view,bottomDivider;
        TextView textContent;
        RecyclerView replyList;
        CheckBox tvExpand;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemHead = itemView.findViewById(R.id.ivItemHead);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            expertTag = itemView.findViewById(R.id.expertTag);
            textTime = itemView.findViewById(R.id.textTime);
            textPraise = itemView.findViewById(R.id.textPraise);
            textContent = itemView.findViewById(R.id.textContent);
            replyList = itemView.findViewById(R.id.replyList);
            tvExpand = itemView.findViewById(R.id.tvExpand);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
            view = itemView.findViewById(R.id.view);
        }
    }
}
