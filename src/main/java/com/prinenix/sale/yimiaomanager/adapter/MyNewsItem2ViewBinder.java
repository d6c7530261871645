/*
 * Binds one of the user's own news posts into an item_my_news_item2 row laid out for three
 * pictures. Apart from image loading, it follows the same audit-status rules as the one-picture
 * news binder. Those rules decide the status icon, the passed-only view and income counts, and
 * whether a tap opens the editor or the read-only detail page.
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
import com.prinenix.sale.yimiaomanager.bean.MyNewsBean;
import com.prinenix.sale.yimiaomanager.view.activity.EditorRichTextActivity;
import com.prinenix.sale.yimiaomanager.view.activity.NewsDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class MyNewsItem2ViewBinder extends ItemViewBinder<MyNewsBean, MyNewsItem2ViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyNewsBean item) {
        // The attachment list must be non-null and hold at least three entries. No catch surrounds
        // these get calls, so a two-entry list throws IndexOutOfBoundsException from get(2) out of
        // onBindViewHolder.
        Glide.with(holder.image1.getContext()).load(item.getAttachmentList().get(0).getAttachmentUrl()).into(holder.image1);
        Glide.with(holder.image2.getContext()).load(item.getAttachmentList().get(1).getAttachmentUrl()).into(holder.image2);
        Glide.with(holder.image3.getContext()).load(item.getAttachmentList().get(2).getAttachmentUrl()).into(holder.image3);
        holder.title.setText(item.getNewsTitle());
        // The raw updatedAt string is shown without formatting.
        holder.tvTime.setText(item.getUpdatedAt());
        // Hidden here so that only the passed branch below makes the counts visible, even when the
        // holder was last used for a passed item.
        holder.tvViews.setVisibility(View.GONE);
        holder.tvIncome.setVisibility(View.GONE);
        // equals is called on the status, so it must be non-null. A status other than the three
        // handled leaves imageResult unchanged.
        if (item.getAuditStatus().equals("passed")) {
            holder.imageResult.setImageResource(R.mipmap.pass);
            // A null count falls back to "0", so a passed item always shows a number.
            if (item.getUniqueViewNumber() != null) {
                holder.tvViews.setText(String.valueOf(item.getUniqueViewNumber()));
                holder.tvViews.setVisibility(View.VISIBLE);
            } else {
                holder.tvViews.setVisibility(View.VISIBLE);
                holder.tvViews.setText("0");
            }
            // A null reward total shows "0", and any other value shows its String.valueOf.
            if (item.getRewardTotalAmount() != null) {
                holder.tvIncome.setText(String.valueOf(item.getRewardTotalAmount()));
                holder.tvIncome.setVisibility(View.VISIBLE);
            } else {
                holder.tvIncome.setVisibility(View.VISIBLE);
                holder.tvIncome.setText("0");
            }
        } else if (item.getAuditStatus().equals("pending")) {
            holder.imageResult.setImageResource(R.mipmap.review);
        } else if (item.getAuditStatus().equals("not_passed")) {
            holder.imageResult.setImageResource(R.mipmap.notthrough);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reviewed items (passed or not_passed) go to the editor with the id. Every other
                // status goes to the detail page with sharing hidden.
                if (item.getAuditStatus().equals("not_passed") || item.getAuditStatus().equals("passed")) {
                    Intent intent = new Intent(holder.layout.getContext(), EditorRichTextActivity.class);
                    intent.putExtra("id", item.getId());
                    holder.layout.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("showShare", false);//这里让文章详情隐藏分享
                    holder.layout.getContext().startActivity(intent);
                }

            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_news_item2, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Non-static inner class, so each holder also references its binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1, image2, image3, imageResult;
        TextView title, tvTime, tvViews, tvIncome;
        LinearLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
            imageResult = itemView.findViewById(R.id.imageResult);
            title = itemView.findViewById(R.id.title);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvViews = itemView.findViewById(R.id.tvViews);
            tvIncome = itemView.findViewById(R.id.tvIncome);
            layout=itemView.findViewById(R.id.layout);
        }
    }
}
