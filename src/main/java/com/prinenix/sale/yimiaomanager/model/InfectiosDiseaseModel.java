/*
 * Fetches a paged infectious disease list filtered by disease name, province and city; the request
 * is built from the service and passed to BaseModel.loadData with the caller's lifecycle provider
 * and listener, which receives an InfectiousListBean.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.InfectiousListBean;
import com.prinenix.sale.yimiaomanager.service.InfectiousDiseaseApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

public class InfectiosDiseaseModel  {

    public void getDisease(Context context, String diseaseName, String provinc,
                           String city, int pageNum, int pageSize, LifecycleProvider lifecycleProvider,
                           BaseLoadListener<InfectiousListBean> listener){
        // pageNum and pageSize go into the request unchanged, with no bounds check here.
        new BaseModel<InfectiousListBean>().loadData(
                RetrofitClient.getInstance().create(InfectiousDiseaseApiService.class)
                        .getInfectiosList(diseaseName,provinc,city,pageNum,pageSize),lifecycleProvider,listener);
    }
}
