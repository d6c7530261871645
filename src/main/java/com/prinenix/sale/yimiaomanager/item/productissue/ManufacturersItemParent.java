/*
 * Vendor row of the product-issue tree. It binds the vendor's country abbreviation and total
 * quantity, shrinks the quantity text with a size span, and sets the arrow from the current expand
 * state. It builds product rows from the vendor's product list, and IssueItemParent creates it as
 * a child group.
 */
package com.prinenix.sale.yimiaomanager.item.productissue;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;

import java.util.List;

public class ManufacturersItemParent extends TreeItemGroup<ProductIssueItemListBean.PagingBean.PagedListBean.VendorListBean> {
    @Override
    public int getLayoutId() {
        return R.layout.tree_manufacturers_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        TextView textToView = holder.getTextView(R.id.text_to);
        textToView.setText(data.getVaccineVendorCountryAbbr());
        TextView textCountryView = holder.getTextView(R.id.text_country);
        String content = "（" + data.getVendorTotalQty() + " 支/粒）";
        SpannableString spannableString = new SpannableString(content);
        // The second argument true makes 12 a size in device-independent pixels rather than raw
        // pixels, so the text keeps the same physical size across screen densities.
        CharacterStyle charsizespan = new AbsoluteSizeSpan(12, true);
        // The span runs from 0 to the full length, so the whole bracketed quantity, such as （300
        // 支/粒）, is drawn small.
        spannableString.setSpan(charsizespan, 0, spannableString.length(), 33);
        textCountryView.setText(spannableString);
        //箭头 展开是 向下箭头 关闭是  向右箭头
        ImageView arrowView = holder.getImageView(R.id.iv_arrow);
        arrowView.setImageResource(isExpand() ? R.mipmap.arrow_bottom_half_black : R.mipmap.arrow_right_half_black);
    }

    @Nullable
    @Override
    protected List<TreeItem> initChildList(ProductIssueItemListBean.PagingBean.PagedListBean.VendorListBean data) {
        return ItemHelperFactory.createItems(data.getProductBaseList(), this);
    }
}
