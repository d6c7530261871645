/*
 * Sends like requests through QAApisService, built from the shared RetrofitClient instance. The
 * two giveLike overloads differ only in the model that runs the request: BaseModel takes a
 * lifecycle provider and SimpleBaseModel does not. praise wraps the lifecycle overload and turns a
 * successful response into a plain refresh callback.
 */
package com.prinenix.sale.yimiaomanager.utils;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.model.SimpleBaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.Observable;

public class LikeUtils {
    /**
     * 点赞
     */
    public static void giveLike(int type, String id, LifecycleProvider provider, BaseLoadListener<BaseResponse> listener){
        QAApisService apisService = RetrofitClient.getInstance().create(QAApisService.class);
        Observable<BaseResponse> observable = apisService.giveLike(type,id);
        BaseModel<BaseResponse> baseCollectionModel = new BaseModel<>();
        // The result reaches the caller only through listener; this method returns nothing.
        baseCollectionModel.loadData(observable,provider,listener);
    }

    /**
     * 点赞
     */
    public static void praise(int type, String id, LifecycleProvider provider, RefreshDataListener listener){
        // listener.refresh() runs only when CommonUtil.isSuccess accepts the response; request
        // errors go to an empty loadError and are dropped.
        giveLike(type, id, provider, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadSuccess(BaseResponse result) {
                if (CommonUtil.isSuccess(result)){
                    listener.refresh();
                }
            }

            @Override
            public void loadError(Throwable throwable) {

            }
        });
    }

    /**
     * 点赞
     */
    public static void giveLike(int type, String id, BaseLoadListener<BaseResponse> listener){
        // Same request as the overload above, but run through SimpleBaseModel with no lifecycle
        // provider.
        QAApisService apisService = RetrofitClient.getInstance().create(QAApisService.class);
        Observable<BaseResponse> observable = apisService.giveLike(type,id);
        SimpleBaseModel<BaseResponse> baseCollectionModel = new SimpleBaseModel<>();
        baseCollectionModel.loadData(observable,listener);
    }
}
