/*
 * Top row of the vaccine price tree for one year and vaccine category. It shows the year with the
 * category abbreviation, the category's average price and the expand arrow. It then builds one
 * ManufacturersItemParent per vendor as children, and those build the product rows in turn. Unlike
 * the other category rows here, it writes the price into the price view instead of hiding it.
 */
package com.prinenix.sale.yimiaomanager.item.vaccine;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;

import java.text.DecimalFormat;
import java.util.List;

//疫苗 的 1级
public class VaccineItemParent extends TreeItemGroup<VaccinePriceList.PagingBean.VaccineListBean> {
    private DecimalFormat df = new DecimalFormat("#.#");

    @Override
    public int getLayoutId() {
        return R.layout.tree_vaccine_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView textTimeVaccineView = holder.getTextView(R.id.text_time_vaccine);
        // Year and abbreviation are joined with no space, so a year Y and ABC give Y年ABC.
        textTimeVaccineView.setText(data.getStatYear() + "年" + data.getVaccineCategoryAbbr());
        TextView textPriceView = holder.getTextView(R.id.text_price);
        // The price keeps one decimal place, so 8.24 shows as ￥8.2.
        textPriceView.setText("￥" + String.format("%.1f", data.getAvgPrice()));
        //箭头 展开是 向下箭头 关闭是  向右箭头
        ImageView arrowView = holder.getImageView(R.id.iv_arrow);
        arrowView.setImageResource(isExpand() ? R.mipmap.arrow_bottom_black : R.mipmap.arrow_right_black);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChildList(VaccinePriceList.PagingBean.VaccineListBean data) {
        List<TreeItem> treeItems = ItemHelperFactory.createTreeItemList(data.getVendorList(), ManufacturersItemParent.class, this);
        return treeItems;
    }

}
