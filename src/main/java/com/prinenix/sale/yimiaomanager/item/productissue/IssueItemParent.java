/*
 * Top row of the product-issue tree for one year and vaccine category. It shows the year, the
 * category abbreviation and the total quantity in tree_vaccine_layout, and hides that layout's
 * price and second text views. Its children are one productissue.ManufacturersItemParent per
 * vendor, and those vendor rows build the product rows, so quantities appear at the category,
 * vendor and product levels.
 */
package com.prinenix.sale.yimiaomanager.item.productissue;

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
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;

import java.util.List;

//疫苗 的 1级
public class IssueItemParent extends TreeItemGroup<ProductIssueItemListBean.PagingBean.PagedListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_vaccine_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView textTimeVaccineView = holder.getTextView(R.id.text_time_vaccine);
        // Year and category are joined with a space, so a year Y and abbreviation ABC give Y年 ABC.
        textTimeVaccineView.setText(data.getStatYear() + "年" + " " + data.getVaccineCategoryAbbr());
        TextView textPriceView = holder.getTextView(R.id.text_price);
        textPriceView.setVisibility(View.GONE);
        TextView timeView = holder.getTextView(R.id.text_2);
        timeView.setVisibility(View.GONE);
        TextView numberView = holder.getTextView(R.id.text_1);
        // The total goes inside full-width brackets with its unit, so 1200 gives （1200 支/粒）.
        numberView.setText("（" + data.getCategoryTotalQty() + " 支/粒）");
        //箭头 展开是 向下箭头 关闭是  向右箭头
        ImageView arrowView = holder.getImageView(R.id.iv_arrow);
        arrowView.setImageResource(isExpand() ? R.mipmap.arrow_bottom_black : R.mipmap.arrow_right_black);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChildList(ProductIssueItemListBean.PagingBean.PagedListBean data) {
        List<TreeItem> treeItems = ItemHelperFactory.createTreeItemList(data.getVendorList(), ManufacturersItemParent.class, this);
        return treeItems;
    }

}
