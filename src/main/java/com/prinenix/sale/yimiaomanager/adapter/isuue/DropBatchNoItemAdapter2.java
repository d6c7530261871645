/*
 * Lists the vendors of a ProductIssueSelectBean in a MaterialSpinner for the batch-number expiry
 * lookup and labels each VendorListBean by its countryAbbr, so two vendors with the same
 * abbreviation look identical in the list.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.prinenix.sale.yimiaomanager.bean.BatchNoListBean;

import java.util.List;

/**
 * 批号查效期的厂家下拉框
 */
public class DropBatchNoItemAdapter2 extends MaterialSpinnerAdapter<BatchNoListBean.ProductIssueSelectBean.VendorListBean> {

    public DropBatchNoItemAdapter2(Context context, List<BatchNoListBean.ProductIssueSelectBean.VendorListBean> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        BatchNoListBean.ProductIssueSelectBean.VendorListBean item = getItem(position);
        return item.getCountryAbbr();
    }
}
