/*
 * Shows VaccineListBean.VaccineCategoryListBean categories in a MaterialSpinner and labels each
 * row by abbr; getItemText reads the item at the requested position and returns that abbreviation
 * unchanged.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.VaccineListBean;

import java.util.List;

/**
 * 疫苗种类下拉框
 */
public class DropDownVaccineAdapter extends MaterialSpinnerAdapter<VaccineListBean.VaccineCategoryListBean> {

    public DropDownVaccineAdapter(Context context, List<VaccineListBean.VaccineCategoryListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getAbbr();
    }
}
