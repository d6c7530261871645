/*
 * Supplies the first-level infectious disease categories to a MaterialSpinner and uses each item's
 * dictName as the row label; the list passed in goes straight to the base adapter.
 */
package com.prinenix.sale.yimiaomanager.adapter.dict;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;

import java.util.List;

/**
 * 传染病库：传染病种类（第一级字典）下拉框
 */
public class DropDownDictAdapter extends MaterialSpinnerAdapter<InfectiousDictBean.DictListBean> {

    public DropDownDictAdapter(Context context, List<InfectiousDictBean.DictListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getDictName();
    }
}
