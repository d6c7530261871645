/*
 * Binds a news item to a row with a single thumbnail, title, author, relative time, comment count
 * and like count, and makes the whole row open NewsDetailActivity for that item's id.
 * onCreateViewHolder inflates item_home_newquestion_1 and ViewHolder caches its views.
 * onBindViewHolder rewrites every field on each bind, visibility included, because RecyclerView
 * reuses holders across items. AllQuestionItemViewBinder1 inflates the same layout for questions.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NewsBean;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.NewsDetailActivity;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class AllNewsItemViewBinder1 extends ItemViewBinder<NewsBean.PagingBean.PagedListBean, AllNewsItemViewBinder1.ViewHolder> {

    @NonNull
    @Override
    protected AllNewsItemViewBinder1.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_1, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull AllNewsItemViewBinder1.ViewHolder holder, @NonNull final NewsBean.PagingBean.PagedListBean item) {
        // An empty attachment list hides the thumbnail. Otherwise only the first attachment's URL
        // is loaded with Glide, and visibility is set back to VISIBLE in case the reused holder
        // had hidden it.
        if (item.getAttachmentList().size() == 0) {
            holder.image1.setVisibility(View.GONE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext()).load(item.getAttachmentList().get(0).getAttachmentUrl()).into(holder.image1);
        }

        holder.title.setText(item.getNewsTitle());
        // The value from TimeUtil.getTime is parsed as a millisecond count for Date. On
        // ParseException the author is still shown and the time line is cleared.
        holder.textNameTime.setText(item.getAuthor());
        try {
            String s = TimeUtil.getTime(item.getUpdatedAt());
            String timeFormat = TimeUtil.getTimeFormatText(new Date(Long.parseLong(s)));
            holder.textTime.setText(String.format("·%s", timeFormat));
        } catch (ParseException e) {
            holder.textTime.setText("");
            e.printStackTrace();
        }

        holder.textReplyNum.setText(String.valueOf(item.getCommentNumber()));

        // A like count of zero shows the label 赞 instead of "0"; 12 likes shows "12".
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
        // Each bind replaces the row's listener, so a tap opens the item currently bound. item is
        // final so the anonymous class can capture it, and the id extra tells NewsDetailActivity
        // which entry to show.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
                intent.putExtra("id", item.getId());
                holder.layout.getContext().startActivity(intent);

            }
        });
        // Forced visible on every bind, whatever the layout's initial state.
        holder.textPraise.setVisibility(View.VISIBLE);
    }

    /**
     * Caches the row's views by id; layout is the clickable container that receives the listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView image1;
        TextView title;
        TextView textNameTime;
        TextView textTime;
        TextView textPraise;
        TextView textReplyNum;
        LinearLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            title = itemView.findViewById(R.id.title);
            textNameTime = itemView.findViewById(R.id.textNameTime);
            textTime = itemView.findViewById(R.id.textTime);
            textPraise = itemView.findViewById(R.id.textPraise);
            textReplyNum = itemView.findViewById(R.id.textReplyNum);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
