/*
 * Shows the products of one vendor (ProductBaseListBean) in a MaterialSpinner and labels each by
 * its abbr; this is the deepest level of VaccineFilterBean's category, vendor and product nesting.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;

import java.util.List;

/**
 * 产品规格下拉框：显示产品简称
 */
public class DropDownItemAdapter3 extends MaterialSpinnerAdapter<VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean> {

    public DropDownItemAdapter3(Context context, List<VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean item = getItem(position);
        return item.getAbbr();
    }
}
