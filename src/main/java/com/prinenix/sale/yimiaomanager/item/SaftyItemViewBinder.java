/*
 * Shows one product safety entry as a name plus a Chinese label for its value, and hides both
 * views when the value is null.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;

import me.drakeet.multitype.ItemViewBinder;

//安全性

public class SaftyItemViewBinder extends ItemViewBinder<ProductDetailBean.ProductBean.SafetyListBean, SaftyItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_safty_list, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductDetailBean.ProductBean.SafetyListBean bean) {

        holder.textName.setText(bean.getSafetyName());
        if (bean.getSafetyValue() != null){
            // The mapping is "no_mention" → "未提及", "include" → "含" and "exclude" → "不含". Any other
            // non-null value leaves textDesc's earlier text in place while both views are shown.
            if(bean.getSafetyValue().equals("no_mention")) {
                holder.textDesc.setText("未提及");
            } else if (bean.getSafetyValue().equals("include")) {
                holder.textDesc.setText("含");
            } else if(bean.getSafetyValue().equals("exclude")) {
                holder.textDesc.setText("不含");
            }
            holder.textDesc.setVisibility(View.VISIBLE);
            holder.textName.setVisibility(View.VISIBLE);
        } else {
            // Both views are hidden here, and the branch above sets them visible again, which
            // matters when a holder is reused for a different entry.
            holder.textDesc.setVisibility(View.GONE);
            holder.textName.setVisibility(View.GONE);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView textName;
        TextView textDesc;

        ViewHolder(View root) {
            super(root);

            textName = root.findViewById(R.id.textName);
            textDesc = root.findViewById(R.id.textDesc);
        }
    }
}
