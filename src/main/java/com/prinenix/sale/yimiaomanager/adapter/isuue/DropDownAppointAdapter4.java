/*
 * Shows the FormatListBean specifications nested under a VendorListBean in a MaterialSpinner and
 * labels each by name; this is the deepest level of ProductManageBean's category, product, vendor
 * and format nesting.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.ProductManageBean;

import java.util.List;

/**
 * 门诊产品规格下拉框：显示名称
 */
public class DropDownAppointAdapter4 extends MaterialSpinnerAdapter<ProductManageBean.ClassListBean.ProductListBean.VendorListBean.FormatListBean> {

    public DropDownAppointAdapter4(Context context, List<ProductManageBean.ClassListBean.ProductListBean.VendorListBean.FormatListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getName();
    }
}
