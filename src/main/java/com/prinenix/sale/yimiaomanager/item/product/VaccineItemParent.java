/*
 * Top row of the product list tree for one vaccine category. It binds the category abbreviation
 * and its vendor and product counters, and hides the price field of tree_vaccine_layout, a layout
 * other category rows also use. Its child rows come from the category's vendor list, one
 * ManufacturersItemParent group per vendor, and each of those builds its own product rows, so data
 * flows from category to vendor to product.
 */
package com.prinenix.sale.yimiaomanager.item.product;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductListBean;

import java.util.List;

//疫苗 的 1级
public class VaccineItemParent extends TreeItemGroup<ProductListBean.PagingBean.PagedListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_vaccine_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView textTimeVaccineView = holder.getTextView(R.id.text_time_vaccine);
        textTimeVaccineView.setText(data.getVaccineCategoryAbbr());
        TextView textFactoryView = holder.getTextView(R.id.text_1);
        textFactoryView.setText("（厂家" + data.getCategoryLevelVendorCounter() + "个 产品" + data.getCategoryLevelProductCounter() + "个");
        TextView textPriceView = holder.getTextView(R.id.text_price);
        // The price view is hidden on every bind, so a holder bound here never shows a price,
        // whatever state it carried before.
        textPriceView.setVisibility(View.GONE);
        //箭头 展开是 向下箭头 关闭是  向右箭头
        ImageView arrowView = holder.getImageView(R.id.iv_arrow);
        arrowView.setImageResource(isExpand() ? R.mipmap.arrow_bottom_black : R.mipmap.arrow_right_black);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChildList(ProductListBean.PagingBean.PagedListBean data) {
        List<TreeItem> treeItems = ItemHelperFactory.createTreeItemList(data.getVendorList(), ManufacturersItemParent.class, this);
        return treeItems;
    }

}
