/*
 * Vendor row of the vaccine price tree. It binds the vendor's country abbreviation and average
 * quote, colours the amount red, and sets the arrow from the current expand state. It builds
 * product rows from the vendor's product list, and VaccineItemParent in this package creates it as
 * a child group.
 */
package com.prinenix.sale.yimiaomanager.item.vaccine;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;

import java.util.List;

public class ManufacturersItemParent extends TreeItemGroup<VaccinePriceList.PagingBean.VaccineListBean.VendorListBean> {
    @Override
    public int getLayoutId() {
        return R.layout.tree_manufacturers_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView textToView = holder.getTextView(R.id.text_to);
        textToView.setText(data.getVaccineVendorCountryAbbr());
        TextView textCountryView = holder.getTextView(R.id.text_country);
        // The average price is formatted to one decimal place, so 12.34 becomes ¥12.3.
        String conyent = "¥" + String.format("%.1f", data.getAvgPrice());
        SpannableString spannableString = new SpannableString("（平均报价：" + conyent + "）");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.red3037));
        // The prefix （平均报价： is six characters long, so the red span starts at index 6. It ends one
        // before the length so the closing bracket stays uncoloured: for ¥12.3 the text is 12
        // characters and red covers indices 6 to 10.
        spannableString.setSpan(foregroundColorSpan, 6, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textCountryView.setText(spannableString);
        //箭头 展开是 向下箭头 关闭是  向右箭头
        ImageView arrowView = holder.getImageView(R.id.iv_arrow);
        arrowView.setImageResource(isExpand() ? R.mipmap.arrow_bottom_half_black : R.mipmap.arrow_right_half_black);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChildList(VaccinePriceList.PagingBean.VaccineListBean.VendorListBean data) {
        return ItemHelperFactory.createItems(data.getProductBaseList(), this);
    }
}
