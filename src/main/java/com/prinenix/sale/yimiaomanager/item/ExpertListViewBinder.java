/*
 * Renders one expert card in a list and wires up its two taps. onBindViewHolder fills the avatar,
 * name, company, department and position, description, consulting field, answer count, price and
 * score, and shortens counts and prices above 10000 into units of ten thousand. Tapping the card
 * opens ExpertQuestionListActivity for the expert's id. The ask button opens ReleaseActivity with
 * the expert's details, or shows a toast when no price is set. The ViewHolder keeps the layout's
 * original unit labels so a reused row can put them back after showing a shortened value.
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
import android.widget.TextView;

import com.aliyun.video.common.utils.ToastUtils;
import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.ExpertQuestionListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ReleaseActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ExpertListViewBinder extends ItemViewBinder<ExpertListItem, ExpertListViewBinder.ViewHolder> {

    /**
     * Used to start both activities and to show the toast, so it must be a context that can start
     * an activity.
     */
    private Context context;

    public ExpertListViewBinder(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_expert_list, parent, false);
        return new ViewHolder(root);

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ExpertListItem expertList) {
        // Only null falls back to the default avatar; an empty string is passed to Glide
        // unchanged.
        Glide.with(holder.expertHead)
                .load(expertList.getProfileImageUrl() == null ? "http://images.example/default_profile.png" : expertList.getProfileImageUrl())
                .into(holder.expertHead);
        holder.textName.setText(expertList.getUserName());
        // Formatting with "%s" turns a null company into the literal text "null" instead of
        // throwing.
        holder.textCompany.setText(String.format("%s", expertList.getCompany()));
        holder.textDesc.setText(expertList.getDescription());
        holder.textTag.setText(expertList.getConsultingField());
        // Joins department and position with one space; a null part shows as "null" through string
        // concatenation.
        holder.tvOfficeAndTitle.setText(expertList.getDepartment() + " " + expertList.getPosition());

        // A new listener is set on every bind and captures this item, so a recycled row opens the
        // expert it currently shows.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpertQuestionListActivity.class);
                intent.putExtra("expertId", expertList.getId());
                context.startActivity(intent);
            }
        });

        // Shortening starts strictly above 10000: 12345 is shown as "1.2" with the ten-thousand
        // label, while exactly 10000 is shown as "10000".
        if (expertList.getAnswerNumber() > 10000) {
            holder.tvAnswerNum.setText(String.format("%.1f", expertList.getAnswerNumber() / 10000.0));
            holder.textView43.setText("万次回答");
        } else {
            holder.tvAnswerNum.setText(String.valueOf(expertList.getAnswerNumber()));
            // Restoring the layout's own label is needed because a recycled row may still carry
            // the ten-thousand label from a previous item.
            holder.textView43.setText(holder.answerUnitDefault);
        }

        // Same threshold as the answer count: a required integral of 25000 is shown as "2.5" with
        // the per-time ten-thousand label.
        if (expertList.getRequiredIntegral() > 10000) {
            holder.tvPayPrice.setText(String.format("%.1f", expertList.getRequiredIntegral() / 10000.0));
            holder.textView44.setText("万苗币/次");
        } else {
            holder.tvPayPrice.setText(String.valueOf(expertList.getRequiredIntegral()));
            holder.textView44.setText(holder.priceUnitDefault);
        }


        // 评分

        holder.tvGrade.setText(String.format("%.1f", expertList.getScore()));

        // Uses the same score as the text above, cast to float for the rating bar.
        holder.ratingBar.setRating((float) expertList.getScore());

        // The price check runs when the button is clicked, using the item captured at bind time.
        holder.btnAskDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero or a negative price only shows a centered toast, and no screen is opened.
                if (expertList.getRequiredIntegral() <= 0) {
                    ToastUtils.showInCenter(context, "该专家暂未设置苗币,暂时不能提问!");
                } else {
                    Intent intent = new Intent(context, ReleaseActivity.class);
                    intent.putExtra("isExpert", true);
                    intent.putExtra("expertId", expertList.getId()); //专家ID
                    intent.putExtra("expertName", expertList.getUserName()); //专家姓名
                    intent.putExtra("pointsNeed", expertList.getRequiredIntegral()); //专家回答积分要求
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the views found once per inflated row, plus the two unit labels as the layout first
     * defines them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        YLCircleImageView expertHead;
        TextView textName;
        TextView textCompany;
        TextView tvOfficeAndTitle;
        TextView textDesc;
        TextView textTag;
        TextView textView43;
        TextView textView44;
        CharSequence answerUnitDefault;
        CharSequence priceUnitDefault;
        TextView btnAskDoctor;
        TextView tvAnswerNum;
        TextView tvPayPrice;
        TextView tvGrade;
        MaterialRatingBar ratingBar;
        ConstraintLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            expertHead = itemView.findViewById(R.id.expertHead);
            textName = itemView.findViewById(R.id.textName);
            textCompany = itemView.findViewById(R.id.textCompany);
            tvOfficeAndTitle = itemView.findViewById(R.id.tvOfficeAndTitle);
            textDesc = itemView.findViewById(R.id.textDesc);
            textTag = itemView.findViewById(R.id.textTag);
            textView43 = itemView.findViewById(R.id.textView43);
            textView44 = itemView.findViewById(R.id.textView44);
            // These reads must follow the two lookups and happen before any bind changes the
            // labels, so they hold the layout's original text.
            answerUnitDefault = textView43.getText();
            priceUnitDefault = textView44.getText();
            btnAskDoctor = itemView.findViewById(R.id.btnAskDoctor);
            tvAnswerNum = itemView.findViewById(R.id.tvAnswerNum);
            tvPayPrice = itemView.findViewById(R.id.tvPayPrice);
            tvGrade = itemView.findViewById(R.id.tvGrade);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            layoutItem = itemView.findViewById(R.id.layoutItem);

        }
    }

}
