/*
 * Renders the middle level of the vaccine price tree: one vendor row showing its country
 * abbreviation, a parenthesized average price in red, and an arrow that reflects whether the row
 * is expanded. VaccineItemParent builds these rows from its vendor list, and each row builds its
 * own children from the vendor's product list, passing itself as their parent so that leaf rows
 * can walk back up the tree.
 */
package com.prinenix.sale.yimiaomanager.adapter.vaccine;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItemGroup;

import java.util.List;

public class ManufacturersItemParent extends TreeItemGroup<VaccinePriceList.PagingBean.VaccineListBean.VendorListBean> {
    @Override
    public int getLayoutId() {
        return R.layout.tree_manufacturers_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {

        holder.setText(R.id.text_to, data.getVaccineVendorCountryAbbr());
        // The price is formatted with one decimal place in the default locale, so an average of
        // 12.34 becomes "¥12.3".
        String price = "\u00a5" +  String.format("%.1f", Double.valueOf(data.getAvgPrice()));
        SpannableString spanString = new SpannableString("（平均报价：" + price + "）");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.red3037));
        // The prefix "（平均报价：" is six characters, so the span runs from the currency sign up to,
        // but not including, the closing bracket. For "（平均报价：¥12.3）", which has length 12, the
        // range 6..11 colors exactly "¥12.3".
        spanString.setSpan(span, 6, spanString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getTextView(R.id.text_country).setText(spanString);
        holder.setImageResource(R.id.iv_arrow, isExpand() ? R.mipmap.arrow_bottom_half_black : R.mipmap.arrow_right_half_black);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChild(VaccinePriceList.PagingBean.VaccineListBean.VendorListBean item) {
        // The entries in the product list become this group's children, and this group is passed
        // as their parent. SpeciesItem, whose data type matches these entries, relies on that
        // parent link to reach the top-level vaccine entry.
        return ItemHelperFactory.createItems(item.getProductBaseList(), this);
    }
}
