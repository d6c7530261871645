/*
 * Binds one paged course entry into a list row showing its thumbnail, title, update time, play
 * count, reward total and an audit-status badge. The MultiType adapter calls onCreateViewHolder to
 * inflate the row and look up its views once. It then calls onBindViewHolder for each position,
 * and that call may get a holder still showing an earlier entry. Tapping the row opens one of two
 * activities depending on audit status, each passing the course id under the "videoCourseId" key.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.view.activity.UploadCourseActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VideoPlayActivity;

import me.drakeet.multitype.ItemViewBinder;

public class MyVideoItemViewBinder extends ItemViewBinder<MyCourseBean.PagingBean.PagedListBean, MyVideoItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyCourseBean.PagingBean.PagedListBean item) {
        // Only the exact strings "passed", "pending" and "not_passed" set a badge image and make
        // it visible. A null status hides the badge, and any other string leaves the badge's image
        // and visibility as they were.
        if (item.getAuditStatus() != null) {
            if (item.getAuditStatus().equals("passed")) {
                holder.imageResult.setImageResource(R.mipmap.pass);
                holder.imageResult.setVisibility(View.VISIBLE);
            } else if (item.getAuditStatus().equals("pending")) {
                holder.imageResult.setImageResource(R.mipmap.review);
                holder.imageResult.setVisibility(View.VISIBLE);
            } else if (item.getAuditStatus().equals("not_passed")) {
                holder.imageResult.setImageResource(R.mipmap.notthrough);
                holder.imageResult.setVisibility(View.VISIBLE);
            }
        } else {
            holder.imageResult.setVisibility(View.GONE);
        }
        holder.textTitle.setText(item.getCourseTitle());
        holder.tvDateTime.setText(item.getUpdatedAt());
        // Without an image attachment the row falls back to the bundled video_item picture,
        // replacing whatever the holder last displayed.
        if (item.getAttachmentMap().getImage() != null) {
            Glide.with(holder.ivItem.getContext()).load(item.getAttachmentMap().getImage().getAttachmentUrl()).into(holder.ivItem);
        } else {
            holder.ivItem.setImageResource(R.mipmap.video_item);
        }
        // A null count shows "0" because String.valueOf on a null object would print "null". The
        // income branch below follows the same rule.
        if (item.getUniquePlayCounter() != null) {
            holder.tvViews.setText(String.valueOf(item.getUniquePlayCounter()));
        } else {
            holder.tvViews.setVisibility(View.VISIBLE);
            holder.tvViews.setText("0");
        }
        if (item.getRewardTotalAmount() != null) {
            holder.tvIncome.setText(String.valueOf(item.getRewardTotalAmount()));
        } else {
            holder.tvIncome.setVisibility(View.VISIBLE);
            holder.tvIncome.setText("0");
        }
        // Passed and not_passed courses open the upload screen. Every other case, including
        // pending and a null status, opens the player.
        holder.layoutItem.setOnClickListener(v -> {
            if (item.getAuditStatus() != null && (item.getAuditStatus().equals("not_passed") || (item.getAuditStatus().equals("passed")))) {
                Intent intent = new Intent(holder.layoutItem.getContext(), UploadCourseActivity.class);
                intent.putExtra("videoCourseId", item.getId());
                holder.layoutItem.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(holder.layoutItem.getContext(), VideoPlayActivity.class);
                intent.putExtra("videoCourseId", item.getId());
                holder.layoutItem.getContext().startActivity(intent);
            }
        });

    }

    /**
     * Caches the row's views, looked up once at creation, so binding does not search the layout
     * again on each reuse.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItem;
        TextView textTitle;
        TextView tvDateTime;
        TextView tvViews;
        TextView tvIncome;
        ImageView imageResult;
        ConstraintLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            ivItem = itemView.findViewById(R.id.ivItem);
            imageResult = itemView.findViewById(R.id.imageResult);
            textTitle = itemView.findViewById(R.id.textTitle);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvViews = itemView.findViewById(R.id.tvViews);
            tvIncome = itemView.findViewById(R.id.tvIncome);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }

}
