/*
 * Binds a top-level news comment reply together with a nested list of its sub-replies. Each bind
 * builds its own MultiTypeAdapter that uses NewsReplyListViewBinder. It shows at most two
 * sub-replies until a CheckBox is checked. The same PublishCommentListener is handed to the nested
 * binder, so taps on a comment and on a sub-reply both report an id through itemClick. Likes go
 * through LikeUtils with the context as LifecycleProvider, and the shown state changes only after
 * a successful response.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentReplyBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class NewsCommentItemViewBinder extends ItemViewBinder<NewsCommentReplyBean, NewsCommentItemViewBinder.ViewHolder> {

    /**
     * The context serves Glide, the toast and the nested layout manager. It is cast to
     * LifecycleProvider when a like is sent, so it must implement that interface.
     */
    public NewsCommentItemViewBinder(Context context, PublishCommentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private Context context;

    private PublishCommentListener listener;

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewsCommentReplyBean item) {
        // A null or empty avatar URL loads the fixed default avatar.
        if (!TextUtils.isEmpty(item.getReplyUserProfileImageUrl())) {
            Glide.with(context).load(item.getReplyUserProfileImageUrl()).into(holder.ivItemHead);
        } else {
            Glide.with(context).load("http://static.example/default_profile.png").into(holder.ivItemHead);
        }
        holder.tvItemName.setText(item.getReplyUserName());
        try {
            // The relative time gets a "·" prefix. On ParseException, the previous text stays.
            holder.textTime.setText(MessageFormat.format("·{0}", TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate()))))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final boolean[] isLiked = {item.getLikeStatus() == 1};
        final int[] likeNum = {item.getLikeNumber()};
        // A zero like count leaves the praise text empty here, rather than showing a label.
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "");
        holder.textContent.setText(item.getReplyContent());
        if (isLiked[0]) {
            holder.textPraise.setSelected(true);
        } else {
            holder.textPraise.setSelected(false);
        }
        holder.textPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "news_comment_reply" names the liked type. The one-element arrays above carry
                // the like state between clicks on this binding.
                LikeUtils.giveLike(item.getId(), "news_comment_reply", (LifecycleProvider) context, new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(BaseResponse baseResponse) {
                        if (CommonUtil.isSuccess(baseResponse)) {
                            if (isLiked[0]) {
                                likeNum[0]--;
                                isLiked[0] = false;
                                item.setLikeStatus(0);
                                item.setLikeNumber(likeNum[0]);
                                // Example: a liked reply with 1 like becomes unliked, and its text
                                // is cleared.
                                holder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : "");
                            } else {
                                likeNum[0]++;
                                isLiked[0] = true;
                                item.setLikeStatus(1);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : "");
                                // The toast shows only when getReplyId() is non-null and equals
                                // SampleApplicationLike.userId. intValue() is reached only after
                                // the null check.
                                if (item.getReplyId() != null && item.getReplyId().intValue() == SampleApplicationLike.userId) {
                                    SnickerToast.showToast(context);
                                }
                            }
                        }
                        if (isLiked[0]) {
                            holder.textPraise.setSelected(true);
                        } else {
                            holder.textPraise.setSelected(false);
                        }
                    }
                });
            }

        });
        // A fresh adapter is built on each bind, so a recycled holder does not show the previous
        // comment's sub-replies.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(NewsCommentReplyBean.ReplyListBean.class, new NewsReplyListViewBinder(context, listener));
        // Vertical scrolling is turned off so the nested list does not scroll on its own inside
        // the outer list.
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        holder.replyList.setAdapter(adapter);
        // Hidden up front; only the branch with more than two replies shows it again.
        holder.tvExpand.setVisibility(View.GONE);
        // An empty reply list skips this block, leaving the nested adapter empty and replyList at
        // its previous visibility.
        if (item.getReplyList().size() > 0) {
            int num = item.getReplyList().size();
            // Example: with 5 replies, the first 2 show and the CheckBox reads "展开更多3条回复".
            // Checking shows all 5 with "收起", and unchecking returns to the first 2.
            if (num > 2) {
                adapter.setItems(item.getReplyList().subList(0, 2));
                holder.replyList.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
                // The old listener is removed before setChecked(false), so resetting a recycled
                // CheckBox does not fire a listener bound to another comment.
                holder.tvExpand.setOnCheckedChangeListener(null);
                holder.tvExpand.setChecked(false);
                holder.tvExpand.setVisibility(View.VISIBLE);
                holder.tvExpand.setText(String.format("展开更多%d条回复", num - 2));
                holder.tvExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            adapter.setItems(item.getReplyList());
                            holder.tvExpand.setText("收起");
                        } else {
                            adapter.setItems(item.getReplyList().subList(0, 2));
                            holder.tvExpand.setText(String.format("展开更多%d条回复", num - 2));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // With one or two replies, a first entry whose id is null counts as no replies,
                // and the list is hidden; otherwise all replies are shown. The divider view and
                // the CheckBox are hidden in both cases.
                if (item.getReplyList().get(0).getId() == null) {
                    holder.replyList.setVisibility(View.GONE);
                } else {
                    holder.replyList.setVisibility(View.VISIBLE);
                    adapter.setItems(item.getReplyList());
                }
                holder.view.setVisibility(View.GONE);
                holder.tvExpand.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }

        // Tapping the comment text reports its id to the listener.
        holder.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClick(item.getId());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_comment_item, parent, false);
        return new NewsCommentItemViewBinder.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        YLCircleImageView ivItemHead;
        TextView tvItemName;
        TextView expertTag;
        TextView textTime;
        TextView textPraise;
        TextView textContent;
        RecyclerView replyList;
        CheckBox tvExpand;
        View bottomDivider;
        View view;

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
