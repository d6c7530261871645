/*
 * Binds a recommended video course into a row with a title and a play icon, and reports taps to
 * the OnItemClickListener given at construction. A tapped row is marked by recoloring its title
 * and swapping in another play icon. The holder saves the layout's original title colors and icon,
 * so each bind can undo that marking when the holder is reused for another course.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.HomeVideosBean;

import me.drakeet.multitype.ItemViewBinder;

public class HomeVideosItemViewBinder extends ItemViewBinder<HomeVideosBean.RecommendVideoCourseListBean, HomeVideosItemViewBinder
        .ViewHolder> {
    /**
     * Receives every row tap together with the tapped view and course.
     */
    public  OnItemClickListener listener;
    public HomeVideosItemViewBinder(OnItemClickListener listener){
        this.listener=listener;
    }

    @NonNull
    @Override
    protected HomeVideosItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_videos_item, parent, false);
        return new HomeVideosItemViewBinder.ViewHolder(root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPlay;
        TextView tvTitle;
        LinearLayout layoutItem;
        /**
         * Saved from the inflated layout before any click changes the views. Each bind restores
         * this state.
         */
        ColorStateList defaultTitleColors;
        Drawable defaultPlayIcon;
        ViewHolder(View itemView) {
            super(itemView);
            ivPlay=itemView.findViewById(R.id.ivPlay);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            layoutItem=itemView.findViewById(R.id.layoutItem);
            defaultTitleColors=tvTitle.getTextColors();
            defaultPlayIcon=ivPlay.getDrawable();

        }
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeVideosItemViewBinder.ViewHolder holder, @NonNull HomeVideosBean.RecommendVideoCourseListBean item) {
        holder.tvTitle.setText(item.getCourseTitle());
        // Resets the title color and play icon because a click changes them on the holder's views.
        // Without the reset, a reused holder would show another course as marked.
        holder.tvTitle.setTextColor(holder.defaultTitleColors);
        holder.ivPlay.setImageDrawable(holder.defaultPlayIcon);
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener before marking the row. The marking lives only on the views,
                // not on the item, so it disappears when the holder is bound to another item.
                listener.onClick(v,item);
                holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(),R.color.btn_color_start));
                holder.ivPlay.setImageResource(R.drawable.ic_aplay);
            }
        });
    }

    /**
     * Callback for row taps. It receives the clicked view and the course bound to that row.
     */
    public interface OnItemClickListener{
        void onClick(View v, HomeVideosBean.RecommendVideoCourseListBean homeCourseBean);
    }
}
