/*
 * Shows one weekday entry of a weekly clinic template: the weekday name, morning and afternoon
 * hours, and a close icon. As in the daily view, a "REST" half-day shows a fixed label instead of
 * hours, here in the blue primary color. Tapping the close icon reports the row's current adapter
 * position to the listener, and the listener performs the removal.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.WeekSetDetailListBean;
import com.prinenix.sale.yimiaomanager.utils.HanziUtils;

import me.drakeet.multitype.ItemViewBinder;

public class OutpatientTimeItemViewBinder extends ItemViewBinder<WeekSetDetailListBean, OutpatientTimeItemViewBinder.ViewHolder> {

    public OutpatientTimeItemViewBinder(DeleteItemListenrer listener) {
        this.listener = listener;
    }

    public interface DeleteItemListenrer {
        void delete(int position);
    }

    /**
     * Supplied by the constructor; every close tap calls it.
     */
    private DeleteItemListenrer listener;

    /**
     * Reads the position at click time rather than at bind time, so it stays correct after earlier
     * rows are removed; while the holder has no position it is RecyclerView.NO_POSITION (-1),
     * which the listener receives unchanged.
     */
    private void onDeleteClick(@NonNull ViewHolder holder, View view) {
        listener.delete(holder.getAdapterPosition());
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WeekSetDetailListBean item) {
        // weekDay is turned into display text by HanziUtils.numberToWeek.
        holder.tvWeekday.setText(HanziUtils.numberToWeek(item.getWeekDay()));

        // Text and color are both set in each branch because a recycled holder would otherwise
        // keep the last row's color; a null time throws.
        if (item.getAmWorkTime().equals("REST")) {
            holder.tvForenoonTime.setText("休息");
            holder.tvForenoonTime.setTextColor(ContextCompat.getColor(holder.tvForenoonTime.getContext(), R.color.colorPrimaryBlue));
        } else {
            holder.tvForenoonTime.setText(item.getAmWorkTime());
            holder.tvForenoonTime.setTextColor(ContextCompat.getColor(holder.tvForenoonTime.getContext(), R.color.three_black));
        }
        if (item.getPmWorkTime().equals("REST")) {
            holder.textAfternoonTime.setText("休息");
            holder.textAfternoonTime.setTextColor(ContextCompat.getColor(holder.textAfternoonTime.getContext(), R.color.colorPrimaryBlue));
        } else {
            holder.textAfternoonTime.setText(item.getPmWorkTime());
            holder.textAfternoonTime.setTextColor(ContextCompat.getColor(holder.textAfternoonTime.getContext(), R.color.three_black));
        }
        // Passes the holder rather than the bound item, so the delete position is looked up on
        // each tap.
        holder.ivClose.setOnClickListener(view -> onDeleteClick(holder, view));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_outpatient_time, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWeekday;
        TextView tvForenoonTime;
        TextView textAfternoonTime;
        ImageView ivClose;

        ViewHolder(View root) {
            super(root);
            tvWeekday = root.findViewById(R.id.tvWeekday);
            tvForenoonTime = root.findViewById(R.id.tvForenoonTime);
            textAfternoonTime = root.findViewById(R.id.textAfternoonTime);
            ivClose = root.findViewById(R.id.ivClose);
        }
    }
}
