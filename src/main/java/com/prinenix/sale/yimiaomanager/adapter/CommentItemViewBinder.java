/*
 * Binds one comment into a row with the replier's avatar, name, relative time and content, a like
 * toggle, and a nested list of its replies. Tapping the like count calls LikeUtils.giveLike. Once
 * the server answers successfully, the local liked state and count are flipped on the item itself,
 * so the change survives rebinding. Replies are shown through a fresh MultiTypeAdapter using
 * ReplyListViewBinder; more than two replies show the first two plus a checkbox that expands or
 * collapses the rest. Tapping the content reports the comment id through
 * PublishCommentListener.itemClick.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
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
import com.prinenix.sale.yimiaomanager.bean.CommentListBean;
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

public class CommentItemViewBinder extends ItemViewBinder<CommentListBean, CommentItemViewBinder.ViewHolder> {

    /**
     * Used for Glide, the nested layout manager and toasts. It is also cast to LifecycleProvider
     * for like requests, so it must implement that interface or a like tap throws
     * ClassCastException.
     */
    private Context context;
    /**
     * Shared with every nested ReplyListViewBinder and also used for content taps.
     */
    private PublishCommentListener listener;

    public CommentItemViewBinder(Context context, PublishCommentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentListBean item) {
        Glide.with(context).load(item.getReplyUserProfileImageUrl() == null ? "http://knowledge-common.app.example/default_profile.png" : item.getReplyUserProfileImageUrl()).into(holder.ivItemHead);
        holder.tvItemName.setText(item.getReplyUserName());
        // On ParseException the time view is left as it was.
        try {
            String time = TimeUtil.getTime(item.getLastUpdate());
            Date date = new Date(Long.parseLong(time));
            holder.textTime.setText(MessageFormat.format("·{0}", TimeUtil.getTimeFormatText(date)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // One-element arrays let the click callbacks change the liked state and count after bind.
        // Each bind makes new ones, seeded from the item.
        final boolean[] mIsSelected = {item.getLikeStatus() == 1};
        final int[] likeNum = {item.getLikeNumber()};

        // Zero likes shows an empty label, and 4 likes shows "4".
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "");
        holder.textContent.setText(item.getContent());
        // The tag marks which comment this row shows, so the async like callback can tell whether
        // the row was recycled for another item before the reply came back.
        holder.textPraise.setTag(item);
        if (mIsSelected[0]) {
            holder.textPraise.setSelected(true);
        } else {
            holder.textPraise.setSelected(false);
        }
        holder.textPraise.setOnClickListener(v -> {
            // The same call is made whether liking or unliking; the direction is chosen only from
            // the local state once the response succeeds. loadError only calls
            // ErrorToastUtils.netConnectError, leaving the state and the view unchanged.
            LikeUtils.giveLike(item.getId(), "answer_comment", (LifecycleProvider) context, new BaseLoadListener<BaseResponse>() {
                @Override
                public void loadError(Throwable e) {
                    ErrorToastUtils.netConnectError();
                }

                @Override
                public void loadSuccess(BaseResponse response) {
                    if (CommonUtil.isSuccess(response)) {
                        //进行加1减1处理
                        if (mIsSelected[0]) {
                            // Unliking a comment with 5 likes sets the count to 4 and the status
                            // to 0. From 1 the count goes to 0 and the label turns empty.
                            likeNum[0] = likeNum[0] - 1;
                            mIsSelected[0] = false;
                            item.setLikeStatus(0);
                            item.setLikeNumber(likeNum[0]);
                            // The text is updated only if the row still shows this comment. The
                            // item itself is always updated, so a later bind shows the new values.
                            if (holder.textPraise.getTag() == item) {
                                holder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : "");
                            }
                        } else {
                            likeNum[0] = likeNum[0] + 1;
                            mIsSelected[0] = true;
                            item.setLikeStatus(1);
                            item.setLikeNumber(likeNum[0]);
                            if (holder.textPraise.getTag() == item) {
                                holder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : "");
                            }
                            // The toast appears only when the liked comment's author id matches
                            // SampleApplicationLike.userId.
                            if (item.getReplyUserId() == SampleApplicationLike.userId) {
                                SnickerToast.showToast(context);
                            }
                        }
                    }
                    // Runs on both successful and unsuccessful responses, so the view always
                    // matches mIsSelected, unless the row now shows another comment.
                    if (holder.textPraise.getTag() != item) {
                        return;
                    }
                    if (mIsSelected[0]) {
                        holder.textPraise.setSelected(true);
                    } else {
                        holder.textPraise.setSelected(false);
                    }
                }
            });
        });
        // A new adapter and layout manager are built on every bind. The layout manager refuses
        // vertical scrolling, so the nested list never scrolls by itself inside the outer list.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(CommentListBean.ReplyListBean.class, new ReplyListViewBinder(context, listener));
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.replyList.setAdapter(adapter);
        // An empty reply list skips this whole block, so the reply list and divider keep their
        // previous visibility, while the expand toggle is hidden.
        if (item.getReplyList().size() > 0) {
            int num = item.getReplyList().size();
            // With more than two replies, only the first two show. For 5 replies the toggle reads
            // 展开更多3条回复, and checking it shows all five.
            if (num > 2) {
                adapter.setItems(item.getReplyList().subList(0, 2));
                holder.replyList.setVisibility(View.VISIBLE);
                holder.tvExpand.setVisibility(View.VISIBLE);
                // The listener is removed before the checkbox is reset. Otherwise
                // setChecked(false) on a recycled row would fire the previous item's listener and
                // change that item's adapter.
                holder.tvExpand.setOnCheckedChangeListener(null);
                holder.tvExpand.setChecked(false);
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
                // With one or two replies, a first reply with a null id hides the list; otherwise
                // all replies show. The view and the toggle are hidden either way.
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
        } else {
            holder.tvExpand.setVisibility(View.GONE);
        }
        // Reports the comment id, not a reply id, to the listener.
        holder.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(item.getId());
            }
        });
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rows are inflated without attaching, so RecyclerView can add them itself.
        View root = inflater.inflate(R.layout.item_comment_item, parent, false);
        return new ViewHolder(root);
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
            ivItemHead = (YLCircleImageView) itemView.findViewById(R.id.ivItemHead);
            tvItemName = (TextView) itemView.findViewById(R.id.tvItemName);
            expertTag = (TextView) itemView.findViewById(R.id.expertTag);
            textTime = (TextView) itemView.findViewById(R.id.textTime);
            textPraise = (TextView) itemView.findViewById(R.id.textPraise);
            textContent = (TextView) itemView.findViewById(R.id.textContent);
            replyList = (RecyclerView) itemView.findViewById(R.id.replyList);
            tvExpand = (CheckBox) itemView.findViewById(R.id.tvExpand);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
            view = itemView.findViewById(R.id.view);
        }
    }
}
