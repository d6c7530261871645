/*
 * Leaf row of the product list tree that shows only a product abbreviation in tree_species_layout;
 * it has no children and no expand arrow, and its data is one entry of a vendor's product list.
 */
package com.prinenix.sale.yimiaomanager.item.product;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductListBean;

//品种 的 2级
public class SpeciesItem extends TreeItem<ProductListBean.PagingBean.PagedListBean.VendorListBean.ProductBaseListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_species_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView textSpeciesView = holder.getTextView(R.id.text_species);
        textSpeciesView.setText(data.getProductAbbr());
    }
}
