/*
 * Binds a course to a card showing its image, title, learner count and a price or status label
 * chosen from its payment type, and opens the course detail screen on tap. Each bind first resets
 * the label, price and discount badge to a default. One branch per payment type then adjusts them,
 * comparing the end time of limited offers with the current clock. Taps go through a login check
 * and a user-type check before the detail screen opens.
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
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.CourseDetailActivity;

import java.text.ParseException;

import me.drakeet.multitype.ItemViewBinder;

public class ItemMyCourseViewBinder extends ItemViewBinder<CourseBean, ItemMyCourseViewBinder.ViewHolder> {

    private boolean paid = false;

    public ItemMyCourseViewBinder(boolean paid) {
        this.paid = paid;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseBean item) {
        Glide.with(holder.ivCoursePhoto.getContext())
                .load(item.getCourseImageUrl())
                .into(holder.ivCoursePhoto);
        holder.tvCourseTitle.setText(item.getCourseTitle());
        // The count is followed by the fixed text 人学习完, so a viewer number of 30 gives "30人学习完".
        holder.tvLearnNum.setText(item.getViewerNumber() + "人学习完");
        // These defaults are set before branching: badge and price hidden, status shown. Each
        // branch changes only what differs, so a recycled card does not keep another course's
        // layout. A payment type matching none of the five strings keeps these defaults.
        holder.ivLimitDiscount.setVisibility(View.GONE);
        holder.tvSalePrice.setVisibility(View.GONE);
        holder.tvState.setVisibility(View.VISIBLE);
        if (item.getPaymentType().equals("limited_discount")) {
            //限时折扣
            holder.tvState.setVisibility(View.GONE);
            holder.tvSalePrice.setVisibility(View.VISIBLE);
            holder.ivLimitDiscount.setVisibility(View.VISIBLE);
            try {
                // limitedEnd is turned into epoch milliseconds. An end at or before now means the
                // discount is over, so the badge is hidden and the sale price is shown, while a
                // later end shows the discount price. For example, an end equal to the current
                // time counts as expired.
                long end = Long.parseLong(TimeUtil.getTime(item.getLimitedEnd()));
                if (end <= System.currentTimeMillis())      //时间已到，不再为限时折扣，结束时间设为显示原价
                {
                    holder.ivLimitDiscount.setVisibility(View.GONE);
                    holder.tvSalePrice.setText(CommonUtil.addRmbPrice(holder.tvSalePrice.getContext(), item.getSalePrice(), 12, 17));
                } else {
                    holder.tvSalePrice.setText(CommonUtil.addRmbPrice(holder.tvSalePrice.getContext(), item.getDiscountPrice(), 12, 17));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (item.getPaymentType().equals("integral")) {
            //积分课程
            holder.tvState.setVisibility(View.GONE);
            holder.tvSalePrice.setVisibility(View.VISIBLE);
            // Integral courses show the integral amount through addIntegral in place of a price.
            holder.tvSalePrice.setText(CommonUtil.addIntegral(holder.tvSalePrice.getContext(), item.getIntegral()));
        } else if (item.getPaymentType().equals("free")) {
            //免费课程
            holder.tvState.setText("免费");
        } else if (item.getPaymentType().equals("pay")) {
            //正常销售
            holder.tvSalePrice.setVisibility(View.VISIBLE);
            holder.tvState.setVisibility(View.GONE);
            holder.tvSalePrice.setText(CommonUtil.addRmbPrice(holder.tvSalePrice.getContext(), item.getSalePrice(), 12, 17));
        } else if (item.getPaymentType().equals("limited_free")) {
            holder.tvState.setText("限时免费");
            try {
                long end = Long.parseLong(TimeUtil.getTime(String.valueOf(item.getLimitedEnd())));
                // This check is strict, so an end equal to now still counts as free, whereas the
                // discount branch treats it as ended. Once the end has passed, the card switches
                // to the sale price and hides the status.
                if (end < System.currentTimeMillis())  //限时免费课到期，变更销售价
                {
                    holder.ivLimitDiscount.setVisibility(View.GONE);
                    holder.tvSalePrice.setText(CommonUtil.addRmbPrice(holder.tvSalePrice.getContext(), item.getSalePrice(), 12, 17));
                    holder.tvSalePrice.setVisibility(View.VISIBLE);
                    holder.tvState.setVisibility(View.GONE);
                } else      //限时免费
                {
                    holder.tvState.setText("限时免费");
                    holder.tvSalePrice.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The tap acts only when the user is logged in and passTypeId accepts the course's paid
        // flag and user types. Otherwise nothing opens here.
        holder.layoutItem.setOnClickListener(v -> {
            if (CommonUtil.isLogin(holder.ivCoursePhoto.getContext())) {
                if (CommonUtil.passTypeId(item.isPaid(), holder.ivCoursePhoto.getContext(), item.getUserTypeIds(), "课程")) {
                    Intent intent = new Intent(holder.ivCoursePhoto.getContext(), CourseDetailActivity.class);
                    // A courseId of 0 falls back to the item's own id. For example, courseId 0
                    // with id 42 passes 42 as the "courseId" extra.
                    if (item.getCourseId() == 0) {
                        intent.putExtra("courseId", item.getId());
                    } else {
                        intent.putExtra("courseId", item.getCourseId());
                    }
                    holder.ivCoursePhoto.getContext().startActivity(intent);
                }
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_course, parent, false);
        return new ViewHolder(root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCoursePhoto;
        TextView tvCourseTitle;
        TextView tvLearnNum;
        TextView tvState;
        TextView tvSalePrice;
        ImageView ivLimitDiscount;
        ConstraintLayout layoutItem;

        ViewHolder(View view) {
            super(view);
            ivCoursePhoto = view.findViewById(R.id.ivCoursePhoto);
            ivLimitDiscount = view.findViewById(R.id.ivLimitDiscount);
            tvCourseTitle = view.findViewById(R.id.tvCourseTitle);
            tvLearnNum = view.findViewById(R.id.tvLearnNum);
            tvState = view.findViewById(R.id.tvState);
            tvSalePrice = view.findViewById(R.id.tvSalePrice);
            layoutItem = view.findViewById(R.id.layoutItem);
        }
    }
}
