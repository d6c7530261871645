/*
 * Shows one safety-list entry of a product detail as a name and a status label in a MultiType
 * list. onCreateViewHolder inflates the row and caches its two text views. onBindViewHolder turns
 * the entry's coded value into a Chinese label, and hides both views when the value is null.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class SaftyItemViewBinder extends ItemViewBinder<ProductDetailBean.ProductBean.SafetyListBean, SaftyItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull SaftyItemViewBinder.ViewHolder holder, @NonNull ProductDetailBean.ProductBean.SafetyListBean safetyListBean) {
        holder.textName.setText(safetyListBean.getSafetyName());
        // When the value is null, the name and the label are hidden instead of showing an empty
        // label. Both visibilities are set again on every bind because holders are recycled and
        // may still carry an earlier state.
        if (safetyListBean.getSafetyValue() != null) {
            if (safetyListBean.getSafetyValue().equals("no_mention")) {
                // The codes map to labels as follows: "no_mention" gives 未提及 (not mentioned),
                // "include" gives 含 (contains) and "exclude" gives 不含 (does not contain).
                holder.textDesc.setText("未提及");
            } else if (safetyListBean.getSafetyValue().equals("include")) {
                holder.textDesc.setText("含");
            } else if (safetyListBean.getSafetyValue().equals("exclude")) {
                holder.textDesc.setText("不含");
            }
            holder.textDesc.setVisibility(View.VISIBLE);
            holder.textName.setVisibility(View.VISIBLE);
        } else {
            holder.textDesc.setVisibility(View.GONE);
            holder.textName.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected SaftyItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_safty_list, parent, false);
        return new SaftyItemViewBinder.ViewHolder(view);
    }

    /**
     * Looks up the two text views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textName;
        TextView textDesc;


        ViewHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.textName);
            textDesc = itemView.findViewById(R.id.textDesc);
        }
    }

}
