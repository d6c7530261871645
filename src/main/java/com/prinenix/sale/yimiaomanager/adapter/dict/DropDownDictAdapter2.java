/*
 * Feeds second-level infectious disease entries (ChildrenBean) to a MaterialSpinner and labels
 * each row by dictName; the list given to the constructor becomes the spinner's data.
 */
package com.prinenix.sale.yimiaomanager.adapter.dict;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;

import java.util.List;

/**
 * 传染病库：传染病（第二级字典）下拉框
 */
public class DropDownDictAdapter2 extends MaterialSpinnerAdapter<InfectiousDictBean.DictListBean.ChildrenBean> {

    public DropDownDictAdapter2(Context context, List<InfectiousDictBean.DictListBean.ChildrenBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getDictName();
    }
}
