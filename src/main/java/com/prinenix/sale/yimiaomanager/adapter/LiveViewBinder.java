/*
 * Binds a live broadcast to a card with a cover image, title, start time, status tag and action
 * button. Both the card and the button open LiveCastActivity with the item's id once passTypeId
 * accepts the broadcast's user types. The tag image and button text come from comparing the
 * current time with the broadcast's start and end, so the same item can show a different state on
 * a later bind.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.LiveBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.LiveCastActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.ParseException;

import me.drakeet.multitype.ItemViewBinder;

public class LiveViewBinder extends ItemViewBinder<LiveBean, LiveViewBinder.ViewHolder> {

    private Activity activity;

    public LiveViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveBean item) {
        holder.tvLiveTitle.setText(item.getLiveTitle());
        // getMonthTime formats the raw start value for display. The same value is parsed again
        // below for the status check.
        holder.tvLiveTime.setText(TimeUtil.getMonthTime(item.getLiveStartAt()));
        Glide.with(holder.ivLivePhoto.getContext())
                .load(item.getImageUrl())
                .into(holder.ivLivePhoto);

        // The card and the button share identical handlers, so either tap has the same effect.
        // false is passed as passTypeId's paid flag for every broadcast.
        holder.liveItem.setOnClickListener(v -> {
            if (CommonUtil.passTypeId(false, holder.liveItem.getContext(), item.getUserTypeIds(), "直播")) {
                Intent intent = new Intent(holder.liveItem.getContext(), LiveCastActivity.class);
                intent.putExtra("liveId", item.getId());
                holder.liveItem.getContext().startActivity(intent);
            }
        });
        holder.button.setOnClickListener(v -> {
            if (CommonUtil.passTypeId(false, holder.liveItem.getContext(), item.getUserTypeIds(), "直播")) {
                Intent intent = new Intent(holder.liveItem.getContext(), LiveCastActivity.class);
                intent.putExtra("liveId", item.getId());
                holder.liveItem.getContext().startActivity(intent);
            }
        });


        try {
            // Start and end are converted to epoch milliseconds and compared with now. Before
            // start means not started, from start up to but excluding end means live, and from end
            // on means ended. With start 1000 and end 2000, now 999 shows 观看预告, 1000 shows 立即进入,
            // and 2000 shows 观看回放.
            long startTime = Long.parseLong(TimeUtil.getTime(item.getLiveStartAt()));
            long endTime = Long.parseLong(TimeUtil.getTime(item.getLiveEndAt()));
            long nowTime = System.currentTimeMillis();
            if (nowTime < startTime) {
                //未开始
                holder.ivLiveTag.setImageResource(R.mipmap.notat);
                holder.button.setText("观看预告");
            } else if (nowTime >= startTime && nowTime < endTime) {
                //正在直播
                holder.ivLiveTag.setImageResource(R.mipmap.livein);
                holder.button.setText("立即进入");
            } else {
                //已结束
                holder.ivLiveTag.setImageResource(R.mipmap.ended);
                holder.button.setText("观看回放");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_live, parent, false);
        return new ViewHolder(root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        YLCircleImageView ivLivePhoto;
        ImageView ivLiveTag;
        TextView tvLiveTitle;
        TextView tvLiveTime;
        Button button;
        ConstraintLayout liveItem;

        ViewHolder(View view) {
            super(view);
            ivLivePhoto = view.findViewById(R.id.ivLivePhoto);
            ivLiveTag = view.findViewById(R.id.ivLiveTag);
            tvLiveTitle = view.findViewById(R.id.tvLiveTitle);
            tvLiveTime = view.findViewById(R.id.tvLiveTime);
            button = view.findViewById(R.id.button);
            liveItem = view.findViewById(R.id.liveItem);
        }
    }
}
