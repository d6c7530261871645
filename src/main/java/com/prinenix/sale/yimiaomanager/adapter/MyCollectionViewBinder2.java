/*
 * Binds a collected question into an item_my_collection_2 row laid out for three pictures. It
 * fills the same title, name-and-time, counts, avatar and tap action as the one-picture collection
 * binder. The difference is that it tries to load up to three images into fixed slots and never
 * hides a slot.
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
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class MyCollectionViewBinder2 extends ItemViewBinder<QuestionBean.PagingBean.PagedListBean, MyCollectionViewBinder2.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final QuestionBean.PagingBean.PagedListBean item) {
        // Images load in order, and the first missing index throws IndexOutOfBoundsException. That
        // exception is caught so the rest of the row still binds. With a two-image list, image1
        // and image2 load, get(2) throws, and image3 gets no new request, so it keeps whatever it
        // showed before.
        try {
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
            Glide.with(holder.image2.getContext()).load(item.getImageList().get(1).getImageUrl()).into(holder.image2);
            Glide.with(holder.image3.getContext()).load(item.getImageList().get(2).getImageUrl()).into(holder.image3);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        holder.title.setText(item.getTitle());
        try {
            // The time string is parsed as epoch milliseconds and shown as "name·time". A
            // ParseException leaves the previous text in place.
            String timeStr=TimeUtil.getTime(item.getUpdatedAt());
            String time=TimeUtil.getTimeFormatText(new Date(Long.parseLong(timeStr)));
            holder.textNameTime.setText(String.format("%s·%s", item.getQuestionerName(), time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // textReplyNum receives the like number.
        holder.textReplyNum.setText(String.valueOf(item.getLikeNumber()));
        // Set on every bind so a recycled holder opens the question of its current item.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });
        holder.textCollectNum.setText(String.valueOf(item.getCollectionNumber()));
        // Glide.with(view) ties the avatar request to the view's host lifecycle rather than to the
        // application context.
        Glide.with(holder.ivHeader).load(item.getQuestionerProfileImageUrl()).into(holder.ivHeader);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_collection_2, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Static, so holders keep no reference to the binder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1, image2, image3;
        TextView title, textNameTime, textPraise, textReplyNum,textCollectNum;
        LinearLayout layout;
        YLCircleImageView ivHeader;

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
            ivHeader = itemView.findViewById(R.id.ivHeader);
            textCollectNum = itemView.findViewById(R.id.textCollectNum);
        }
    }
}
