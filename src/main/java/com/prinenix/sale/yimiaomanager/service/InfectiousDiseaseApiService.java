/*
 * Declares RxJava Observable endpoints for infectious-disease statistics: vaccine categories and
 * dictionaries for filters, a paged stat list, per-year and per-month series, and one disease's
 * detail for a year. Every call is a POST. Filter values are String form fields that Retrofit
 * drops when null, while int paging and id values are always sent.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.InfectiousDetailBean;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;
import com.prinenix.sale.yimiaomanager.bean.InfectiousListBean;
import com.prinenix.sale.yimiaomanager.bean.InfectiousMonthBean;
import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.bean.VaccineListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InfectiousDiseaseApiService {

    /**
     * Takes no fields, so Retrofit posts an empty body, as it does for getDict.
     */
    @POST("knowledge/common/vaccine_category/vaccine_category_list_for_document")
    Observable<VaccineListBean> getVaccineList();

    @POST("knowledge/common/dict/document")
    Observable<InfectiousDictBean> getDict();

    /**
     * Same path and field as LoginAndRegisterApiService.dictCategory, but the reply is parsed as
     * InfectiousDictBean instead of UserTypeListBean.
     */
    @FormUrlEncoded
    @POST("knowledge/common/dict/dict_by_category")
    Observable<InfectiousDictBean> getInfectiosDict(@Field("dictCategory") String category);

    @FormUrlEncoded
    @POST("knowledge/app/infectious/infectious_stat_list")
    Observable<InfectiousListBean> getInfectiosList(@Field("categoryId") String type, @Field("nameId") String name,
                                           @Field("statYear") String year, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Year bounds are Strings, so a null startYear or endYear is left out of the form.
     */
    @FormUrlEncoded
    @POST("knowledge/app/infectious/infectious_stat_by_year")
    Observable<InfectiousYearBean> yearQuery(@Field("categoryId") String type, @Field("nameId") String name, @Field("startYear") String startYear,
                                    @Field("endYear") String endYear);

    /**
     * Narrows to a single statYear and then bounds it by start and end month, each a String
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("knowledge/app/infectious/infectious_stat_by_month")
    Observable<InfectiousMonthBean> monthQuery(@Field("categoryId") String type, @Field("nameId") String name, @Field("statYear") String year,
                                      @Field("startMonth") String startMon, @Field("endMonth") String endMon);




    /**
     * Both values are ints, so they are always sent; a zero goes out as 0.
     */
    @FormUrlEncoded
    @POST("knowledge/app/infectious/infectious_info")
    Observable<InfectiousDetailBean> getInfectiousDetail(@Field("infectiousId") int id, @Field("statYear")int year);
}
