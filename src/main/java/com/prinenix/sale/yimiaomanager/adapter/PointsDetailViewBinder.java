/*
 * Renders one PointsDetailBean as a points-ledger row from item_points_detail. An "income"
 * transactionType shows the integral with a "+" prefix in the row's default colour. Any other type
 * shows the raw integral in red47. integralType then picks which extras appear: the asker/answerer
 * block, a best-answer tag, a praise tag, or a one-to-three star rating with its textView42 label.
 * Every row also shows the lastUpdate text as given.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.PointsDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 明细列表适配器
 */
public class PointsDetailViewBinder extends ItemViewBinder<PointsDetailBean, PointsDetailViewBinder.ViewHolder> {
    /**
     * Every path sets the visibility of askItem, tvBest, tvPraise, ratingBar and textView42.
     * Because of this, a recycled row never keeps badges from the entry it showed before. Both
     * transactionType and integralType must be non-null, since equals is called on them.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PointsDetailBean pointsDetailBean) {
        if (pointsDetailBean.getTransactionType().equals("income")) {
            holder.tvContent.setText(pointsDetailBean.getIntegralContent());
            // For example, an integral of 5 shows as "+5". The expense branch below adds no sign
            // and shows the number as stored.
            holder.textPointsNum.setText("+" + pointsDetailBean.getIntegral());
            // This restores the colour captured when the holder was created, which undoes red47 if
            // this holder last showed an expense row.
            holder.textPointsNum.setTextColor(holder.defaultPointsColor);
            // The block is hidden first and shown again only for "expert_answer", so every other
            // income type leaves it hidden.
            holder.askItem.setVisibility(View.GONE);
            // Only this type fills the asker and answerer names, so getExtra() must be non-null
            // for "expert_answer" entries.
            if (pointsDetailBean.getIntegralType().equals("expert_answer")) {
                holder.askItem.setVisibility(View.VISIBLE);
                holder.asker.setText(pointsDetailBean.getExtra().getQuestionerName());
                holder.answer.setText(pointsDetailBean.getExtra().getAnswererName());
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if(pointsDetailBean.getIntegralType().equals("answer")) {
                holder.tvContent.setText("回答问题：" + pointsDetailBean.getIntegralContent());
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if(pointsDetailBean.getIntegralType().equals("best_answer")) {
                holder.tvBest.setVisibility(View.VISIBLE);
                holder.tvPraise.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if(pointsDetailBean.getIntegralType().equals("first_like")) {
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.VISIBLE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if(pointsDetailBean.getIntegralType().equals("one_grade_uploader")) {
                holder.tvPraise.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(1.0f);
            } else if(pointsDetailBean.getIntegralType().equals("three_grade_uploader")) {
                holder.tvPraise.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(3.0f);
            } else if(pointsDetailBean.getIntegralType().equals("two_grade_uploader")) {
                holder.tvPraise.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(2.0f);
            }else{
                holder.tvPraise.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            }
        } else {
            // Any transactionType other than "income" is treated as spending, including an empty
            // string.
            holder.tvContent.setText(pointsDetailBean.getIntegralContent());
            holder.textPointsNum.setText(String.valueOf(pointsDetailBean.getIntegral()));
            holder.textPointsNum.setTextColor(androidx.core.content.ContextCompat.getColor(holder.textPointsNum.getContext(), R.color.red47));
            holder.askItem.setVisibility(View.GONE);
            holder.tvPraise.setVisibility(View.GONE);
            // "choose_best" shows the same best tag that "best_answer" shows on the income side.
            if(pointsDetailBean.getIntegralType().equals("choose_best")) {
                holder.tvBest.setVisibility(View.VISIBLE);
                holder.tvPraise.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if(pointsDetailBean.getIntegralType().equals("one_grade_downloader")) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(1.0f);
                holder.tvBest.setVisibility(View.GONE);
            } else if(pointsDetailBean.getIntegralType().equals("three_grade_downloader")) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(3.0f);
                holder.tvBest.setVisibility(View.GONE);
            } else if(pointsDetailBean.getIntegralType().equals("two_grade_downloader")) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(2.0f);
                holder.tvBest.setVisibility(View.GONE);
            }else{
                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);
            }
        }
        // Shown as the bean supplies it, with no date parsing or formatting.
        holder.textTime.setText(pointsDetailBean.getLastUpdate());

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_points_detail, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView asker;
        TextView answer;
        ImageView header;
        TextView tvContent;
        TextView textTime;
        TextView textView42;
        TextView tvBest;
        TextView tvPraise;
        TextView textPointsNum;
        RatingBar ratingBar;
        /**
         * This is the colour the layout gives textPointsNum. Income rows use it to undo the red
         * applied to expense rows.
         */
        ColorStateList defaultPointsColor;

        LinearLayout askItem;

        ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tvContent);
            textView42 = view.findViewById(R.id.textView42);
            tvBest = view.findViewById(R.id.tvBest);
            tvPraise = view.findViewById(R.id.tvPraise);
            textPointsNum = view.findViewById(R.id.textPointsNum);
            // This must be read here, before any bind calls setTextColor, or it would capture a
            // colour left over from an earlier row.
            defaultPointsColor = textPointsNum.getTextColors();
            ratingBar = view.findViewById(R.id.ratingBar);
            askItem = view.findViewById(R.id.askItem);
            asker = view.findViewById(R.id.asker);
            answer = view.findViewById(R.id.answer);
            header = view.findViewById(R.id.header);
            textTime =  view.findViewById(R.id.textTime);
        }
    }
}
