/*
 * Shows ProductManageBean.ClassListBean vaccine categories for a clinic in a MaterialSpinner,
 * using each item's name as the row label; the list given to the constructor is the spinner's
 * data.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.ProductManageBean;

import java.util.List;

/**
 * 门诊疫苗种类下拉框：显示名称
 */
public class DropDownAppointAdapter extends MaterialSpinnerAdapter<ProductManageBean.ClassListBean> {

    public DropDownAppointAdapter(Context context, List<ProductManageBean.ClassListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getName();
    }
}
