/*
 * Leaf row of the vaccine price tree that shows a product abbreviation followed by its average
 * price in brackets. The brackets are coloured nine_black and the price red47, while the name
 * keeps the view's default colour.
 */
package com.prinenix.sale.yimiaomanager.item.vaccine;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;

import java.text.DecimalFormat;

//品种 的 2级
public class SpeciesItem extends TreeItem<VaccinePriceList.PagingBean.VaccineListBean.VendorListBean.ProductBaseListBean> {
    private DecimalFormat df = new DecimalFormat("#.#");

    @Override
    public int getLayoutId() {
        return R.layout.tree_species_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        String name=data.getProductAbbr();
        // The price keeps one decimal place, so 5 becomes ￥5.0.
        String price ="￥" + String.format("%.1f", data.getAvgPrice());
        SpannableString spannableString = new SpannableString(name + "(" + price + ")");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(holder.getTextView(R.id.text_species).getContext(), R.color.nine_black));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(holder.getTextView(R.id.text_species).getContext(), R.color.red47));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(holder.getTextView(R.id.text_species).getContext(), R.color.nine_black));
        // Span boundaries come from the lengths of growing prefixes. For name AB and price ￥5.0,
        // the text AB(￥5.0) gets [2,3) for the opening bracket, [3,7) for the price and [7,8) for
        // the closing bracket.
        spannableString.setSpan(foregroundColorSpan, name.length(), (name + "(").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan1, (name + "(").length(), (name + "(" + price).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, (name + "(" + price).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getTextView(R.id.text_species).setText(spannableString);
    }
}
