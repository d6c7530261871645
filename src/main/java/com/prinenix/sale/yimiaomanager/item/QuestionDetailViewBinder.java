/*
 * Binds answer rows for a question-detail list. An expertId of 0 selects the ordinary list; any
 * other value selects an expert's list. The binder shows the answerer, content, relative time,
 * reply and like counts, and applies these rules for badges and controls. Tapping the like label
 * toggles a like through LikeUtils and updates the item and the label locally when the server
 * reports success. Choosing a best answer calls the QA service and then asks the owning screen,
 * through RefreshDataListener, to reload the list. Network calls are bound to the injected
 * LifecycleProvider.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.LifecycleProvider;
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

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionDetailViewBinder extends ItemViewBinder<QuestionDetail.PagingBean.PagedListBean, QuestionDetailViewBinder.ViewHolder> {
    /**
     * Caches the row's views. Two time labels exist so a layout with the separator dot on either
     * side can be shown.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemHead;
        TextView tvItemName, textPraise,  textContent, textReply, tvGreatestAnswer, textTime,textTime2,tvShowBestAnswer,expertTag;
        ConstraintLayout layoutItem;


        ViewHolder(View view) {
            super(view);
            this.ivItemHead = view.findViewById(R.id.ivItemHead);
            this.tvItemName = view.findViewById(R.id.tvItemName);
            this.textPraise = view.findViewById(R.id.textPraise);
            this.textContent = view.findViewById(R.id.textContent);
            this.textReply = view.findViewById(R.id.textReply);
            this.tvGreatestAnswer = view.findViewById(R.id.tvGreatestAnswer);
            this.textTime = view.findViewById(R.id.textTime);
            this.textTime2 = view.findViewById(R.id.textTime2);
            this.tvShowBestAnswer=view.findViewById(R.id.tvShowBestAnswer);
            this.expertTag=view.findViewById(R.id.expertTag);
            layoutItem=view.findViewById(R.id.layoutItem);
        }
    }

    /**
     * Passed to LikeUtils and BaseModel so that requests are bound to the hosting screen's
     * lifecycle.
     */
    private LifecycleProvider provider;
    /**
     * Compared with each answer's answererId to spot the expert's own answers, and checked against
     * 0 to tell the two list modes apart.
     */
    private int expertId=0;
    private RefreshDataListener listener;   //选择最佳后刷新问答

    //expertId 为 0 时为普通问答列表
    public QuestionDetailViewBinder(LifecycleProvider provider,int expertId,RefreshDataListener listener) {
        this.provider = provider;
        this.expertId=expertId;
        this.listener=listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_question_detail, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final QuestionDetail.PagingBean.PagedListBean item) {
        // A null profile URL falls back to a fixed default image address.
        Glide.with(holder.ivItemHead.getContext())
                .load(item.getAnswererProfileImageUrl()==null?"http://static.example/default_profile.png":item.getAnswererProfileImageUrl())
                .into(holder.ivItemHead);
        holder.tvItemName.setText(item.getAnswererName());
        holder.textContent.setText(item.getContent());
        // Counts of 0 or less show the bare text label instead of a number, so a count of 0 never
        // appears.
        holder.textReply.setText(item.getCommentNumber() > 0 ? item.getCommentNumber() + "回复" : "回复");
        holder.textPraise.setText(item.getLikeNumber() > 0 ? String.valueOf(item.getLikeNumber()) : "赞");

        //专家本人的回答：显示专家标签，隐藏点赞与回复
        if (expertId==item.getAnswererId()){
            holder.expertTag.setVisibility(View.VISIBLE);
            holder.textPraise.setVisibility(View.GONE);
            holder.textTime.setVisibility(View.GONE);
            holder.textReply.setVisibility(View.GONE);
            // Expert answers use textTime2, which puts the dot before the time; other answers use
            // textTime, which puts it after.
            holder.textTime2.setVisibility(View.VISIBLE);
        }else {
            holder.expertTag.setVisibility(View.GONE);
            holder.textPraise.setVisibility(View.VISIBLE);
            holder.textTime.setVisibility(View.VISIBLE);
            holder.textReply.setVisibility(View.VISIBLE);
            holder.textTime2.setVisibility(View.GONE);
        }

        try {
            // Both labels get the same formatted time, and visibility decides which one shows. If
            // parsing fails, neither label is updated for this bind.
            holder.textTime.setText(String.format("%s·", TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getUpdatedAt()))))));
            holder.textTime2.setText(String.format("·%s", TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getUpdatedAt()))))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Best-answer controls exist only in the ordinary list. isBestAnswerControl decides
        // whether the viewer may pick a best answer or only sees the existing badge.
        if (expertId==0){
            if (!item.isBestAnswerControl()){//不可设置最佳答案
                holder.tvGreatestAnswer.setVisibility(View.GONE);
                // Answers with bestAnswer equal to 1 show the badge; any other value hides it.
                holder.tvShowBestAnswer.setVisibility(item.getBestAnswer() == 1?View.VISIBLE:View.GONE);

            }else {
                holder.tvShowBestAnswer.setVisibility(View.GONE);
                holder.tvGreatestAnswer.setVisibility(View.VISIBLE);
                // The listener is attached only on the bind that shows this control. On other
                // binds the view is hidden, so a listener left from a previous bind cannot be
                // tapped.
                holder.tvGreatestAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectBestAnswer(holder.tvGreatestAnswer.getContext(),item.getId(),holder.tvGreatestAnswer,holder.tvShowBestAnswer);
                    }
                });
            }

        }else {
            // In an expert list, neither best-answer view nor the like label shows, whatever the
            // earlier branch chose.
            holder.tvShowBestAnswer.setVisibility(View.GONE);
            holder.tvGreatestAnswer.setVisibility(View.GONE);
            holder.textPraise.setVisibility(View.GONE);
        }


        // One-element arrays let the click handler change this bind's like state. They start from
        // the item each time the row is bound.
        final boolean [] isLiked={item.getLikeStatus()==1};
        final int[]likeNum={item.getLikeNumber()};
        holder.textPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LikeUtils is called the same way to like or unlike. The direction comes only
                // from the local isLiked flag, which is read after the server confirms.
                LikeUtils.giveLike(item.getId(), "answer", provider, new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadSuccess(BaseResponse data) {
                        // Nothing changes unless CommonUtil.isSuccess accepts the response, so a
                        // rejected request leaves the count and the label as they were.
                        if (CommonUtil.isSuccess(data)) {
                            if (isLiked[0]){
                                // Example: liked with 1 like becomes unliked with 0, and the label
                                // falls back to the placeholder text.
                                likeNum[0] =likeNum[0]-1;
                                isLiked[0]=false;
                                // The like status and count are written back to the item so the
                                // next bind reads them.
                                item.setLikeStatus(0);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0]>0?String.valueOf(likeNum[0]):"赞");
                            }else {

                                // Example: not liked with 3 likes becomes liked with 4, and the
                                // label shows "4".
                                likeNum[0] =likeNum[0]+1;
                                isLiked[0]=true;
                                item.setLikeStatus(1);
                                item.setLikeNumber(likeNum[0]);
                                holder.textPraise.setText(likeNum[0]>0?String.valueOf(likeNum[0]):"赞");
                                // The extra toast appears only when liking, and only when the
                                // item's selfLikeStatus is 1.
                                if (item.getSelfLikeStatus()==1){
                                    SnickerToast.showToast(holder.textPraise.getContext());
                                }
                            }
                        }
                    }

                    @Override
                    public void loadError(Throwable e) {
                        // A failed request leaves the local state and the label unchanged.
                        ErrorToastUtils.netConnectError();
                    }
                });
            }
        });

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the ordinary list opens the reply screen, passing the answer id under the
                // key "answerId"; taps in an expert list do nothing.
                if (expertId==0){
                    Intent intent=new Intent(holder.layoutItem.getContext(),ReplyActivity.class);
                    intent.putExtra("answerId",item.getId());
                    holder.layoutItem.getContext().startActivity(intent);
                }
            }
        });


    }


    /**
     * Sends setBestAnswer for the given answer id through BaseModel under the screen's lifecycle.
     * Only the id and the stored provider and listener are used.
     */
    public void selectBestAnswer(Context context, int id, final View greatestAnswerView, final View showBestAnswerView) {
        BaseModel<BaseResponse> model = new BaseModel<BaseResponse>();
        QAApisService service = RetrofitClient.getInstance().create(QAApisService.class);
        model.loadData(service.setBestAnswer(id), provider, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadSuccess(BaseResponse data) {
                if (CommonUtil.isSuccess(data)) {
                    // On success the whole question list is reloaded through the listener, and
                    // that reload is what moves the best-answer badge.
                    ToastUtils.showShort("选择最佳答案成功");
                    //刷新问答列表
                    listener.refresh();

                } else {
                    // A rejected response and a network error both show the same failure toast and
                    // leave the list as it is.
                    ToastUtils.showShort("选择最佳答案失败");
                }
            }

            @Override
            public void loadError(Throwable e) {
                ToastUtils.showShort("选择最佳答案失败");
            }
        });
    }
}
