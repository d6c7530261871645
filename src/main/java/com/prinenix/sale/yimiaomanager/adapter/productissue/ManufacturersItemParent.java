/*
 * Vendor group row of the issue tree: it shows the vendor's country abbreviation, its total issued
 * quantity in a smaller font, and an expand arrow, and builds its children from the vendor's
 * product list.
 */
package com.prinenix.sale.yimiaomanager.adapter.productissue;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItemGroup;

import java.util.List;

public class ManufacturersItemParent extends TreeItemGroup<ProductIssueItemListBean.PagingBean.PagedListBean.VendorListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.tree_manufacturers_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        holder.setText(R.id.text_to, data.getVaccineVendorCountryAbbr());

        // For a vendor total of 80 the text is "（80 支/粒）"; a SpannableString lets the size be set
        // on the text itself rather than on the TextView.
        SpannableString spannableString = new SpannableString("（" +  data.getVendorTotalQty() + " 支/粒）");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12,true);//dip
        // The span runs from index 0 to the string's length, so all of it is drawn at 12; the true
        // argument makes that size dip instead of pixels.
        spannableString.setSpan(absoluteSizeSpan,0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getTextView(R.id.text_country).setText(spannableString);
        // The arrow is picked at bind time from isExpand(): down when open, right when closed.
        holder.setImageResource(R.id.iv_arrow, isExpand() ? R.mipmap.arrow_bottom_half_black : R.mipmap.arrow_right_half_black);

    }

    @Nullable
    @Override
    protected List<TreeItem> initChild(ProductIssueItemListBean.PagingBean.PagedListBean.VendorListBean data) {
        //noinspection unchecked
        return ItemHelperFactory.createItems(data.getProductBaseList(), this);
    }

}
