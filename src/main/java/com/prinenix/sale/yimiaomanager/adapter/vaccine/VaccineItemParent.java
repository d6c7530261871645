/*
 * Renders the top level of the vaccine price tree: one row per vaccine entry, titled with its
 * statistic year, "年" and its category abbreviation, followed by its average price and an expand
 * arrow. When the row is expanded, its children are ManufacturersItemParent rows built from the
 * entry's vendor list, and those rows in turn hold the product leaves.
 */
package com.prinenix.sale.yimiaomanager.adapter.vaccine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItemGroup;

import java.text.DecimalFormat;
import java.util.List;

public class VaccineItemParent extends TreeItemGroup<VaccinePriceList.PagingBean.VaccineListBean> {
    private DecimalFormat df = new DecimalFormat("#.#");

    @Override
    public int getLayoutId() {
        return R.layout.tree_vaccine_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        holder.setText(R.id.text_time_vaccine, data.getStatYear() + "年" + data.getVaccineCategoryAbbr());
        // The price is formatted to one decimal place after the full-width yen sign, so 88.25
        // becomes "￥88.3" under default rounding.
        holder.setText(R.id.text_price, "\uffe5" + String.format("%.1f", Double.valueOf(data.getAvgPrice())));
        holder.setImageResource(R.id.iv_arrow, isExpand() ? R.mipmap.arrow_bottom_black : R.mipmap.arrow_right_black);
        // Only the row at adapter position 0 hides R.id.view. Other positions show it.
        holder.setVisible(R.id.view, holder.getAdapterPosition() != 0);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChild(VaccinePriceList.PagingBean.VaccineListBean item) {
        // Unlike the vendor level, this call names the child class explicitly, so every vendor
        // entry becomes a ManufacturersItemParent with this row as its parent.
        return ItemHelperFactory.createItems(item.getVendorList(), ManufacturersItemParent.class, this);
    }
}
