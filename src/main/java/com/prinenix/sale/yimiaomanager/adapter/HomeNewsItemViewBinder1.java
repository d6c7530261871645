/*
 * Binds a news entry to a list row: a thumbnail from its first attachment, the title, the author
 * joined to a relative time, and the comment and like counts. Tapping the row opens
 * NewsDetailActivity with the entry's id.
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

public  class HomeNewsItemViewBinder1 extends ItemViewBinder<NewQuestionBean.NewsListBean, HomeNewsItemViewBinder1.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewQuestionBean.NewsListBean item) {
        // Only the first attachment is shown. With no attachments the image is hidden, and it is
        // made visible again on later binds that have one.
        if(item.getAttachmentList().size()==0){
            holder.image1.setVisibility(View.GONE);
        }else{
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext()).load(item.getAttachmentList().get(0).getAttachmentUrl()).into(holder.image1);
        }
        holder.title.setText(item.getNewsTitle());
        try {
            // Author and relative time are joined by "·". On ParseException only the author is
            // shown.
            holder.textNameTime.setText(String.format("%s·%s",item.getAuthor(), TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getUpdatedAt())))) ));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.textNameTime.setText(item.getAuthor());
        }
        holder.textReplyNum.setText(String.valueOf(item.getCommentNumber()));
        // Zero likes shows the fixed "赞" label instead of the digit 0; any other count is printed
        // as a number.
        holder.textPraise.setText(item.getLikeNumber()==0?"赞":String.valueOf(item.getLikeNumber()));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives only the entry id, under the key "id".
                Intent intent=new Intent(holder.layout.getContext(),NewsDetailActivity.class);
                intent.putExtra("id",item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });
        // Set visible on every bind, since recycled holders may come from elsewhere with this view
        // in another state.
        holder.textPraise.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_newquestion_1, parent, false);
        return new ViewHolder(view);
    }

     /**
      * A non-static inner class, so each holder keeps a reference to its binder instance.
      */
     class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        TextView title,textNameTime,textReplyNum,textPraise;
        LinearLayout layout;
        public ViewHolder(View itemView) {
            super(itemView);
            image1=itemView.findViewById(R.id.image1);
            title=itemView.findViewById(R.id.title);
            textNameTime=itemView.findViewById(R.id.textNameTime);
            textPraise=itemView.findViewById(R.id.textPraise);
            textReplyNum=itemView.findViewById(R.id.textReplyNum);
            layout=itemView.findViewById(R.id.layout);
        }
    }


}
