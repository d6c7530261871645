/*
 * Renders a leaf row of the vaccine price tree: one product's abbreviation followed by its average
 * price in parentheses, with the brackets in one color and the price in red. Tapping the row opens
 * VaccinePriceDetailActivity with the product id, the product abbreviation as title, and the
 * statistic year. The year is read from the vaccine entry two levels up, so the row only works
 * when it sits under a vendor group that in turn sits under a vaccine group.
 */
package com.prinenix.sale.yimiaomanager.adapter.vaccine;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;
import com.prinenix.sale.yimiaomanager.view.activity.VaccinePriceDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;

import java.text.DecimalFormat;

public class SpeciesItem extends TreeItem<VaccinePriceList.PagingBean.VaccineListBean.VendorListBean.ProductBaseListBean> {

    private DecimalFormat df = new DecimalFormat("#.#");

    @Override
    public int getLayoutId() {
        return R.layout.tree_species_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        String species = data.getProductAbbr();
        // This row uses the full-width yen sign with one decimal place, so an average of 120
        // becomes "￥120.0".
        String price = "\uffe5"  + String.format("%.1f", Double.valueOf(data.getAvgPrice()));
        SpannableString spanString = new SpannableString(species + "(" + price + ")");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(holder.getTextView(R.id.text_species).getContext(), R.color.nine_black));
        // The span ranges are derived from prefix lengths. For species "HPV" and price "￥120.0",
        // the full text "HPV(￥120.0)" gets span 3..4 on "(", span 4..10 on the price and span
        // 10..11 on ")". The abbreviation itself keeps the TextView's own color.
        spanString.setSpan(span, species.length(), (species + "(").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(holder.getTextView(R.id.text_species).getContext(), R.color.red47));
        spanString.setSpan(span2, (species + "(").length(), (species + "(" + price).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span3 = new ForegroundColorSpan(ContextCompat.getColor(holder.getTextView(R.id.text_species).getContext(), R.color.nine_black));
        spanString.setSpan(span3, (species + "(" + price).length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getTextView(R.id.text_species).setText(spanString);

        // A new listener replaces the old one on every bind, so a recycled view always opens the
        // product it currently shows.
        holder.setOnClickListener(R.id.layoutItem, view -> {
            openDetailActivity(holder, view);
        });
    }

    private void openDetailActivity(ViewHolder holder, View view) {
        // This assumes a depth of exactly three: product under vendor under vaccine entry. A
        // missing parent or grandparent causes a NullPointerException, and a grandparent holding
        // another data type causes a ClassCastException.
        VaccinePriceList.PagingBean.VaccineListBean vaccine = (VaccinePriceList.PagingBean.VaccineListBean) (getParentItem().getParentItem()).getData();
        Intent intent = new Intent(holder.getView(R.id.layoutItem).getContext(), VaccinePriceDetailActivity.class);
        intent.putExtra("productBaseId", getData().getProductBaseId());
        intent.putExtra("title", getData().getProductAbbr());
        // The year comes from the top-level vaccine entry and not from the product bean.
        intent.putExtra("quoteYear", vaccine.getStatYear());
        holder.getView(R.id.layoutItem).getContext().startActivity(intent);
    }
}
