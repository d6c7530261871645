/*
 * Binds a question entry into the single-picture row item_home_newquestion_1, following the same
 * steps as the other single-picture question binder. onCreateViewHolder inflates the row and
 * ViewHolder caches its views. Each onBindViewHolder call then shows or hides the first image,
 * sets the title with an optional heading, and builds the name and relative-time line. It also
 * writes the reply count and like label, and sets a tap that opens QuestionDetailActivity with the
 * question id.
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

public class QuestionPaymentItemViewBinder1 extends ItemViewBinder<NewQuestionBean.QuestionListBean, QuestionPaymentItemViewBinder1.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewQuestionBean.QuestionListBean item) {
        // The picture is hidden for an empty image list and made visible again otherwise.
        // Restoring visibility matters because holders are recycled between items.
        if (item.getImageList().size() == 0) {
            holder.image1.setVisibility(View.GONE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
        }
        // Only a strictly positive integral adds the heading through CommonUtil.addHeadText.
        if (item.getIntegral() > 0) {
            holder.title.setText(CommonUtil.addHeadText(holder.title.getContext(), item.getIntegral(), item.getDescription()));
        } else {
            holder.title.setText(item.getDescription());
        }
        String time = null;
        try {
            // The update time passes through TimeUtil.getTime, is parsed as milliseconds, and is
            // then formatted relative to now. A ParseException leaves just the questioner name in
            // the field.
            time = TimeUtil.getTime(item.getUpdatedAt());
            String show_time = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
            holder.textNameTime.setText(String.format("%s·%s", item.getQuestionerName(), show_time));
        } catch (ParseException e) {
            holder.textNameTime.setText(item.getQuestionerName());
            e.printStackTrace();
        }

        holder.textReplyNum.setText(String.valueOf(item.getAnswerNumber()));
        // A count of 0 is shown as the label "赞" and any other count as its number.
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
        // The click listener is rebuilt per bind, so its captured item always matches the row's
        // current data.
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
        View root = inflater.inflate(R.layout.item_home_newquestion_1, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Caches the row's views once per inflation, with ids matching item_home_newquestion_1.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        TextView title;
        TextView textNameTime;
        TextView textPraise;
        TextView textReplyNum;
        LinearLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            title = itemView.findViewById(R.id.title);
            textNameTime = itemView.findViewById(R.id.textNameTime);
            textPraise = itemView.findViewById(R.id.textPraise);
            textReplyNum = itemView.findViewById(R.id.textReplyNum);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
