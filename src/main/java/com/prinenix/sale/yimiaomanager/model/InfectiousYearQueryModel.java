/*
 * Requests infectious disease figures over a year range for a query name and area, passing the
 * service call to BaseModel.loadData with the lifecycle provider and listener, which receives an
 * InfectiousYearBean.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.service.InfectiousDiseaseApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

public class InfectiousYearQueryModel {

    public void initData(Context context, LifecycleProvider lifecycleProvider,
                         String startYear, String endYear, String queryName, String area,
                         BaseLoadListener<InfectiousYearBean> listener){
        // The years are sent as strings exactly as given, with no parsing or range check here.
        new BaseModel<InfectiousYearBean>().loadData(
                RetrofitClient.getInstance().create(InfectiousDiseaseApiService.class)
                        .yearQuery(startYear, endYear,  queryName, area),lifecycleProvider,listener);
    }
}
