/*
 * Shows the vendors of one vaccine category in a MaterialSpinner, labelled by countryAbbr, and
 * lets the caller load another category's vendors into the same adapter through setItems.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;

import java.util.List;

/**
 * 厂家下拉框：显示厂家（国别）简称
 */
public class DropDownItemAdapter2 extends MaterialSpinnerAdapter<VaccineFilterBean.BaseSelectBean.VendorListBean> {

    public DropDownItemAdapter2(Context context, List<VaccineFilterBean.BaseSelectBean.VendorListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        VaccineFilterBean.BaseSelectBean.VendorListBean item = getItem(position);
        return item.getCountryAbbr();
    }

    /**
     * 换成另一组厂家（同一个列表对象时保持不变）；随后由调用方 notifyDataSetChanged
     */
    public void setItems(List<VaccineFilterBean.BaseSelectBean.VendorListBean> items) {
        List<VaccineFilterBean.BaseSelectBean.VendorListBean> own = getItems();
        // Without this reference check, passing back the adapter's own list would clear it first
        // and then refill it from itself, so three vendors would become zero.
        if (own != items) {
            own.clear();
            own.addAll(items);
        }
    }
}
