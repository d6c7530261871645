/*
 * Leaf row of the product-issue tree. It shows a product abbreviation followed by its total
 * quantity, and only the quantity part is styled grey and 12 dp, so the name keeps the layout's
 * own text style.
 */
package com.prinenix.sale.yimiaomanager.item.productissue;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;

//品种 的 2级
public class SpeciesItem extends TreeItem<ProductIssueItemListBean.PagingBean.PagedListBean.VendorListBean.ProductBaseListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_species_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView textSpeciesView = holder.getTextView(R.id.text_species);
        String content = data.getProductAbbr() + "  "+"(" + data.getProductTotalQty() + " 支/粒)";
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF999999"));
        // Both spans start at the abbreviation's length. With abbreviation ABC and quantity 200,
        // the text ABC  (200 支/粒) is grey and small from index 3 to the end. The abbreviation must
        // be non-null, since its length is taken here.
        spannableString.setSpan(foregroundColorSpan, data.getProductAbbr().length(), spannableString.length(), 33);
        CharacterStyle charsizespan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(charsizespan, data.getProductAbbr().length(), spannableString.length(), 33);
        textSpeciesView.setText(spannableString);
    }
}
