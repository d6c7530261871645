/*
 * Top-level group of the issue tree, one per year and vaccine category: the header shows the year,
 * the category and the total quantity, and its vendor children are created already expanded. It
 * reuses the product tree's category layout and hides the two fields it does not fill.
 */
package com.prinenix.sale.yimiaomanager.adapter.productissue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItemGroup;

import java.util.List;

public class IssueItemParent extends TreeItemGroup<ProductIssueItemListBean.PagingBean.PagedListBean> {
    @Override
    public int getLayoutId() {
        return R.layout.tree_vaccine_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {

        // The year is followed by 年 and a space, then the category abbreviation.
        holder.setText(R.id.text_time_vaccine, data.getStatYear() + "年 " + data.getVaccineCategoryAbbr());
        holder.setVisible(R.id.text_price,false);
        holder.setVisible(R.id.text_2,false);
        // For a total of 120 the label reads "（120 支/粒）".
        holder.setText(R.id.text_1, "（" +  data.getCategoryTotalQty() + " 支/粒）");
        holder.setImageResource(R.id.iv_arrow, isExpand() ? R.mipmap.arrow_bottom_black : R.mipmap.arrow_right_black);
        // The same first-row rule as the product category header: no separator above the item at
        // position 0.
        if (holder.getAdapterPosition() ==0){
            holder.setVisible(R.id.view,false);
        } else {
            holder.setVisible(R.id.view,true);
        }
    }

    /**
     * Adds nothing to the base click handling.
     */
    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChild(ProductIssueItemListBean.PagingBean.PagedListBean data) {
        //noinspection unchecked
        List<TreeItem> items = ItemHelperFactory.createItems(data.getVendorList(), this);
        // Every vendor group is opened before the list is returned, so expanding a year shows its
        // products at once; each created child must be a TreeItemGroup, or the cast throws
        // ClassCastException.
        for (int i=0;i<items.size();i++){
            TreeItemGroup<?> group = (TreeItemGroup<?>) items.get(i);

            group.setExpand(true);
        }
        return items;
    }
}
