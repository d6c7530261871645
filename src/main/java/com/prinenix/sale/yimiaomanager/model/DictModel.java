/*
 * Loads infectious-disease dictionary data from InfectiousDiseaseApiService, either with no
 * argument or for a single dict_key. Each call uses its own BaseModel and delivers an
 * InfectiousDictBean through the listener.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;
import com.prinenix.sale.yimiaomanager.service.InfectiousDiseaseApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

public class DictModel {
    public DictModel() {
    }

    /**
     * Calls getDict with no key; threading, lifecycle binding and error handling come from
     * BaseModel.
     */
    public void getDict(LifecycleProvider lifecycleProvider,BaseLoadListener<InfectiousDictBean>loadListener){
        BaseModel<InfectiousDictBean>baseModel=new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(InfectiousDiseaseApiService.class).getDict(),lifecycleProvider,loadListener);
    }
    /**
     * dict_key is forwarded unchanged to getInfectiosDict, and the context argument is not used.
     */
    public void getInfectDict(Context context, String dict_key, LifecycleProvider lifecycleProvider,BaseLoadListener<InfectiousDictBean>loadListener){
        BaseModel<InfectiousDictBean>baseModel=new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(InfectiousDiseaseApiService.class).getInfectiosDict(dict_key),lifecycleProvider,loadListener);
    }
}
