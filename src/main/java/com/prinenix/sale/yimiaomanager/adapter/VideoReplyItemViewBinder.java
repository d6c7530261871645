/*
 * Binds each top-level video course reply into a row: avatar, name, relative time, like counter
 * and content, plus an inner RecyclerView of nested replies drawn by VideoReplyListViewBinder.
 * onBindViewHolder reads the VideoReplyItemBean afresh on every bind and resets recycled widgets
 * before applying the new item. Tapping the like counter calls toggleLike, which sends the request
 * and flips the like state in both the view and the bean only on a successful response. Taps on
 * content go to the shared PublishCommentListener with the reply id.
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

public class VideoReplyItemViewBinder extends ItemViewBinder<VideoReplyItemBean, VideoReplyItemViewBinder.ViewHolder> {

    /**
     * Shared with every nested VideoReplyListViewBinder created in onBindViewHolder, so outer and
     * inner taps reach the same itemClick.
     */
    private PublishCommentListener listener;
    /**
     * Cast to LifecycleProvider in toggleLike, so it must implement that interface or a like tap
     * throws ClassCastException.
     */
    private Context context;

    public VideoReplyItemViewBinder(Context context, PublishCommentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_comment_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull VideoReplyItemBean comment) {
        Glide.with(context).load(comment.getReplyUserProfileImageUrl()).into(viewHolder.ivItemHead);
        viewHolder.tvItemName.setText(comment.getReplyUserName());
        try {
            // lastUpdate passes through TimeUtil.getTime to a millisecond string, then becomes a
            // Date and a dot-prefixed relative time. On ParseException the text view keeps its
            // previous content.
            viewHolder.textTime.setText(MessageFormat.format("·{0}", TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(comment.getLastUpdate()))))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // One-element arrays let the click lambda and the async callback share and change the like
        // state, since captured locals must be effectively final. They are rebuilt from the bean
        // on every bind, which is why the callback also writes likeStatus and likeNumber back to
        // the bean.
        final boolean[] isLiked = {comment.getLikeStatus() == 1};
        final int[] likeNum = {comment.getLikeNumber()};
        viewHolder.textPraise.setText(comment.getLikeNumber() > 0 ? String.valueOf(comment.getLikeNumber()) : "");
        viewHolder.textContent.setText(comment.getReplyContent());

        // Selected state gives the counter its liked look. It must be set both ways because the
        // holder may carry the previous item's state.
        if (isLiked[0]) {
            viewHolder.textPraise.setSelected(true);
        } else {
            viewHolder.textPraise.setSelected(false);
        }
        viewHolder.textPraise.setOnClickListener(view -> {
            toggleLike(comment, isLiked, likeNum, viewHolder, view);
        });

        // A fresh inner adapter on each bind, so nested items from a previously bound reply never
        // remain in it.
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(VideoReplyItemBean.ReplyListBean.class, new VideoReplyListViewBinder(context, listener));
        // The inner list does not scroll itself; its rows lay out at full height and the outer
        // list does the scrolling.
        viewHolder.replyList.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The listener is removed before unchecking, so resetting a recycled checkbox does not
        // fire the previous item's listener and swap that item's list.
        viewHolder.tvExpand.setOnCheckedChangeListener(null);
        viewHolder.tvExpand.setChecked(false);
        viewHolder.replyList.setAdapter(adapter);
        // Defaults for a recycled holder: expander and divider hidden, and the nested list shown
        // only when replies exist. The branches below override these.
        viewHolder.replyList.setVisibility(comment.getReplyList().size() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.tvExpand.setVisibility(View.GONE);
        viewHolder.view.setVisibility(View.GONE);
        if (comment.getReplyList().size() > 0) {
            final int num = comment.getReplyList().size();
            if (num > 0) {
                viewHolder.replyList.setAdapter(adapter);
                // With more than two replies only the first two show; e.g. 5 replies show 2, and
                // the expander label counts the remaining 3.
                if (num > 2) {
                    adapter.setItems(comment.getReplyList().subList(0, 2));
                    viewHolder.tvExpand.setVisibility(View.VISIBLE);
                    viewHolder.view.setVisibility(View.VISIBLE);
                    viewHolder.tvExpand.setText(String.format("展开更多%d条回复", num - 2));
                    // Checking shows the full list and the collapse label. Unchecking returns to
                    // the first two and the same remaining count, which uses num as captured at
                    // bind time.
                    viewHolder.tvExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                            if (b) {
                                adapter.setItems(comment.getReplyList());
                                viewHolder.tvExpand.setText("收起");
                            } else {
                                adapter.setItems(comment.getReplyList().subList(0, 2));
                                viewHolder.tvExpand.setText(String.format("展开更多%d条回复", num - 2));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // With one or two replies, a null id on the first entry hides the whole nested
                    // list. Otherwise every reply goes to the adapter, and rows with null ids hide
                    // themselves.
                    if (comment.getReplyList().get(0).getId() == null) {
                        viewHolder.replyList.setVisibility(View.GONE);
                    } else {
                        viewHolder.replyList.setVisibility(View.VISIBLE);
                        adapter.setItems(comment.getReplyList());
                    }
                    viewHolder.view.setVisibility(View.GONE);
                    viewHolder.tvExpand.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

        }
        viewHolder.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClick(comment.getId());
            }
        });
    }

    /**
     * Looks up each child view once per inflated row, so every bind reuses the references.
     */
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

        ViewHolder(View root) {
            super(root);
            ivItemHead = root.findViewById(R.id.ivItemHead);
            tvItemName = root.findViewById(R.id.tvItemName);
            expertTag = root.findViewById(R.id.expertTag);
            textTime = root.findViewById(R.id.textTime);
            textPraise = root.findViewById(R.id.textPraise);
            textContent = root.findViewById(R.id.textContent);
            replyList = root.findViewById(R.id.replyList);
            tvExpand = root.findViewById(R.id.tvExpand);
            bottomDivider = root.findViewById(R.id.bottomDivider);
            view = root.findViewById(R.id.view);
        }
    }

    /**
     * 点赞 取消点赞
     *
     * @param comment  数据实体
     * @param isLiked  点赞标识
     * @param likeNum  点赞数量
     * @param viewHolder 视图实体
     * @param view
     */
    private void toggleLike(VideoReplyItemBean comment, boolean[] isLiked, int[] likeNum, ViewHolder viewHolder,
                            View view) {
        // The request carries only the id and a type key, not a direction. The local state is
        // flipped according to isLiked when a successful response arrives.
        LikeUtils.giveLike(comment.getId(), "video_course_comment_reply", (LifecycleProvider) context,
                new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadError(Throwable e) {
                        // A network failure only shows a toast; the count and selection stay as
                        // they were.
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(BaseResponse response) {
                        // A response that is not successful leaves the counts unchanged, and the
                        // selection below is simply reapplied.
                        if (CommonUtil.isSuccess(response)) {
                            // Liked becomes unliked, e.g. 5 drops to 4; reaching 0 blanks the
                            // counter.
                            if (isLiked[0]) {
                                likeNum[0]--;
                                isLiked[0] = false;
                                comment.setLikeStatus(0);
                                comment.setLikeNumber(likeNum[0]);
                                viewHolder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : "");
                            } else {
                                likeNum[0]++;
                                isLiked[0] = true;
                                comment.setLikeStatus(1);
                                comment.setLikeNumber(likeNum[0]);
                                viewHolder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : "");
                                // An extra toast when the current user likes their own reply.
                                if (SampleApplicationLike.userId == comment.getReplyUserId()) {
                                    SnickerToast.showToast(context);
                                }
                            }
                        }
                        if (isLiked[0]) {
                            viewHolder.textPraise.setSelected(true);
                        } else {
                            viewHolder.textPraise.setSelected(false);
                        }
                    }
                });
    }

}
