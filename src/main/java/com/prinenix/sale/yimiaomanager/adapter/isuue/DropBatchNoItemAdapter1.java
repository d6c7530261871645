/*
 * Lists the vaccine categories for the batch-number expiry lookup in a MaterialSpinner and labels
 * each ProductIssueSelectBean by categoryName; getItemText looks up the item at the given position
 * and returns that name unchanged.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.BatchNoListBean;

import java.util.List;

/**
 * 批号查效期的疫苗种类下拉框
 */
public class DropBatchNoItemAdapter1 extends MaterialSpinnerAdapter<BatchNoListBean.ProductIssueSelectBean> {

    public DropBatchNoItemAdapter1(Context context, List<BatchNoListBean.ProductIssueSelectBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        BatchNoListBean.ProductIssueSelectBean item = getItem(position);
        return item.getCategoryName();
    }
}
