/*
 * Binds one stock record into the row layout layout_outpaint_order_item. onCreateViewHolder
 * inflates the row and the static ViewHolder caches its views. onBindViewHolder fills the vaccine
 * details from the nested vaccine object and the waiting, appointed and injected counts from the
 * hospital data. It also writes the stock amount and wires the adjust button to open
 * SetRepertoryActivity for the record's id. Each nested object is checked for null separately, so
 * a record may show counts without vaccine details or the reverse.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.RepertoryBean;
import com.prinenix.sale.yimiaomanager.utils.NullUtil;
import com.prinenix.sale.yimiaomanager.view.activity.SetRepertoryActivity;

import me.drakeet.multitype.ItemViewBinder;

public class RepertoryItemViewBinder extends ItemViewBinder<RepertoryBean.DataBean.RecordsBean, RepertoryItemViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RepertoryBean.DataBean.RecordsBean bean) {
        // Without a vaccine object the four detail fields are cleared in this bind; each value
        // passes through NullUtil.checkString first.
        if (bean.getVaccine() != null) {
            holder.itemTitle.setText(NullUtil.checkString(bean.getVaccine().getName()));
            holder.tvProductName.setText(NullUtil.checkString(bean.getVaccine().getTopClassCn()));
            holder.tvManufacturer.setText(NullUtil.checkString(bean.getVaccine().getVenderCn()));
            holder.tvProductUnit.setText(NullUtil.checkString(bean.getVaccine().getFormatCn()));
        } else {
            // These fields are set to empty text rather than left alone, so a recycled row does
            // not keep another record's vaccine details.
            holder.itemTitle.setText("");
            holder.tvProductName.setText("");
            holder.tvManufacturer.setText("");
            holder.tvProductUnit.setText("");
        }
        // Without hospital data the three count fields are cleared in this bind.
        if (bean.getHospitalData() != null) {
            // The counts are converted with String.valueOf, so a count of zero shows as "0".
            holder.tvOrderList.setText(String.valueOf(bean.getHospitalData().getWaitingCount()));
            holder.textHaveAppointOrder.setText(String.valueOf(bean.getHospitalData().getAppointCount()));
            holder.tvCompleteList.setText(String.valueOf(bean.getHospitalData().getInjectedCount()));
        } else {
            holder.tvOrderList.setText("");
            holder.textHaveAppointOrder.setText("");
            holder.tvCompleteList.setText("");
        }
        // The stock amount is written on every bind.
        holder.textRepertory.setText(String.valueOf(bean.getStockAmount()));
        /** 调整库存按钮 */
        holder.btnAdjust.setOnClickListener(view -> {
                // The button's own context starts the activity. The record id goes in the "id"
                // extra, which SetRepertoryActivity reads to know which record to adjust.
                Intent intent = new Intent(holder.btnAdjust.getContext(), SetRepertoryActivity.class);
                intent.putExtra("id", bean.getId());
                holder.btnAdjust.getContext().startActivity(intent);
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it itself.
        View root = inflater.inflate(R.layout.layout_outpaint_order_item, parent, false);
        return new ViewHolder(root);
    }

    /**
     * The holder is static, so it keeps no reference to the binder. Each field is looked up once
     * when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //疫苗名称
        TextView itemTitle;
        //产品名称
        TextView tvProductName;
        //生产厂商
        TextView tvManufacturer;
        //产品剂型
        TextView tvProductUnit;
        //待预约
        TextView tvOrderList;
        //已预约
        TextView textHaveAppointOrder;
        //已完成
        TextView tvCompleteList;
        /**  库存 */
        TextView textRepertory;
        /**  调整库存 */
        Button btnAdjust;

        ViewHolder(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvManufacturer = itemView.findViewById(R.id.tvManufacturer);
            tvProductUnit = itemView.findViewById(R.id.tvProductUnit);
            tvOrderList = itemView.findViewById(R.id.tvOrderList);
            textHaveAppointOrder = itemView.findViewById(R.id.textHaveAppointOrder);
            tvCompleteList = itemView.findViewById(R.id.tvCompleteList);
            textRepertory = itemView.findViewById(R.id.textRepertory);
            btnAdjust = itemView.findViewById(R.id.btnAdjust);
        }
    }
}
