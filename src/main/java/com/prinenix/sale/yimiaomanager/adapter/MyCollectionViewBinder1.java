/*
 * Binds a collected question (QuestionBean.PagingBean.PagedListBean) into an item_my_collection1
 * row that has room for one picture. onCreateViewHolder inflates the row, and the ViewHolder
 * caches its views. onBindViewHolder fills the title, the questioner's avatar, the name with a
 * relative time, and the like and collection counts. It also sets a tap that opens
 * QuestionDetailActivity with the question's id.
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

public class MyCollectionViewBinder1 extends ItemViewBinder<QuestionBean.PagingBean.PagedListBean, MyCollectionViewBinder1.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final QuestionBean.PagingBean.PagedListBean item) {
        // The image list must be non-null. An empty list hides image1, and otherwise only the
        // first image is loaded and any further ones are ignored. Visibility is set on both paths
        // because a recycled holder may come from a row in the other state.
        if (item.getImageList().size() == 0) {
            holder.image1.setVisibility(View.GONE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
        }

        holder.title.setText(item.getTitle());
        try {
            // TimeUtil.getTime's string is read as epoch milliseconds. The formatted time is
            // joined to the questioner name with a middle dot, as "name·time". On ParseException
            // textNameTime is left as it was.
            String timeStr=TimeUtil.getTime(item.getUpdatedAt());
            String time=TimeUtil.getTimeFormatText(new Date(Long.parseLong(timeStr)));
            holder.textNameTime.setText(String.format("%s·%s", item.getQuestionerName(), time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This view is filled with the like number, not with a comment count.
        holder.textReplyNum.setText(String.valueOf(item.getLikeNumber()));
        // The listener is replaced on each bind so the click always uses the id of the item
        // currently bound.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });
        holder.textCollectNum.setText(String.valueOf(item.getCollectionNumber()));
        Glide.with(holder.ivHeader).load(item.getQuestionerProfileImageUrl()).into(holder.ivHeader);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_collection1, parent, false);
        return new ViewHolder(root);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the binder instance that
     * created it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        TextView title, textNameTime, textCollectNum, textPraise, textReplyNum;
        LinearLayout layout;
        YLCircleImageView ivHeader;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            title = itemView.findViewById(R.id.title);
            textNameTime = itemView.findViewById(R.id.textNameTime);
            textCollectNum = itemView.findViewById(R.id.textCollectNum);
            textPraise = itemView.findViewById(R.id.textPraise);
            textReplyNum = itemView.findViewById(R.id.textReplyNum);
            layout = itemView.findViewById(R.id.layout);
            ivHeader = itemView.findViewById(R.id.ivHeader);

        }
    }
}
