/*
 * Shows VaccineFilterBean.BaseSelectBean vaccine categories in a MaterialSpinner and labels each
 * by its abbr; this is the top level of the category, vendor and product nesting that
 * DropDownItemAdapter2 and DropDownItemAdapter3 continue.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;

import java.util.List;

/**
 * 疫苗种类下拉框：显示种类简称
 */
public class DropDownItemAdapter extends MaterialSpinnerAdapter<VaccineFilterBean.BaseSelectBean> {

    public DropDownItemAdapter(Context context, List<VaccineFilterBean.BaseSelectBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        VaccineFilterBean.BaseSelectBean item = getItem(position);
        return item.getAbbr();
    }
}
