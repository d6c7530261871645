/*
 * Sends a collect request for one question through QAApisService and reports the BaseResponse to
 * the listener through a fresh BaseModel.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

public class CollectQuestionModel {
    /**
     * item_id is passed straight to collectQuestion. A new BaseModel is built for each call, so
     * calls share no state. The context argument is not read.
     */
    public void collectQuestion(Context context, int item_id, LifecycleProvider lifecycleProvider, BaseLoadListener<BaseResponse> loadListener){
        BaseModel<BaseResponse>baseModel=new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(QAApisService.class).collectQuestion(item_id),
                lifecycleProvider,loadListener);
    }
}
