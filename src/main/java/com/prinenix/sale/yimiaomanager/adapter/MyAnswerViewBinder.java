/*
 * Binds one MyAnswerBean into an item_my_answer row for a MultiType list. onCreateViewHolder
 * inflates the row, and the ViewHolder looks up its child views once. onBindViewHolder then fills
 * them on every bind and recycle: the answerer's avatar, name and expert tag, the like and comment
 * counts, the answer and question text, and a relative time. A tap on the row opens
 * QuestionDetailActivity for the answered question.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.MyAnswerBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Keeps no fields of its own, so one instance can bind any number of rows.
 */
public class MyAnswerViewBinder extends ItemViewBinder<MyAnswerBean, MyAnswerViewBinder.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyAnswerBean myAnswer) {
        Glide.with(holder.ivItemHead).load(myAnswer.getAnswererProfileImageUrl()).into(holder.ivItemHead);
        holder.tvItemName.setText(myAnswer.getAnswererName());
        // Only level 1 hides the tag, and every other level shows it. Both branches set visibility
        // because a reused holder may still carry the other state.
        if (myAnswer.getAnswererLevel() == 1) {
            holder.expertTag.setVisibility(View.GONE);
        } else {
            holder.expertTag.setVisibility(View.VISIBLE);
        }
        // A like count of 5 shows "5", while 0 or a negative count shows the label 赞 instead of a
        // number.
        holder.textPraise.setText(myAnswer.getLikeNumber() > 0 ? String.valueOf(myAnswer.getLikeNumber()) : "赞");
        holder.textReplyNum.setText(String.valueOf(myAnswer.getCommentNumber()));
        holder.textContent.setText(myAnswer.getContent());
        // The description is shown when it is non-null, and the title otherwise. With integral > 0
        // that text goes through CommonUtil.addHeadText together with the integral and the row's
        // context.
        if (myAnswer.getIntegral() > 0) {
            holder.textAnswer.setText(CommonUtil.addHeadText(holder.textAnswer.getContext(), myAnswer.getIntegral(), (myAnswer.getDescription()==null?myAnswer.getTitle():myAnswer.getDescription())));
        } else {
            holder.textAnswer.setText(myAnswer.getDescription()==null?myAnswer.getTitle():myAnswer.getDescription());
        }
        try {
            // The string from TimeUtil.getTime is parsed as epoch milliseconds for Date. Only
            // ParseException is caught, and on that path textTime keeps the text it already had.
            String timeStr=TimeUtil.getTime(myAnswer.getAnsweredAt());
            String time=TimeUtil.getTimeFormatText(new Date(Long.parseLong(timeStr)));
            holder.textTime.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A new listener is set on every bind, so a reused holder opens the question of the item
        // it now shows, passed as the questionId extra.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layoutItem.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", myAnswer.getQuestionId());
                holder.layoutItem.getContext().startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_answer, parent, false);
        return new ViewHolder(root);
    }


    /**
     * Holds the child views found once when the holder is created, so binds do not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layoutItem;
        YLCircleImageView ivItemHead;
        TextView tvItemName,expertTag,textReplyNum,textContent,textTime,textAnswer,textPraise;

        ViewHolder(View itemView) {
            super(itemView);
            layoutItem =  itemView.findViewById(R.id.layoutItem);
            ivItemHead =  itemView.findViewById(R.id.ivItemHead);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            expertTag = itemView.findViewById(R.id.expertTag);
            textReplyNum = itemView.findViewById(R.id.textReplyNum);
            textContent = itemView.findViewById(R.id.textContent);
            textTime = itemView.findViewById(R.id.textTime);
            textAnswer = itemView.findViewById(R.id.textAnswer);
            textPraise = itemView.findViewById(R.id.textPraise);
        }
    }
}
