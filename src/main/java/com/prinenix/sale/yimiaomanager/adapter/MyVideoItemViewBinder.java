/*
 * Renders one row of the user's uploaded course list for a MultiType adapter. onCreateViewHolder
 * inflates the row and caches its views in ViewHolder, and onBindViewHolder fills them from a
 * paged course entry. The row shows an audit badge, title, update time, cover, play count and
 * reward total. A tap opens the upload screen or the player, depending on the audit status.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.view.activity.UploadCourseActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VideoPlayActivity;

import me.drakeet.multitype.ItemViewBinder;

public class MyVideoItemViewBinder extends ItemViewBinder<MyCourseBean.PagingBean.PagedListBean, MyVideoItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyCourseBean.PagingBean.PagedListBean bean) {
        // A null audit status hides the badge. The three known values "passed", "pending" and
        // "not_passed" each pick their own icon, and any other non-null value shows the badge
        // without changing its image.
        if (bean.getAuditStatus() != null) {
            holder.imageResult.setVisibility(View.VISIBLE);
            if (bean.getAuditStatus().equals("passed")) {
                holder.imageResult.setImageResource(R.mipmap.pass);
            } else if (bean.getAuditStatus().equals("pending")) {
                holder.imageResult.setImageResource(R.mipmap.review);
            } else if (bean.getAuditStatus().equals("not_passed")) {
                holder.imageResult.setImageResource(R.mipmap.notthrough);
            }
        } else {
            holder.imageResult.setVisibility(View.GONE);
        }

        holder.textTitle.setText(bean.getCourseTitle());
        holder.tvDateTime.setText(bean.getUpdatedAt());

        // With an image attachment, Glide loads its URL into ivItem; otherwise the local
        // video_item placeholder is set, so a recycled row does not keep another course's cover.
        // getAttachmentMap() is dereferenced without a null check, so each bean needs one.
        if (bean.getAttachmentMap().getImage() != null) {
            Glide.with(holder.ivItem.getContext()).load(bean.getAttachmentMap().getImage().getAttachmentUrl()).into(holder.ivItem);
        } else {
            holder.ivItem.setImageResource(R.mipmap.video_item);
        }
        // Null counters display "0" instead of empty text. For example, a null play counter and a
        // reward total of 12 show "0" and "12".
        if (bean.getUniquePlayCounter() != null) {
            holder.tvViews.setText(String.valueOf(bean.getUniquePlayCounter()));
        } else {
            holder.tvViews.setVisibility(View.VISIBLE);
            holder.tvViews.setText("0");
        }
        if (bean.getRewardTotalAmount() != null) {
            holder.tvIncome.setText(String.valueOf(bean.getRewardTotalAmount()));
        } else {
            holder.tvIncome.setVisibility(View.VISIBLE);
            holder.tvIncome.setText("0");
        }
        // The status is read again from the bound bean at click time. Reviewed courses ("passed"
        // or "not_passed") open UploadCourseActivity, while pending or null open
        // VideoPlayActivity. Both pass the course id as the "videoCourseId" extra.
        holder.layoutItem.setOnClickListener(v -> {
            if (bean.getAuditStatus() != null && (bean.getAuditStatus().equals("not_passed") || bean.getAuditStatus().equals("passed"))) {
                Intent intent = new Intent(holder.layoutItem.getContext(), UploadCourseActivity.class);
                intent.putExtra("videoCourseId", bean.getId());
                holder.layoutItem.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(holder.layoutItem.getContext(), VideoPlayActivity.class);
                intent.putExtra("videoCourseId", bean.getId());
                holder.layoutItem.getContext().startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_video_item, parent, false);
        return new MyVideoItemViewBinder.ViewHolder(view);
    }

    /**
     * Views are looked up once per inflated row, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItem;
        TextView textTitle;
        TextView tvDateTime;
        TextView tvViews;
        TextView tvIncome;
        ConstraintLayout layoutItem;
        ImageView imageResult;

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
