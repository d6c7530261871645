/*
 * Fetches the document list matching the given filters from DatumApiService. The result arrives as
 * BaseResponse<DatumListBean> through the listener.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

public class DatumListModel {
    public DatumListModel() {
    }

    /**
     * All nine filter strings go to getDatumList in the order declared here. Because they are all
     * Strings, reordering parameters on either side would silently swap filters rather than fail
     * to compile. The context is unused, and a new BaseModel is created per call.
     */
    public void initData(Context context, String title, String searchType, String status,
                         String type, String classification, String applicableObject, String applicableCrowdObject, String lastDate, String pagingType, LifecycleProvider lifecycleProvider, BaseLoadListener< BaseResponse<DatumListBean> >loadListener){
        BaseModel<BaseResponse<DatumListBean>> baseModel=new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(DatumApiService.class).getDatumList(title,searchType,status,type,classification,applicableObject,applicableCrowdObject,lastDate,pagingType),lifecycleProvider,loadListener);
    }
}
