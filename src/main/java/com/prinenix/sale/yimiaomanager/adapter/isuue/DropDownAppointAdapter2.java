/*
 * Shows the ProductListBean products nested under one vaccine category in a MaterialSpinner and
 * labels each by name; this is the second level of ProductManageBean's category, product, vendor
 * and format nesting.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.ProductManageBean;

import java.util.List;

/**
 * 门诊疫苗产品下拉框：显示名称
 */
public class DropDownAppointAdapter2 extends MaterialSpinnerAdapter<ProductManageBean.ClassListBean.ProductListBean> {

    public DropDownAppointAdapter2(Context context, List<ProductManageBean.ClassListBean.ProductListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getName();
    }
}
