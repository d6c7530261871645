/*
 * Binds a CourseBean to a course card in a MultiType list: it loads the cover with Glide, fills in
 * the title and learner count, and uses the payment type to choose which of the price label, state
 * label, struck-through original price and discount badge to show. Each bind first resets those
 * views to price hidden, state shown and original price hidden, and each payment branch then
 * overrides them, so a recycled holder does not keep another course's layout. A tap on the cover
 * checks login and access before it opens the course detail screen with the course id.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.CourseDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.ParseException;

import me.drakeet.multitype.ItemViewBinder;

public class CourseBeanViewBinder extends ItemViewBinder<CourseBean, CourseBeanViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CourseBean bean) {
        Glide.with(holder.ivCoursePhoto.getContext()).load(bean.getCourseImageUrl()).into(holder.ivCoursePhoto);
        // The badge is set here and set again inside the limited_discount branch below, which
        // hides it once the discount has ended.
        if (bean.getPaymentType().equals("limited_discount")) {
            holder.ivLimitDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.ivLimitDiscount.setVisibility(View.GONE);
        }
        // The count goes before a fixed suffix, so 120 viewers reads as 120人学习完.
        holder.tvLearnNum.setText(bean.getViewerNumber() + "人学习完");
        holder.tvCoursePrice.setText(CommonUtil.addRmbPrice(holder.tvCoursePrice.getContext(), bean.getSalePrice(), 12, 17));
        // These are the defaults before the payment branches: price hidden, state label shown,
        // original price hidden. A branch that does not touch a view leaves it in this state.
        holder.tvCoursePrice.setVisibility(View.GONE);
        holder.tvState.setVisibility(View.VISIBLE);
        holder.tvCourseOriginPrice.setVisibility(View.GONE);
        if (bean.getPaymentType().equals("limited_discount")) {
            try {
                // TimeUtil turns the end time into a digit string, which is parsed as a long and
                // compared with the current epoch milliseconds, so an end equal to now already
                // counts as expired. If TimeUtil throws ParseException, the catch only logs it,
                // and the card keeps the defaults with the badge still visible.
                if (Long.parseLong(TimeUtil.getTime(bean.getLimitedEnd())) <= System.currentTimeMillis()) {
                    //已经过期，显示为售价
                    holder.ivLimitDiscount.setVisibility(View.GONE);
                    holder.tvCoursePrice.setText(CommonUtil.addRmbPrice(holder.tvCoursePrice.getContext(), bean.getSalePrice(), 12, 17));
                    holder.tvCourseOriginPrice.setVisibility(View.GONE);
                    holder.tvCoursePrice.setVisibility(View.VISIBLE);
                    holder.tvState.setVisibility(View.GONE);
                    holder.tvCoursePrice.setText(CommonUtil.addRmbPrice(holder.tvCoursePrice.getContext(), bean.getSalePrice(), 12, 17));
                } else {
                    // While the discount is still running, the discounted price replaces the sale
                    // price and the regular price is shown struck through.
                    holder.tvState.setVisibility(View.GONE);
                    holder.tvCoursePrice.setVisibility(View.VISIBLE);
                    holder.ivLimitDiscount.setVisibility(View.VISIBLE);
                    holder.tvCoursePrice.setText(CommonUtil.addRmbPrice(holder.tvCoursePrice.getContext(), bean.getDiscountPrice(), 12, 17));
                    holder.tvCourseOriginPrice.setText("原价：¥" + CommonUtil.trimNum(bean.getPrice()));
                    holder.tvCourseOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvCourseOriginPrice.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (bean.getPaymentType().equals("integral")) {
            //积分
            holder.tvState.setVisibility(View.GONE);
            // A points course shows the integral amount, formatted by CommonUtil, in the price
            // slot instead of a currency price.
            holder.tvCoursePrice.setVisibility(View.VISIBLE);
            holder.tvCoursePrice.setText(CommonUtil.addIntegral(holder.tvCoursePrice.getContext(), bean.getIntegral()));

        } else if (bean.getPaymentType().equals("free")) {
            // Only the text changes here: the state label is already visible from the defaults,
            // and the price and original price stay hidden.
            holder.tvState.setText("免费");
        } else if (bean.getPaymentType().equals("pay")) {
            // A paid course shows the sale price with the regular price struck through. The badge
            // stays hidden, because it was hidden above for any type other than limited_discount.
            holder.tvCoursePrice.setVisibility(View.VISIBLE);
            holder.tvState.setVisibility(View.GONE);
            holder.tvCoursePrice.setText(CommonUtil.addRmbPrice(holder.tvCoursePrice.getContext(), bean.getSalePrice(), 12, 17));
            holder.tvCourseOriginPrice.setText("原价：¥" + CommonUtil.trimNum(bean.getPrice()));
            holder.tvCourseOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvCourseOriginPrice.setVisibility(View.VISIBLE);
        } else if (bean.getPaymentType().equals("limited_free")) {
            try {
                // This uses the same expiry test as the discount branch; once the free period has
                // ended, the card falls back to the sale price.
                if (Long.parseLong(TimeUtil.getTime(bean.getLimitedEnd())) <= System.currentTimeMillis()) {
                    //已经过期，显示为售价
                    holder.ivLimitDiscount.setVisibility(View.GONE);
                    holder.tvCoursePrice.setText(CommonUtil.addRmbPrice(holder.tvCoursePrice.getContext(), bean.getSalePrice(), 12, 17));
                    holder.tvCoursePrice.setVisibility(View.VISIBLE);
                    holder.tvState.setVisibility(View.GONE);
                    holder.tvCoursePrice.setText(CommonUtil.addRmbPrice(holder.tvCoursePrice.getContext(), bean.getSalePrice(), 12, 17));
                    holder.tvCourseOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvCourseOriginPrice.setText("原价：¥" + CommonUtil.trimNum(bean.getPrice()));
                } else {
                    // While the free period runs, the state label reads 限时免费 and the price slot
                    // stays hidden, with the regular price shown struck through.
                    holder.tvState.setText("限时免费");
                    holder.tvCourseOriginPrice.setText("原价：¥" + CommonUtil.trimNum(bean.getPrice()));
                    holder.tvCourseOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvCourseOriginPrice.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.tvCourseTitle.setText(bean.getCourseTitle());
        // The listener is replaced on every bind and captures this bean, so a recycled cover opens
        // the course it currently shows. Nothing happens unless CommonUtil reports a logged-in
        // user.
        holder.ivCoursePhoto.setOnClickListener(v -> {
                    if (CommonUtil.isLogin(holder.ivCoursePhoto.getContext())) {
                        boolean pass;
                        // Access is granted when passTypeId accepts the user type ids for this
                        // course; otherwise it depends on whether the course is already paid.
                        if (CommonUtil.passTypeId(bean.isPaid(), holder.ivCoursePhoto.getContext(), bean.getUserTypeIds(), "课程")) {
                            pass = true;
                        } else {
                            pass = bean.isPaid();
                        }
                        //进入详情
                        if (pass) {
                            Intent intentCourseDetail = new Intent(holder.ivCoursePhoto.getContext(), CourseDetailActivity.class);
                            intentCourseDetail.putExtra("courseId", bean.getId());
                            holder.ivCoursePhoto.getContext().startActivity(intentCourseDetail);
                        }
                    }
                }
        );
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_course_bean, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Caches the card's views once per inflated row, so binding does not look them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivCoursePhoto;
        TextView tvState;
        ImageView ivLimitDiscount;
        TextView tvCourseTitle;
        TextView tvLearnNum;
        TextView tvCoursePrice;
        TextView tvCourseOriginPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ivCoursePhoto = (YLCircleImageView) itemView.findViewById(R.id.ivCoursePhoto);
            ivLimitDiscount = (ImageView) itemView.findViewById(R.id.ivLimitDiscount);
            tvCourseTitle = (TextView) itemView.findViewById(R.id.tvCourseTitle);
            tvLearnNum = (TextView) itemView.findViewById(R.id.tvLearnNum);
            tvCoursePrice = (TextView) itemView.findViewById(R.id.tvCoursePrice);
            tvState = itemView.findViewById(R.id.tvState);
            tvCourseOriginPrice = itemView.findViewById(R.id.tvCourseOriginPrice);
        }
    }
}
