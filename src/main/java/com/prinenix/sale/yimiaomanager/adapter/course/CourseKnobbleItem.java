/*
 * Binds one course section row: it shows the section title and picks the row's look from two flags
 * on the bound bean, with playing taking priority over watched. The indicator visibility and title
 * colour are set on every bind, so a recycled view never keeps the look of an earlier section.
 */
package com.prinenix.sale.yimiaomanager.adapter.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CourseInfoBean;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;

import pl.droidsonroids.gif.GifImageView;

public class CourseKnobbleItem extends TreeItem<CourseInfoBean.ChapterListBean.CourseSectionListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_coursse_knobble_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView tvNobbleTitle =holder.getTextView(R.id.tvNobbleTitle);

        tvNobbleTitle.setText(data.getSectionTitle());
        GifImageView ivCoursePlay = (GifImageView) holder.getImageView(R.id.ivCoursePlay);
        // A playing section shows the animated indicator and the primary colour, whether or not it
        // was watched before.
        if (data.isPlaying()){
            ivCoursePlay.setVisibility(View.VISIBLE);
            tvNobbleTitle.setTextColor(ContextCompat.getColor(tvNobbleTitle.getContext(),R.color.colorPrimary));
        }else {
            // INVISIBLE rather than GONE keeps the indicator's space, so titles stay aligned
            // across rows.
            ivCoursePlay.setVisibility(View.INVISIBLE);
            if (data.isWatched()){
                //学习过
                tvNobbleTitle.setTextColor(ContextCompat.getColor(tvNobbleTitle.getContext(),R.color.nine_black));
            }else {
                //未学习过
                tvNobbleTitle.setTextColor(ContextCompat.getColor(tvNobbleTitle.getContext(),R.color.three_black));
            }

        }

    }

}
