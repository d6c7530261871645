/*
 * Sends an AEFI report to the server as a multipart form, either creating a record with upLoad or
 * changing an existing one by id with update. Each scalar field is wrapped in its own form-data
 * RequestBody, and the caller's map adds further parts. The resulting Observable goes to the
 * shared BaseModel, which binds it to the lifecycle and reports the outcome through the listener.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AEFIUpLoadModel {
    /**
     * One BaseModel serves both methods; it holds no per-request state, so upLoad and update can
     * reuse it.
     */
    private BaseModel<BaseResponse> baseModel;

    public AEFIUpLoadModel(){
        baseModel=new BaseModel<>();
    }
    /**
     * The int aefiType is sent as its decimal string, so 3 becomes a part whose body is "3". The
     * map is passed as it is to createAefi, alongside the five text parts.
     */
    public void upLoad(String idNumber, String reporterName, String reporterPhone, int aefiType,
                       String content, Map<String, RequestBody>requestBodieList, LifecycleProvider lifecycleProvider, BaseLoadListener<BaseResponse> loadListener, Context context){
        RequestBody idNumberBody=RequestBody.create(MediaType.parse("multipart/form-data"),idNumber);
        RequestBody reporterNameBody=RequestBody.create(MediaType.parse("multipart/form-data"),reporterName);
        RequestBody reporterPhoneBody=RequestBody.create(MediaType.parse("multipart/form-data"),reporterPhone);
        RequestBody contentBody=RequestBody.create(MediaType.parse("multipart/form-data"),content);
        RequestBody aefiTypeBody=RequestBody.create(MediaType.parse("multipart/form-data"),String.valueOf(aefiType));


        // The argument order here, with type before phone, must match createAefi's parameter list.
        // Every part has the same type RequestBody, so a swapped order would still compile but
        // send fields under the wrong names.
        baseModel.loadData(RetrofitClient.getInstance().create(DatumApiService.class).createAefi(idNumberBody,reporterNameBody,aefiTypeBody,reporterPhoneBody,contentBody,requestBodieList),lifecycleProvider,loadListener);

    }
    public void update(int id,String idNumber, String reporterName, String reporterPhone, int aefiType,
                       String content, Map<String, RequestBody>requestBodieList, LifecycleProvider lifecycleProvider, BaseLoadListener<BaseResponse> loadListener, Context context){
        // The record id travels as a text part like the other fields, so id 42 is sent as "42"
        // ahead of the same parts upLoad builds.
        RequestBody idBody=RequestBody.create(MediaType.parse("multipart/form-data"),String.valueOf(id));
        RequestBody idNumberBody=RequestBody.create(MediaType.parse("multipart/form-data"),idNumber);
        RequestBody reporterNameBody=RequestBody.create(MediaType.parse("multipart/form-data"),reporterName);
        RequestBody reporterPhoneBody=RequestBody.create(MediaType.parse("multipart/form-data"),reporterPhone);
        RequestBody contentBody=RequestBody.create(MediaType.parse("multipart/form-data"),content);
        RequestBody aefiTypeBody=RequestBody.create(MediaType.parse("multipart/form-data"),String.valueOf(aefiType));
        baseModel.loadData(RetrofitClient.getInstance().create(DatumApiService.class).updateAefi(idBody,idNumberBody,reporterNameBody,aefiTypeBody,reporterPhoneBody,contentBody,requestBodieList),lifecycleProvider,loadListener);
    }
    public void delete(){}

}
