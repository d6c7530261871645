/*
 * Binds a news item to the three-image row: title, three thumbnails, author, relative time,
 * comment count and like count. A tap on the row opens NewsDetailActivity for the item's id. Apart
 * from the images, it repeats the binding steps of AllNewsItemViewBinder1, and it inflates the
 * same layout that AllQuestionItemViewBinder2 uses for questions. onCreateViewHolder inflates the
 * row and ViewHolder caches its views. onBindViewHolder then sets every field each time a holder
 * is reused.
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

public class AllNewsItemViewBinder2 extends ItemViewBinder<NewsBean.PagingBean.PagedListBean, AllNewsItemViewBinder2.ViewHolder> {

    @NonNull
    @Override
    protected AllNewsItemViewBinder2.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_2, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull AllNewsItemViewBinder2.ViewHolder holder, @NonNull final NewsBean.PagingBean.PagedListBean item) {
        // Indices 0 to 2 are read directly, so this binder expects an item with at least three
        // attachments. Each URL is loaded by Glide into its own slot.
        Glide.with(holder.image1.getContext()).load(item.getAttachmentList().get(0).getAttachmentUrl()).into(holder.image1);
        Glide.with(holder.image2.getContext()).load(item.getAttachmentList().get(1).getAttachmentUrl()).into(holder.image2);
        Glide.with(holder.image3.getContext()).load(item.getAttachmentList().get(2).getAttachmentUrl()).into(holder.image3);
        holder.title.setText(item.getNewsTitle());

        // The image-count label is hidden on every news bind, while the question binder for this
        // layout fills it with the total.
        holder.imageCount.setVisibility(View.GONE);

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

        // A like count of zero shows 赞 in place of a number.
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
        // The listener is replaced on each bind, so the captured item is always the one currently
        // shown. Its id is the only extra passed to NewsDetailActivity.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
                intent.putExtra("id", item.getId());
                holder.layout.getContext().startActivity(intent);

            }
        });
        holder.textPraise.setVisibility(View.VISIBLE);
    }


    /**
     * Holds the three image slots plus the imageCount label, which this binder hides.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView image1;
        YLCircleImageView image2;
        YLCircleImageView image3;
        TextView title;
        TextView textNameTime;
        TextView textTime;
        TextView textPraise;
        TextView textReplyNum;
        LinearLayout layout;
        TextView imageCount;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
            title = itemView.findViewById(R.id.title);
            textNameTime = itemView.findViewById(R.id.textNameTime);
            textTime = itemView.findViewById(R.id.textTime);
            textPraise = itemView.findViewById(R.id.textPraise);
            textReplyNum = itemView.findViewById(R.id.textReplyNum);
            layout = itemView.findViewById(R.id.layout);
            imageCount = itemView.findViewById(R.id.imageCount);
        }
    }
}
