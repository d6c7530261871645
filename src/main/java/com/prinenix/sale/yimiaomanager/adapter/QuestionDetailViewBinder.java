/*
 * Binds the answers to a question (PagedListBean items) into item_question_detail rows. Each row
 * shows an avatar with a default-image fallback, name, content, reply and like counts, and a
 * relative time. The expertId passed in picks the mode: 0 enables best-answer controls and opening
 * replies, and any other value disables both and hides likes. A row whose answerer id equals
 * expertId also shows the expert tag. Liking and choosing a best answer both send requests bound
 * to the LifecycleProvider. The UI changes only on a successful response, and a best-answer
 * success reloads the list through RefreshDataListener.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDataListener;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.ReplyActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 问题详情的回答列表适配器
 */
public class QuestionDetailViewBinder extends ItemViewBinder<QuestionDetail.PagingBean.PagedListBean, QuestionDetailViewBinder.ViewHolder> {

    /**
     * Passed to every request, both LikeUtils.giveLike and BaseModel.loadData, so responses are
     * tied to the host's lifecycle.
     */
    private LifecycleProvider provider;

    /**
     * Called only after a successful best-answer request, so the host can reload and redraw the
     * best-answer markers.
     */
    private RefreshDataListener listener;


    public QuestionDetailViewBinder(LifecycleProvider provider, int expertId, RefreshDataListener listener) {
        this.provider = provider;
        this.expertId = expertId;
        this.listener = listener;
    }

    /**
     * The initializer runs before the constructor body, so the constructor's value always replaces
     * this 0 even though the field is declared below it.
     */
    private int expertId = 0;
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

        ViewHolder(View view) {
            super(view);
            expertTag =  view.findViewById(R.id.expertTag);
            ivItemHead = view.findViewById(R.id.ivItemHead);
            tvItemName = view.findViewById(R.id.tvItemName);
            textPraise = view.findViewById(R.id.textPraise);
            textContent = view.findViewById(R.id.textContent);
            textReply = view.findViewById(R.id.textReply);
            tvGreatestAnswer = view.findViewById(R.id.tvGreatestAnswer);
            textTime = view.findViewById(R.id.textTime);
            textTime2 = view.findViewById(R.id.textTime2);
            tvShowBestAnswer = view.findViewById(R.id.tvShowBestAnswer);
            layoutItem = view.findViewById(R.id.layoutItem);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QuestionDetail.PagingBean.PagedListBean item) {

        // A null profile URL falls back to baseUrl() + "files?name=default_profile.png". An empty
        // but non-null URL is passed to Glide as it is.
        Glide.with(holder.ivItemHead.getContext())
                .load(item.getAnswererProfileImageUrl() == null ? RetrofitClient.baseUrl() + "files?name=default_profile.png"
                        : item.getAnswererProfileImageUrl())
                .into(holder.ivItemHead);
        holder.tvItemName.setText(item.getAnswererName());
        holder.textContent.setText(item.getContent());
        // For example, 3 comments show "3回复" and 0 shows "回复". In the same way, 0 likes show "赞"
        // instead of a number.
        holder.textReply.setText(item.getCommentNumber() > 0 ? item.getCommentNumber()+"回复":"回复");
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) :"赞");
        // The expert's own answer hides praise, reply and the leading time, and shows the tag and
        // the trailing time instead.
        if (expertId == item.getAnswererId()){
            holder.expertTag.setVisibility(View.VISIBLE);
            holder.textPraise.setVisibility(View.GONE);
            holder.textTime.setVisibility(View.GONE);
            holder.textReply.setVisibility(View.GONE);
            holder.textTime2.setVisibility(View.VISIBLE);

        } else {
            holder.expertTag.setVisibility(View.GONE);
            holder.textPraise.setVisibility(View.VISIBLE);
            holder.textTime.setVisibility(View.VISIBLE);
            holder.textReply.setVisibility(View.VISIBLE);
            holder.textTime2.setVisibility(View.GONE);
        }

        // Both views get the same formatted time. textTime puts the dot after it and textTime2
        // puts it before, to match which one is visible.
        try {
            String time = TimeUtil.getTime(item.getUpdatedAt());
            String timeFormatText = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
            holder.textTime.setText(timeFormatText +"·");
            holder.textTime2.setText("·"+timeFormatText);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // In this mode isBestAnswerControl decides whether the "choose best" action is offered.
        // When it is not offered, tvShowBestAnswer marks the answer only if bestAnswer == 1.
        if (expertId == 0) {
            if (!item.isBestAnswerControl()) {
                holder.tvGreatestAnswer.setVisibility(View.GONE);
                holder.tvShowBestAnswer.setVisibility(item.getBestAnswer() == 1 ? View.VISIBLE : View.GONE);
            } else {
                holder.tvShowBestAnswer.setVisibility(View.GONE);
                holder.tvGreatestAnswer.setVisibility(View.VISIBLE);
                // The tap sends setBestAnswer for this answer's id. The markers change only after
                // listener.refresh reloads the list.
                holder.tvGreatestAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectBestAnswer(holder.tvGreatestAnswer.getContext(),item.getId(),holder.tvGreatestAnswer,holder.tvShowBestAnswer);
                    }
                });
            }
        } else {
            // A nonzero expertId also hides praise on every row, overriding the VISIBLE set above
            // for non-expert answers.
            holder.tvShowBestAnswer.setVisibility(View.GONE);
            holder.tvGreatestAnswer.setVisibility(View.GONE);
            holder.textPraise.setVisibility(View.GONE);
        }
        // Single-element arrays let the click lambda and the async callback share and change
        // per-bind state. setLikeStatus and setLikeNumber on the item keep a later rebind in step.
        boolean[] isLiked = new boolean[]{item.getLikeStatus() == 1};
        int[] likeNum = new int[]{item.getLikeNumber()};
        // The selected state mirrors likeStatus == 1, so a recycled row never shows another
        // answer's like state.
        if (isLiked[0]) {
            holder.textPraise.setSelected(true);
        } else {
            holder.textPraise.setSelected(false);
        }
        // New arrays are made on every bind, so a click on a recycled row changes only the state
        // of the answer it now shows.
        holder.textPraise.setOnClickListener(v -> {
            toggleLike(item, isLiked, likeNum, holder, v);
        });
        holder.layoutItem.setOnClickListener(v -> {
            openReplyActivity(holder, item, v);
        });
    }

    /**
     * The same giveLike call with type "answer" is sent to like and to unlike. The local flip
     * happens only when CommonUtil.isSuccess passes, and a failed response changes nothing. For
     * example, if liked with 3 likes, a successful tap gives 2, unliked, text "2". If liked with
     * 1, it gives 0 and text "赞".
     */
    private void toggleLike(QuestionDetail.PagingBean.PagedListBean item,
                            boolean[] isLiked,
                            int[] likeNum,
                            ViewHolder holder,
                            View v) {
        LikeUtils.giveLike(item.getId(),
                "answer",
                provider,
                new BaseLoadListener<BaseResponse>() {

                    @Override
                    public void loadError(Throwable error) {
                        // A network error only shows a toast; the count and selected state stay as
                        // they were.
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(BaseResponse response) {

                        if (CommonUtil.isSuccess(response)) {


                            String praise = "赞";
                            if (isLiked[0]) {
                                likeNum[0]--;
                                isLiked[0] = false;
                                item.setLikeStatus(0);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : praise);
                                holder.textPraise.setSelected(isLiked[0]);
                            } else {
                                likeNum[0]++;
                                isLiked[0] = true;
                                item.setLikeStatus(1);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0] > 0 ? String.valueOf(likeNum[0]) : praise);
                                holder.textPraise.setSelected(isLiked[0]);
                                // The extra toast appears only when the signed-in user likes their
                                // own answer, and never when unliking.
                                if (SampleApplicationLike.userId == item.getAnswererId()){
                                    SnickerToast.showToast(holder.textPraise.getContext());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Replies open only in the expertId == 0 mode; otherwise tapping the row does nothing.
     */
    private void openReplyActivity(ViewHolder holder, QuestionDetail.PagingBean.PagedListBean item, View v) {
        if (expertId == 0) {
            Intent intent = new Intent(holder.layoutItem.getContext(), ReplyActivity.class);
            intent.putExtra("answerId",item.getId());
            holder.layoutItem.getContext().startActivity(intent);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_question_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A new service is created from RetrofitClient on each call. A failed response and a network
     * error both show the same failure toast and do not refresh the list.
     */
    public void selectBestAnswer(Context context,final int id,View greatestAnswerView,View showBestAnswerView) {
        QAApisService service = RetrofitClient.getInstance().create(QAApisService.class);
        BaseModel<BaseResponse> baseModel = new BaseModel<>();
        baseModel.loadData(service.setBestAnswer(id),provider,new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable e) {
                ToastUtils.showShort("选择最佳答案失败");
            }

            @Override
            public void loadSuccess(BaseResponse baseResponse) {
                if (CommonUtil.isSuccess(baseResponse)){
                    ToastUtils.showShort("选择最佳答案成功");
                    listener.refresh();
                }else {
                    ToastUtils.showShort("选择最佳答案失败");
                }
            }
        });
    }
}
