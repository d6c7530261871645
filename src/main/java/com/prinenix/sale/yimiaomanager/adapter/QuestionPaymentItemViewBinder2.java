/*
 * Binds a question entry into the three-picture row item_home_newquestion_2. onCreateViewHolder
 * inflates the row and ViewHolder caches its views. onBindViewHolder first clears all three
 * picture views, then loads as many of the first three images as exist. It then sets the title,
 * the name-and-time line, the reply count, the like label and a tap that opens
 * QuestionDetailActivity. Because the clears run before any load, images from a previously bound
 * item do not carry over into this row.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NewQuestionBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 三图问答
 */

public class QuestionPaymentItemViewBinder2 extends ItemViewBinder<NewQuestionBean.QuestionListBean, QuestionPaymentItemViewBinder2.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewQuestionBean.QuestionListBean item) {
        // With fewer than three images the first missing index throws and the catch ends loading
        // there; the picture views are cleared first, so the later ones stay empty, while the text
        // fields still bind.
        Glide.with(holder.image1.getContext()).clear(holder.image1);
        Glide.with(holder.image2.getContext()).clear(holder.image2);
        Glide.with(holder.image3.getContext()).clear(holder.image3);
        try {
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
            Glide.with(holder.image2.getContext()).load(item.getImageList().get(1).getImageUrl()).into(holder.image2);
            Glide.with(holder.image3.getContext()).load(item.getImageList().get(2).getImageUrl()).into(holder.image3);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // An integral above zero puts a heading from CommonUtil.addHeadText in front of the
        // description. Zero or a negative value leaves the description on its own.
        if (item.getIntegral() > 0) {
            holder.title.setText(CommonUtil.addHeadText(holder.title.getContext(), item.getIntegral(), item.getDescription()));
        } else {
            holder.title.setText(item.getDescription());
        }
        String time = null;
        try {
            // TimeUtil.getTime returns the update time as a millisecond string. Long.parseLong and
            // getTimeFormatText turn that into relative text, joined to the name with a middle
            // dot.
            time = TimeUtil.getTime(item.getUpdatedAt());
            String show_time = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
            holder.textNameTime.setText(String.format("%s·%s", item.getQuestionerName(), show_time));
        } catch (ParseException e) {
            holder.textNameTime.setText(item.getQuestionerName());
            e.printStackTrace();
        }

        holder.textReplyNum.setText(String.valueOf(item.getAnswerNumber()));
        // Zero likes is shown as "赞" rather than "0".
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
        // The listener is set again on each bind, so the "questionId" extra always comes from the
        // item this holder now displays.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_2, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Fields for the three pictures and the text views are found once per inflated row. Their ids
     * must exist in item_home_newquestion_2.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        ImageView image2;
        ImageView image3;
        TextView title;
        TextView textNameTime;
        TextView textPraise;
        TextView textReplyNum;
        LinearLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
            title = itemView.findViewById(R.id.title);
            textNameTime = itemView.findViewById(R.id.textNameTime);
            textPraise = itemView.findViewById(R.id.textPraise);
            textReplyNum = itemView.findViewById(R.id.textReplyNum);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
