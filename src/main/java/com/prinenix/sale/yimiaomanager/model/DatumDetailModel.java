/*
 * Loads the detail of one document by id from DatumApiService. BaseModel applies threading,
 * lifecycle binding and error handling, then delivers the DocumentDetailBean through the listener.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

public class DatumDetailModel {
    public DatumDetailModel() {
    }

    /**
     * Each call builds its own BaseModel, and the context argument is not read.
     */
    public void initData(Context context, int documentId, LifecycleProvider lifecycleProvider, BaseLoadListener<DocumentDetailBean> loadListener){
        BaseModel<DocumentDetailBean>baseModel=new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(DatumApiService.class).getDocumentInfo(documentId),lifecycleProvider,loadListener);
    }
}
