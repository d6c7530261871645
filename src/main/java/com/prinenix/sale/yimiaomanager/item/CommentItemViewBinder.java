/*
 * Binds one comment row: avatar, replier name, relative time, like count, content and a nested
 * list of replies. Tapping the like count sends a like request through LikeUtils. On a successful
 * response the row's cached like state and count flip and are written back into the bean, so a
 * later rebind shows the new values. Replies go into a non-scrolling nested RecyclerView with its
 * own MultiTypeAdapter, which shows at most two at first and has a check box to expand or
 * collapse. Tapping the content passes the comment id to the listener, which is also handed to
 * each reply binder.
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
import com.prinenix.sale.yimiaomanager.bean.CommentListBean;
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

public class CommentItemViewBinder extends ItemViewBinder<CommentListBean, CommentItemViewBinder.ViewHolder> {
    /**
     * Used for Glide, the nested layout manager and toasts. The like click casts it to
     * LifecycleProvider, so it must be a component implementing that interface or the cast throws.
     */
    private Context context;
    private PublishCommentListener listener;

    public CommentItemViewBinder(Context context, PublishCommentListener listener) {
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
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentListBean item) {
        // A null avatar URL falls back to a fixed default image.
        Glide.with(context).load(item.getReplyUserProfileImageUrl() == null ? "http://cdn.example/default_profile.png" : item.getReplyUserProfileImageUrl()).into(holder.ivItemHead);
        holder.tvItemName.setText(item.getReplyUserName());
        try {
            // TimeUtil.getTime must yield a numeric string of epoch milliseconds, since it goes
            // through Long.parseLong into new Date. On ParseException the time text is left as the
            // view already had it.
            String timeAgo = TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate()))));
            holder.textTime.setText(MessageFormat.format("·{0}", timeAgo));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // One-element arrays let the anonymous callbacks change the like count and state across
        // repeated clicks within this bind. They start from the bean's values.
        int[] likeNum = {item.getLikeNumber()};
        boolean[] isLiked = {item.getLikeStatus() == 1};
        // A count of zero or less shows an empty label rather than 0.
        if (item.getLikeNumber() > 0) {
            holder.textPraise.setText(String.valueOf(item.getLikeNumber()));
        } else {
            holder.textPraise.setText("");
        }
        holder.textContent.setText(item.getContent());
        // The tag marks which bean the row shows now. The asynchronous callback compares it by
        // identity so a recycled row is not given another comment's count.
        holder.textPraise.setTag(item);
        holder.textPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same request is sent for liking and unliking. Only the local state decides
                // which way a success is counted, for example liked with 3 becomes unliked with 2,
                // and not liked with 3 becomes liked with 4.
                LikeUtils.giveLike(item.getId(), "answer_comment", (LifecycleProvider) context, new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadSuccess(BaseResponse response) {
                        if (CommonUtil.isSuccess(response)) {
                            if (isLiked[0]) {
                                likeNum[0] = likeNum[0] - 1;
                                isLiked[0] = false;
                                // The bean is updated even if the row was recycled, so the comment
                                // shows the right count when it is bound again.
                                item.setLikeStatus(0);
                                item.setLikeNumber(likeNum[0]);
                                if (holder.textPraise.getTag() != item) {
                                    // The row now shows another comment.
                                } else if (likeNum[0] > 0) {
                                    holder.textPraise.setText(String.valueOf(likeNum[0]));
                                } else {
                                    holder.textPraise.setText("");
                                }
                            } else {
                                likeNum[0] = likeNum[0] + 1;
                                isLiked[0] = true;
                                item.setLikeStatus(1);
                                item.setLikeNumber(likeNum[0]);
                                if (holder.textPraise.getTag() != item) {
                                    // The row now shows another comment.
                                } else if (likeNum[0] > 0) {
                                    holder.textPraise.setText(String.valueOf(likeNum[0]));
                                } else {
                                    holder.textPraise.setText("");
                                }
                                // The self-like toast is only reached when liking, never when
                                // unliking.
                                if (item.getSelfLikeStatus()==1) { //如果点赞的是自己
                                    SnickerToast.showToast(context);
                                }
                            }
                        }
                    }

                    @Override
                    public void loadError(Throwable e) {
                        // On a network error the count, state and bean stay unchanged.
                        ErrorToastUtils.netConnectError();
                    }
                });
            }
        });
        // A fresh adapter is made on every bind, so the nested list never keeps replies from the
        // comment a recycled row showed before.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(CommentListBean.ReplyListBean.class, new ReplyListViewBinder(context, listener));
        // Vertical scrolling is turned off in the nested list so scroll gestures go to the outer
        // list.
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.replyList.setAdapter(adapter);
        // getReplyList must be non-null here.
        if (item.getReplyList().size() > 0) {
            int num = item.getReplyList().size();
            // For example, 5 replies show the first 2, and the toggle reads 展开更多3条回复.
            if (num > 2) {
                adapter.setItems(item.getReplyList().subList(0, 2));
                holder.replyList.setVisibility(View.VISIBLE);
                holder.tvExpand.setVisibility(View.VISIBLE);
                // The old listener is removed before setChecked(false) so that resetting a
                // recycled check box does not fire the previous comment's listener.
                holder.tvExpand.setOnCheckedChangeListener(null);
                holder.tvExpand.setChecked(false);
                String title = String.format("展开更多%d条回复", num - 2);
                holder.tvExpand.setText(title);
                holder.tvExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checked shows the full list and relabels the toggle 收起. Unchecked goes
                        // back to the first two and the 'more' label.
                        if (isChecked) {
                            adapter.setItems(item.getReplyList());
                            holder.tvExpand.setText("收起");
                        } else {
                            adapter.setItems(item.getReplyList().subList(0, 2));
                            String title = String.format("展开更多%d条回复", num - 2);
                            holder.tvExpand.setText(title);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // With one or two replies, a first reply whose id is null hides the list entirely.
                if (item.getReplyList().get(0).getId() == null) {
                    holder.replyList.setVisibility(View.GONE);
                } else {
                    holder.replyList.setVisibility(View.VISIBLE);
                    adapter.setItems(item.getReplyList());
                }
                // Both the toggle and the extra view are hidden when there are two or fewer
                // replies.
                holder.view.setVisibility(View.GONE);
                holder.tvExpand.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // With no replies the fresh adapter is empty, so the nested list shows nothing.
            holder.tvExpand.setVisibility(View.GONE);
        }

        holder.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        View bottomDivider,view;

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
            view=itemView.findViewById(R.id.view);
        }
    }
}
