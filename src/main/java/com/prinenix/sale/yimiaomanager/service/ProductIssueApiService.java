package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.BatchNoListBean;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemBean;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueStatBean;
import com.prinenix.sale.yimiaomanager.bean.StatByMonthEntity;
import com.prinenix.sale.yimiaomanager.bean.StatByYearEntity;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 疫苗批签发数据
 */
public interface ProductIssueApiService {
    /**
     * 获取疫苗批签发列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_issue/stat_list")
    Call<ProductIssueItemListBean> getIssueList(@Field("vaccineCategoryId") String vaccineCategoryId,
                                                @Field("vendorId") String vendorId,
                                                @Field("productBaseId") String productBaseId,
                                                @Field("issuedYear") String issuedYear,
                                                @Field("pageNo") int pageNo,
                                                @Field("pageSize") int pageSize);


    /**
     * 获取疫苗批签发明细列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_issue/item_list")
    Call<ProductIssueItemBean> getItemList(@Field("productBaseId") int productBaseId,
                                           @Field("issuedYear") int issuedYear,
                                           @Field("issuedMonth") int issuedMonth,
                                           @Field("pageNo") int pageNo,
                                           @Field("pageSize") int pageSize);


    /**
     * 获取疫苗批签发统计
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_issue/monthly_stat")
    Call<ProductIssueStatBean> getMonthlyStat(@Field("productBaseId") int productBaseId,
                                              @Field("statYear") int statYear);


    /**
     * 根据批号查询列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_issue/query_by_batch_no")
    Observable<BatchNoListBean> queryBatchNo(@Field("batchNo") String batchNo,
                                             @Field("categoryId") String categoryId,
                                             @Field("vendorId") String vendorId,
                                             @Field("pageNo") int pageNo,
                                             @Field("pageSize") int pageSize);


    /**
     * 获取疫苗批签发统计 年
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_issue/stat_by_year")
    Call<StatByYearEntity> getYearStat(@Field("vaccineCategoryId") String vaccineCategoryId,
                                              @Field("vendorId") String vendorId,
                                              @Field("productBaseId") String productBaseId,
                                              @Field("startYear") int startYear,
                                              @Field("endYear") int endYear);

    /**
     * 按月获取疫苗批签发统计数据
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_issue/stat_by_month")
    Call<StatByMonthEntity> getMonthStat(@Field("vaccineCategoryId") String vaccineCategoryId,
                                               @Field("vendorId") String vendorId,
                                               @Field("productBaseId") String productBaseId,
                                               @Field("statYear") String statYear,
                                               @Field("startMonth") int startMonth,
                                               @Field("endMonth") int endMonth);
}
