/*
 * Vendor group row of the product tree: it shows the vendor's country abbreviation, a product
 * count label and an expand arrow, and builds its children from the vendor's product list.
 */
package com.prinenix.sale.yimiaomanager.adapter.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductListBean;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItemGroup;

import java.util.List;

public class ManufacturersItemParent extends TreeItemGroup<ProductListBean.PagingBean.PagedListBean.VendorListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_manufacturers_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        holder.setText(R.id.text_to, data.getVaccineVendorCountryAbbr());
        // For a counter of 4 the label reads "（产品4个）", with full-width brackets around the product
        // count.
        holder.setText(R.id.text_country, "（" + "产品" + data.getVendorLevelProductCounter() + "个）");
        // The arrow is picked from isExpand() at bind time: the half-size down arrow when open,
        // the right arrow when closed, so it only changes when the row is bound again.
        holder.setImageResource(R.id.iv_arrow, isExpand() ? R.mipmap.arrow_bottom_half_black : R.mipmap.arrow_right_half_black);

    }

    @Nullable
    @Override
    protected List<TreeItem> initChild(ProductListBean.PagingBean.PagedListBean.VendorListBean data) {
        //noinspection unchecked
        return ItemHelperFactory.createItems(data.getProductBaseList(), this);
    }

}
