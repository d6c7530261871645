/*
 * Binds one question into a card with at most one picture: the first image URL is loaded with
 * Glide, and the title, a name·time line, the reply count and the like count are filled in.
 * Tapping the card opens QuestionDetailActivity with the question id. Holders are reused across
 * items, so each bind sets every view's content or visibility again.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NewQuestionBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionItemViewBinder1 extends ItemViewBinder<NewQuestionBean.QuestionListBean,
        QuestionItemViewBinder1.ViewHolder> {


    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_1, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewQuestionBean.QuestionListBean item) {
        //判断图片
        if (item.getImageList().size() == 0) {
            // With no images the view is hidden outright, so a picture left in this reused holder
            // by an earlier item is not shown.
            holder.image1.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because the holder may have been hidden for an earlier
            // image-less item; only the first image of the list is shown.
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
        }
        if (item.getIntegral() > 0) {
            // A positive integral gets its title from CommonUtil.addHeadText(context, integral,
            // description); zero or a negative value shows the plain description.
            holder.title.setText(CommonUtil.addHeadText(holder.title.getContext(), item.getIntegral(), item.getDescription()));
        } else {
            holder.title.setText(item.getDescription());
        }
        //设置时间
        try {
            // Long.parseLong turns TimeUtil.getTime's result into a long, which Date(long) reads
            // as milliseconds since the epoch; the formatted text is joined to the name as
            // name·text.
            String uptTime = TimeUtil.getTime(item.getUpdatedAt());
            String formatText = TimeUtil.getTimeFormatText(new Date(Long.parseLong(uptTime)));
            holder.textNameTime.setText(String.format("%s·%s", item.getQuestionerName(), formatText));
        } catch (ParseException e) {
            // If the time can't be parsed, only the questioner name is shown, with no dot.
            holder.textNameTime.setText(item.getQuestionerName());
            e.printStackTrace();
        }
        //回复数
        holder.textReplyNum.setText(String.valueOf(item.getAnswerNumber()));
        //点赞数
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
        // Each bind replaces the listener, so a reused holder opens the detail page of the item it
        // currently shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());

                holder.layout.getContext().startActivity(intent);
            }
        });
    }

    //图文
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image1;
        TextView title;
        TextView textNameTime;
        TextView textPraise;
        TextView textReplyNum;

        LinearLayout layout;


        ViewHolder(View root) {
            super(root);
            image1 = root.findViewById(R.id.image1);
            title = root.findViewById(R.id.title);
            textNameTime = root.findViewById(R.id.textNameTime);
            textPraise = root.findViewById(R.id.textPraise);
            textReplyNum = root.findViewById(R.id.textReplyNum);
            layout = root.findViewById(R.id.layout);
        }
    }
}
