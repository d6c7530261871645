/*
 * Binds one day of a clinic work schedule into a list row: the date, morning and afternoon hours
 * with their order limits, and an edit button. A "REST" value for a half-day is shown as a fixed
 * label in the primary color instead of hours. Tapping edit opens OutpatientDayModifyActivity with
 * the date string and the whole item as extras, so the item type must be storable in an Intent.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ConvertWorkRestBean;
import com.prinenix.sale.yimiaomanager.view.activity.OutpatientDayModifyActivity;

import me.drakeet.multitype.ItemViewBinder;

public class OutpatientManageDayItemViewBinder extends ItemViewBinder<ConvertWorkRestBean, OutpatientManageDayItemViewBinder.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ConvertWorkRestBean item) {
        // workDate must be a decimal epoch-millisecond string; anything else throws
        // NumberFormatException during binding.
        holder.tvCalendar.setText(DateTimeUtils.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(item.getWorkDate()))));
        // Matching is exact and case-sensitive, and a null time throws; both branches set the
        // color as well as the text, because a recycled holder would otherwise keep the previous
        // day's color.
        if (item.getWorkAmTime().equals("REST")) {
            holder.tvAmTime.setText("休息");
            holder.tvAmTime.setTextColor(ContextCompat.getColor(holder.tvAmTime.getContext(), R.color.colorPrimary));
        } else {
            holder.tvAmTime.setText(item.getWorkAmTime());
            holder.tvAmTime.setTextColor(ContextCompat.getColor(holder.tvAmTime.getContext(), R.color.three_black));
        }
        if (item.getWorkPmTime().equals("REST")) {
            holder.tvPmTime.setText("休息");
            holder.tvPmTime.setTextColor(ContextCompat.getColor(holder.tvPmTime.getContext(), R.color.colorPrimary));
        } else {
            holder.tvPmTime.setTextColor(ContextCompat.getColor(holder.tvPmTime.getContext(), R.color.three_black));
            holder.tvPmTime.setText(item.getWorkPmTime());
        }
        // Each limit is shown followed by a unit suffix, so a limit of 12 appears as "12" plus
        // that suffix.
        if (TextUtils.isEmpty(String.valueOf(item.getMaxAmOrderCount()))) {
            holder.tvAmNum.setText("0人");
        } else {
            holder.tvAmNum.setText(item.getMaxAmOrderCount() + "人");
        }
        if (TextUtils.isEmpty(String.valueOf(item.getMaxPmOrderCount()))) {
            holder.tvPmNum.setText("0人");
        } else {
            holder.tvPmNum.setText(item.getMaxPmOrderCount() + "人");
        }
        // The listener captures this bind's item, so the extras describe the day shown when the
        // row was last bound.
        holder.ivEdit.setOnClickListener(v -> {
            Intent intent = new Intent(holder.ivEdit.getContext(), OutpatientDayModifyActivity.class);
            intent.putExtra("date", item.getWorkDate());
            intent.putExtra("convert", item);
            holder.ivEdit.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_outpatient_manage_day, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCalendar;
        ImageView ivEdit;
        TextView tvAmTime;
        TextView tvAmNum;
        TextView tvPmTime;
        TextView tvPmNum;

        /**
         * Resolves the six views once per holder so binding reuses them.
         */
        ViewHolder(View root) {
            super(root);
            tvCalendar = root.findViewById(R.id.tvCalendar);
            ivEdit = root.findViewById(R.id.ivEdit);
            tvAmTime = root.findViewById(R.id.tvAmTime);
            tvAmNum = root.findViewById(R.id.tvAmNum);
            tvPmTime = root.findViewById(R.id.tvPmTime);
            tvPmNum = root.findViewById(R.id.tvPmNum);
        }
    }
}
