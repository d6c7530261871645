/*
 * Product leaf row of the issue tree: it shows the product abbreviation followed by its issued
 * quantity in smaller grey text, and a tap opens the monthly issue statistics for that product.
 * The launch reads data from both ancestors, so the item must sit under a vendor group that itself
 * sits under a year and category group.
 */
package com.prinenix.sale.yimiaomanager.adapter.productissue;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;
import com.prinenix.sale.yimiaomanager.view.activity.ProductIssueStatMonthlyActivity;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;

public class SpeciesItem extends TreeItem<ProductIssueItemListBean.PagingBean.PagedListBean.VendorListBean.ProductBaseListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_species_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        // For abbreviation "ABC" and quantity 5 the text is "ABC  (5 支/粒)"; the abbreviation's
        // length, 3, marks where the styled tail begins.
        SpannableString spannableString = new SpannableString(data.getProductAbbr()+"  "+ "("+""+data.getProductTotalQty()+" 支/粒)");
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF999999"));
        // The colour and size spans both start at the end of the abbreviation and run to the end,
        // so the name keeps the TextView's own style while the quantity part is grey and 12dp.
        spannableString.setSpan(foregroundColorSpan1,data.getProductAbbr().length(),spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan absoluteSizeSpan= new AbsoluteSizeSpan(12,true);
        spannableString.setSpan(absoluteSizeSpan,data.getProductAbbr().length(),spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        TextView textSpecies = holder.getTextView(R.id.text_species);
        textSpecies.setText(spannableString);

        // The listener is replaced on each bind, so a tap always uses the data bound last.
        holder.setOnClickListener(R.id.layoutItem, view -> {
            openIssueStatMonthly(textSpecies,view);
        });
    }

    /**
     * The TextView is used only for its Context.
     */
    private void openIssueStatMonthly(TextView v, View view) {
        // The grandparent's data supplies the year and category, and the parent's data the vendor
        // name; if the tree levels differ, these casts throw ClassCastException.
        ProductIssueItemListBean.PagingBean.PagedListBean pagedListBean = (ProductIssueItemListBean.PagingBean.PagedListBean) getParentItem().getParentItem().getData();
        ProductIssueItemListBean.PagingBean.PagedListBean.VendorListBean vendorListBean = (ProductIssueItemListBean.PagingBean.PagedListBean.VendorListBean) getParentItem().getData();
        Intent intent = new Intent(v.getContext(), ProductIssueStatMonthlyActivity.class);
        // The monthly screen reads these extras by key: the product id, code and abbreviation (the
        // abbreviation also serves as the title), the stat year as quoteYear, the category name
        // and the vendor name.
        intent.putExtra("productBaseId",getData().getProductBaseId());
        intent.putExtra("title",getData().getProductAbbr());
        intent.putExtra("quoteYear",pagedListBean.getStatYear());
        intent.putExtra("productCode",getData().getProductCode());
        intent.putExtra("productAbbr",getData().getProductAbbr());
        intent.putExtra("vaccineCategoryAbbr",pagedListBean.getVaccineCategoryName());
        intent.putExtra("vaccineVendorName",vendorListBean.getVaccineVendorName());
        v.getContext().startActivity(intent);
    }


}
