/*
 * Shows document levels from UserTypeListBean.DictListBean in a MaterialSpinner and labels each
 * row by dictName; getItemText reads the item at the requested position and returns that name as
 * it is.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;

import java.util.List;

/**
 * 资料级别下拉框
 */
public class DropDownDocumentLevelAdapter extends MaterialSpinnerAdapter<UserTypeListBean.DictListBean> {

    public DropDownDocumentLevelAdapter(Context context, List<UserTypeListBean.DictListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position).getDictName();
    }
}
