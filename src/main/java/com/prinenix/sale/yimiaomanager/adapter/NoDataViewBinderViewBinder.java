/*
 * Supplies the "no data" row for a MultiType list. A NoDataTypeBean item is shown by inflating
 * item_no_data_view_binder, and binding sets nothing because the layout carries no per-item
 * values.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NoDataTypeBean;

import me.drakeet.multitype.ItemViewBinder;

public class NoDataViewBinderViewBinder extends ItemViewBinder<NoDataTypeBean, NoDataViewBinderViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_no_data_view_binder, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoDataTypeBean noDataTypeBean) {

    }

    /**
     * Only holds the inflated view; there are no child views to look up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
