/*
 * Leaf row of the product tree: it shows a product's abbreviation, and a tap on the row layout
 * opens ProductDetailActivity for that product.
 */
package com.prinenix.sale.yimiaomanager.adapter.product;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductListBean;
import com.prinenix.sale.yimiaomanager.view.activity.ProductDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;

public class SpeciesItem extends TreeItem<ProductListBean.PagingBean.PagedListBean.VendorListBean.ProductBaseListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_species_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        holder.setText(R.id.text_species, data.getProductAbbr());
        // The listener is set again on each bind, so a recycled holder opens the product bound
        // last rather than an earlier one.
        holder.setOnClickListener(R.id.layoutItem, view -> {
           openProductDetail(holder,view);
        });
    }

    /**
     * @Desc 打开疫苗产品详情页
     */

    private void openProductDetail(ViewHolder holder, View view) {
        // Only the product id is passed, under the key "productBaseId"; the detail screen must
        // read that same key.
        Intent intent = new Intent(holder.itemView.getContext(), ProductDetailActivity.class);
        intent.putExtra("productBaseId",getData().getProductBaseId());
        holder.itemView.getContext().startActivity(intent);
    }

}
