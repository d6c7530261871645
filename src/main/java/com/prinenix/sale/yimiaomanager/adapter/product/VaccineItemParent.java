/*
 * Top-level group of the product tree, one per vaccine category: it shows the category
 * abbreviation with vendor and product counts, hides the price field, and builds its children as
 * vendor groups.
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

public class VaccineItemParent extends TreeItemGroup<ProductListBean.PagingBean.PagedListBean> {
    @Override
    public int getLayoutId() {
        return R.layout.tree_vaccine_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {

        holder.setText(R.id.text_time_vaccine, data.getVaccineCategoryAbbr());
        // With 3 vendors and 7 products the label reads "（厂家3个 产品7个", both counts sharing one
        // view.
        holder.setText(R.id.text_1, "（" + "厂家"+data.getCategoryLevelVendorCounter()+"个" +" " + "产品"+data.getCategoryLevelProductCounter()+"个");
        holder.setVisible(R.id.text_price,false);
        holder.setImageResource(R.id.iv_arrow, isExpand() ? R.mipmap.arrow_bottom_black : R.mipmap.arrow_right_black);
        // The separator view is hidden only for the row at adapter position 0, so the first
        // category has no line above it while later ones do.
        if (holder.getAdapterPosition() ==0){
            holder.setVisible(R.id.view,false);
        } else {
            holder.setVisible(R.id.view,true);
        }

    }

    /**
     * Unlike the other groups here, the child class is given explicitly, so every vendor entry
     * becomes a ManufacturersItemParent with this group as its parent.
     */
    @Nullable
    @Override
    protected List<TreeItem> initChild(ProductListBean.PagingBean.PagedListBean data) {
        //noinspection unchecked
        return ItemHelperFactory.createItems(data.getVendorList(), ManufacturersItemParent.class, this);
    }
}
