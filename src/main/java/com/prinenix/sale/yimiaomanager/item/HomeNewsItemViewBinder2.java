/*
 * Binds a news item from NewQuestionBean into a row with three images. Attachments 0, 1 and 2 load
 * into image1 to image3. The title, author with relative update time, comment count and like count
 * are filled in the same way as the one-image row. The holder looks up its views once. A tap on
 * the row opens NewsDetailActivity with the item's id under "id".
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
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.NewsDetailActivity;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 三张图的展示
 */
public class HomeNewsItemViewBinder2 extends ItemViewBinder<NewQuestionBean.NewsListBean, HomeNewsItemViewBinder2.ViewHolder> {

    /**
     * Caches the three image views and the text views so each bind only sets content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1, image2, image3;
        TextView title, textNameTime, textPraise, textReplyNum;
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

    @NonNull
    @Override
    protected HomeNewsItemViewBinder2.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_2, parent, false);
        return new HomeNewsItemViewBinder2.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeNewsItemViewBinder2.ViewHolder holder, @NonNull NewQuestionBean.NewsListBean item) {
        // Requires at least three attachments, since indexes 0 to 2 are read with no size check.
        // Attachments after the third are not shown.
        Glide.with(holder.image1.getContext())
                .load(item.getAttachmentList().get(0).getAttachmentUrl())
                .into(holder.image1);
        Glide.with(holder.image2.getContext())
                .load(item.getAttachmentList().get(1).getAttachmentUrl())
                .into(holder.image2);
        Glide.with(holder.image3.getContext())
                .load(item.getAttachmentList().get(2).getAttachmentUrl())
                .into(holder.image3);
        holder.title.setText(item.getNewsTitle());
        try {
            // Reads "author·relative time". TimeUtil.getTime must yield epoch milliseconds as a
            // decimal string. On ParseException only the author is shown.
            holder.textNameTime.setText(String.format("%s·%s", item.getAuthor(), TimeUtil.getTimeFormatText(new Date(Long
            .parseLong(TimeUtil.getTime(item.getUpdatedAt()))))));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.textNameTime.setText(String.format("%s", item.getAuthor()));
        }
        // Shows the comment count as a plain number, including 0.
        holder.textReplyNum.setText(String.valueOf(item.getCommentNumber()));
        // A like count of 0 shows "赞", while any other count shows its number, for example "7".
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item
                .getLikeNumber()));
        // Set again on each bind so the intent carries the id of the item this holder currently
        // shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(holder.layout.getContext(),NewsDetailActivity.class);
                intent.putExtra("id",item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });

        // Makes textPraise visible on every bind.
        holder.textPraise.setVisibility(View.VISIBLE);
    }
}
