/*
 * Feeds the second level of the two-level dictionary spinner with ChildrenBean items labelled by
 * dictName; for each item it does exactly what DropDownDictAdapter2 does.
 */
package com.prinenix.sale.yimiaomanager.adapter.dict;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;

import java.util.List;

/**
 * 两级字典下拉框（DictSpinner）的第二级
 */
public class DropDownDictAdapter22 extends MaterialSpinnerAdapter<InfectiousDictBean.DictListBean.ChildrenBean> {

    public DropDownDictAdapter22(Context context, List<InfectiousDictBean.DictListBean.ChildrenBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getDictName();
    }
}
