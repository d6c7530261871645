/*
 * Binds recommended video courses to rows showing a title and a play icon, and marks a row as
 * selected when tapped. The ViewHolder records the title colors and play icon the layout was
 * inflated with. Each bind restores them, so the selected look lives only on the holder and is
 * dropped when the row is rebound to any item. Clicks go to the listener given to the constructor.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.HomeVideosBean;

import me.drakeet.multitype.ItemViewBinder;

public class HomeVideosItemViewBinder extends ItemViewBinder<HomeVideosBean.RecommendVideoCourseListBean, HomeVideosItemViewBinder.ViewHolder> {

    public OnItemClickListener listener;

    public HomeVideosItemViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final HomeVideosBean.RecommendVideoCourseListBean item) {
        holder.tvTitle.setText(item.getCourseTitle());
        // Restoring the defaults here clears a highlight left by a click on whatever item this
        // recycled holder showed before.
        holder.tvTitle.setTextColor(holder.defaultTitleColors);
        holder.ivPlay.setImageDrawable(holder.defaultPlayIcon);
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first. Then the tapped row switches its title to the
                // btn_color_start color and its icon to ic_aplay, and other rows are not reset.
                listener.onClick(view, item);
                holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(),R.color.btn_color_start));
                holder.ivPlay.setImageResource(R.drawable.ic_aplay);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_videos_item, parent, false);
        return new ViewHolder(root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPlay;
        TextView tvTitle;
        LinearLayout layoutItem;
        ColorStateList defaultTitleColors;
        Drawable defaultPlayIcon;

        ViewHolder(View view) {
            super(view);
            ivPlay = view.findViewById(R.id.ivPlay);
            tvTitle = view.findViewById(R.id.tvTitle);
            layoutItem = view.findViewById(R.id.layoutItem);
            // Captured before any bind changes them, these serve as the reset values for every
            // later bind.
            defaultTitleColors = tvTitle.getTextColors();
            defaultPlayIcon = ivPlay.getDrawable();
        }
    }

    public interface OnItemClickListener{
        void onClick(View view,HomeVideosBean.RecommendVideoCourseListBean recommendVideoCourseListBean);
    }
}
