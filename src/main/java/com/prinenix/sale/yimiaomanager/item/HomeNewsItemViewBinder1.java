/*
 * Binds a news item from NewQuestionBean into a row with at most one image. The row shows an
 * optional leading image, the title, the author joined with the relative update time, the comment
 * count and the like count. The holder looks up its views once, and every bind sets each view
 * again. A tap on the row opens NewsDetailActivity, passing the item's id under "id".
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
 * 1张图的展示
 */
public class HomeNewsItemViewBinder1 extends ItemViewBinder<NewQuestionBean.NewsListBean, HomeNewsItemViewBinder1.ViewHolder> {


    @NonNull
    @Override
    protected HomeNewsItemViewBinder1.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_1, parent, false);
        return new HomeNewsItemViewBinder1.ViewHolder(root);
    }

    /**
     * Looks up the row's views once, when the holder is created. RecyclerView reuses the holder
     * for other items afterwards.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        TextView title, textNameTime, textPraise, textReplyNum;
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

    @Override
    protected void onBindViewHolder(@NonNull HomeNewsItemViewBinder1.ViewHolder holder, @NonNull NewQuestionBean.NewsListBean item) {
        // Hides the image when the item has no attachments and shows it again otherwise, which
        // matters because holders are recycled. Only the first attachment is loaded, even when the
        // list holds more.
        if (item.getAttachmentList().size() == 0) {
            holder.image1.setVisibility(View.GONE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext())
                    .load(item.getAttachmentList().get(0).getAttachmentUrl())
                    .into(holder.image1);
        }
        holder.title.setText(item.getNewsTitle());
        try {
            // Reads "author·relative time". TimeUtil.getTime must yield epoch milliseconds as a
            // decimal string. On ParseException only the author is shown.
            holder.textNameTime.setText(String.format("%s·%s", item.getAuthor(), TimeUtil.getTimeFormatText(new Date(Long
                    .parseLong(TimeUtil.getTime(item.getUpdatedAt()))))));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.textNameTime.setText(item.getAuthor());
        }
        // Shows the comment count as a plain number, including 0.
        holder.textReplyNum.setText(String.valueOf(item.getCommentNumber()));
        // A like count of 0 shows "赞" instead of a number, while 12 shows "12".
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item
                .getLikeNumber()));
        // Replaced on every bind so the tap opens the item currently shown, not one bound earlier
        // to this holder.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
                intent.putExtra("id", item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });

        // Makes textPraise visible on every bind.
        holder.textPraise.setVisibility(View.VISIBLE);
    }
}
