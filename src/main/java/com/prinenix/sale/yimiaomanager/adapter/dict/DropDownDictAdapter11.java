/*
 * Feeds the first level of the two-level dictionary spinner with DictListBean items labelled by
 * dictName; it adds no entry of its own, so any leading entry must already be in the list passed
 * in.
 */
package com.prinenix.sale.yimiaomanager.adapter.dict;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;

import java.util.List;

/**
 * 两级字典下拉框（DictSpinner）的第一级：首项为“取消选择”
 */
public class DropDownDictAdapter11 extends MaterialSpinnerAdapter<InfectiousDictBean.DictListBean> {

    public DropDownDictAdapter11(Context context, List<InfectiousDictBean.DictListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getDictName();
    }
}
