/*
 * Binds one of the user's own news posts (MyNewsBean) into an item_my_news_item1 row with at most
 * one picture. The audit status drives three things: the status icon, whether view and income
 * counts appear, and which screen a tap opens. onCreateViewHolder inflates the row and the
 * ViewHolder caches its views. onBindViewHolder resets and refills them on every bind.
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

public class MyNewsItem1ViewBinder extends ItemViewBinder<MyNewsBean, MyNewsItem1ViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyNewsBean item) {
        // The attachment list must be non-null. An empty list hides image1, and otherwise only
        // attachment 0 is shown.
        if (item.getAttachmentList().size() == 0) {
            holder.image1.setVisibility(View.GONE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext()).load(item.getAttachmentList().get(0).getAttachmentUrl()).into(holder.image1);
        }

        holder.title.setText(item.getNewsTitle());
        // updatedAt is shown as the raw string, with no TimeUtil formatting.
        holder.tvTime.setText(item.getUpdatedAt());
        // Both counts are hidden first so that only the passed branch shows them. Without this
        // reset, a holder reused from a passed item would keep showing the counts for a pending
        // one.
        holder.tvViews.setVisibility(View.GONE);
        holder.tvIncome.setVisibility(View.GONE);
        // getAuditStatus must be non-null because equals is called on it. The code handles passed,
        // pending and not_passed. Any other value leaves imageResult showing whatever it had
        // before.
        if (item.getAuditStatus().equals("passed")) {
            holder.imageResult.setImageResource(R.mipmap.pass);
            // A null view count shows "0", while a count of 12 shows "12".
            if (item.getUniqueViewNumber() != null) {
                holder.tvViews.setText(String.valueOf(item.getUniqueViewNumber()));
                holder.tvViews.setVisibility(View.VISIBLE);
            } else {
                holder.tvViews.setVisibility(View.VISIBLE);
                holder.tvViews.setText("0");
            }
            // A null reward total shows "0"; otherwise the text is String.valueOf of the amount,
            // so its format follows the amount's toString.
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
                // passed and not_passed open EditorRichTextActivity with the news id. pending or
                // any other status opens NewsDetailActivity with the id and showShare set to
                // false.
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
        View root = inflater.inflate(R.layout.item_my_news_item1, parent, false);
        return new ViewHolder(root);
    }


    /**
     * Static holder caching the row's views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1, imageResult;
        TextView title, tvTime, tvViews, tvIncome;
        LinearLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            title = itemView.findViewById(R.id.title);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvViews = itemView.findViewById(R.id.tvViews);
            imageResult = itemView.findViewById(R.id.imageResult);
            tvIncome = itemView.findViewById(R.id.tvIncome);
            layout=itemView.findViewById(R.id.layout);
        }
    }
}
