/*
 * Renders a `VideoReplyItemBean` as a comment row with an inner list of replies. It binds the
 * avatar, name, a "·"-prefixed time, the like count and the content. Tapping the like label
 * toggles the like through `LikeUtils` with type "answer_comment". Each bind builds a fresh nested
 * adapter: with more than two replies it shows the first two plus an expand checkbox. Tapping the
 * content reports the comment id through `PublishCommentListener`, which is also handed to the
 * nested binder.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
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

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class VideoReplyItemViewBinder extends ItemViewBinder<VideoReplyItemBean, VideoReplyItemViewBinder.ViewHolder> {

    /**
     * Used for Glide, the toast and the nested layout manager, and cast to `LifecycleProvider` on
     * every like tap. It must implement that interface, or the tap throws `ClassCastException`.
     */
    private Context context;
    private PublishCommentListener listener;

    public VideoReplyItemViewBinder(Context context, PublishCommentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_comment_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoReplyItemBean item) {


        Glide.with(context).load(item.getReplyUserProfileImageUrl()).into(holder.ivItemHead);
        holder.tvItemName.setText(item.getReplyUserName());
        try {
            // A formatted time `T` is shown as "·T" after the name.
            holder.textTime.setText(MessageFormat.format("·{0}", TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate()))))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final boolean[] isLiked = {item.getLikeStatus() == 1};
        final int[] likeNum = {item.getLikeNumber()};
        // A count of zero or less leaves the label empty.
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "");
        holder.textContent.setText(item.getReplyContent());

        holder.textPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast happens only when tapped, so a wrong context fails at click time, not
                // at bind time.
                LikeUtils.giveLike(item.getId(), "answer_comment", (LifecycleProvider) context, new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadSuccess(BaseResponse response) {
                        if (CommonUtil.isSuccess(response)) {
                            // For example, unliked with 0 becomes liked with 1 and the label shows
                            // "1". Liked with 1 drops back to 0 with an empty label.
                            if (isLiked[0]) {
                                likeNum[0] -= 1;
                                isLiked[0] = false;
                                item.setLikeStatus(0);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] <= 0 ? "" : String.valueOf(likeNum[0]));
                            } else {
                                likeNum[0] += 1;
                                isLiked[0] = true;
                                item.setLikeStatus(1);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] <= 0 ? "" : String.valueOf(likeNum[0]));
                                if (item.getSelfLikeStatus() == 1) {//自己点的赞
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

            }
        });
        // A new adapter on each bind keeps nested items from a previous bean from staying on a
        // recycled holder.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(VideoReplyItemBean.ReplyListBean.class, new VideoReplyListViewBinder(context, listener));
        // Turns off vertical scrolling so the inner list lays out all its rows and scrolling is
        // left to the outer list.
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Requires a non-null `replyList`. The inner `replyNum > 0` check always passes once this
        // one has.
        if (item.getReplyList().size() > 0) {
            int replyNum = item.getReplyList().size();
            if (replyNum > 0) {
                holder.replyList.setAdapter(adapter);
                // For example, 5 replies show the first 2, and the checkbox reads "展开更多3条回复",
                // counting the 3 hidden ones.
                if (replyNum > 2) {
                    adapter.setItems(item.getReplyList().subList(0, 2));
                    holder.replyList.setVisibility(View.VISIBLE);
                    holder.view.setVisibility(View.VISIBLE);
                    // The old listener is detached before the reset, so resetting the checked
                    // state on a recycled holder does not fire it and swap the items.
                    holder.tvExpand.setOnCheckedChangeListener(null);
                    holder.tvExpand.setChecked(false);
                    holder.tvExpand.setVisibility(View.VISIBLE);
                    holder.tvExpand.setText(String.format("展开更多%d条回复", replyNum - 2));
                    holder.tvExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Checked shows every reply and "收起". Unchecked returns to the first
                            // two and the count label. `replyNum` is the value captured at bind
                            // time.
                            if (isChecked) {
                                adapter.setItems(item.getReplyList());
                                holder.tvExpand.setText("收起");
                            } else {
                                adapter.setItems(item.getReplyList().subList(0, 2));
                                holder.tvExpand.setText(String.format("展开更多%d条回复", replyNum - 2));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // With one or two replies, a null id on the first entry hides the nested list,
                    // and no items are set on the adapter.
                    if (item.getReplyList().get(0).getId() == null) {
                        holder.replyList.setVisibility(View.GONE);
                    } else {
                        holder.replyList.setVisibility(View.VISIBLE);
                        adapter.setItems(item.getReplyList());
                    }
                    // The divider and the expand toggle are only needed when more than two replies
                    // exist.
                    holder.view.setVisibility(View.GONE);
                    holder.tvExpand.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty reply list leaves the `RecyclerView` with no adapter, so it draws no rows.
            holder.replyList.setAdapter(null);
        }
        holder.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bean's id, not the adapter position.
                listener.itemClick(item.getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
