/*
 * Binds a news item to a row with three images, a title, an author-and-time line, and reply and
 * like counts, and opens the news detail screen on tap. It is a multitype ItemViewBinder.
 * onCreateViewHolder inflates the row once and the ViewHolder caches its views. onBindViewHolder
 * then fills those views for each item shown, so every view must be set on every bind because rows
 * are recycled.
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
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.NewsDetailActivity;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class HomeNewsItemViewBinder2 extends ItemViewBinder<NewQuestionBean.NewsListBean, HomeNewsItemViewBinder2.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final NewQuestionBean.NewsListBean item) {
        // Loads the first three attachment URLs with Glide. The item must carry at least three
        // attachments, since a shorter list makes get throw IndexOutOfBoundsException before any
        // text is set.
        Glide.with(holder.image1.getContext()).load(item.getAttachmentList().get(0).getAttachmentUrl()).into(holder.image1);
        Glide.with(holder.image2.getContext()).load(item.getAttachmentList().get(1).getAttachmentUrl()).into(holder.image2);
        Glide.with(holder.image3.getContext()).load(item.getAttachmentList().get(2).getAttachmentUrl()).into(holder.image3);
        holder.title.setText(item.getNewsTitle());
        try {
            // Shows "author·relative time". getUpdatedAt is turned into epoch milliseconds as a
            // string, then parsed into a Date. On ParseException only the author is shown.
            holder.textNameTime.setText(String.format("%s·%s", item.getAuthor(), TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getUpdatedAt()))))));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.textNameTime.setText(item.getAuthor());
        }
        holder.textReplyNum.setText(String.valueOf(item.getCommentNumber()));
        // A like count of 0 shows the label 赞 instead of a number, while a count of 5 shows "5".
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
        // The listener is replaced on each bind so it captures the current item. A tap passes the
        // item's id as the "id" extra to NewsDetailActivity, started from the row's context.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
                intent.putExtra("id", item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });

        // Set visible on every bind so a recycled row never keeps a different visibility for the
        // like count.
        holder.textPraise.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_2, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image1;
        ImageView image2;
        ImageView image3;
        TextView title;
        TextView textNameTime;
        TextView textReplyNum;
        TextView textPraise;
        LinearLayout layout;

        ViewHolder(View view) {
            super(view);
            image1 = view.findViewById(R.id.image1);
            image2 = view.findViewById(R.id.image2);
            image3 = view.findViewById(R.id.image3);
            title = view.findViewById(R.id.title);
            textNameTime = view.findViewById(R.id.textNameTime);
            textPraise = view.findViewById(R.id.textPraise);
            textReplyNum = view.findViewById(R.id.textReplyNum);
            layout = view.findViewById(R.id.layout);
        }
    }
}
