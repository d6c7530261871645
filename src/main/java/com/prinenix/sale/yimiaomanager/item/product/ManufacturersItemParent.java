/*
 * Shows one vendor row of the product list tree. It binds the vendor's country abbreviation and
 * product count to tree_manufacturers_layout, picks the arrow from the current expand state, and
 * builds its child rows from the vendor's product list. product.VaccineItemParent creates it as a
 * child group by naming this class in its own initChildList.
 */
package com.prinenix.sale.yimiaomanager.item.product;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductListBean;

import java.util.List;

public class ManufacturersItemParent extends TreeItemGroup<ProductListBean.PagingBean.PagedListBean.VendorListBean> {
    @Override
    public int getLayoutId() {
        return R.layout.tree_manufacturers_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView textToView = holder.getTextView(R.id.text_to);
        textToView.setText(data.getVaccineVendorCountryAbbr());
        TextView textCountryView = holder.getTextView(R.id.text_country);
        // Wraps the count in full-width brackets, so a vendor with 5 products reads （产品5个）.
        textCountryView.setText("（产品" + data.getVendorLevelProductCounter() + "个）");
        //箭头 展开是 向下箭头 关闭是  向右箭头
        ImageView arrowView = holder.getImageView(R.id.iv_arrow);
        arrowView.setImageResource(isExpand() ? R.mipmap.arrow_bottom_half_black : R.mipmap.arrow_right_half_black);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChildList(ProductListBean.PagingBean.PagedListBean.VendorListBean data) {
        return ItemHelperFactory.createItems(data.getProductBaseList(), this);
    }
}
