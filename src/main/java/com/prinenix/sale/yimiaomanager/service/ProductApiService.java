/*
 * Declares the Retrofit endpoints for vaccine products: filter options, the product list, product
 * detail, reference price lists, per-province and per-city price data, and feedback that corrects
 * product or price information. Each method is a POST relative to the Retrofit base URL; queries
 * send form fields, the filter call sends nothing, and the two correction calls send multipart
 * parts. Replies are parsed into dedicated beans, some wrapped in BaseResponse, and only
 * getProductDetail returns an Observable, so it alone waits for a subscriber before sending.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;
import com.prinenix.sale.yimiaomanager.bean.ProductListBean;
import com.prinenix.sale.yimiaomanager.bean.VaccineCityPriceBean;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceItemInfoBean;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ProductApiService {

    /**
     * 获取疫苗过滤接口
     */
    @POST("knowledge/common/product/product_base_select")
    Call<VaccineFilterBean> getVaccineFilter();

    /**
     * 获取疫苗列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/product/stat_list")
    Call<BaseResponse<ProductListBean.PagingBean>> getProductList(@Field("queryKey") String queryKey,
                                                                  @Field("pageNo") int pageNo,
                                                                  @Field("pageSize") int pageSize);

    /**
     * 获取疫苗基本信息
     */
    @FormUrlEncoded
    @POST("knowledge/app/product/product_info")
    Observable<ProductDetailBean> getProductDetail(@Field("productBaseId") int productBaseId);

    /**
     * 获取疫苗近期参考价列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_price/stat_list")
    Call<BaseResponse<VaccinePriceList.PagingBean>> getProductList(@Field("vaccineCategoryId") String vaccineCategoryId,
                                                                   @Field("vendorId") String vendorId,
                                                                   @Field("productBaseId") String productBaseId,
                                                                   @Field("quoteYear") String quoteYear,
                                                                   @Field("pageNo") int pageNo,
                                                                   @Field("pageSize") int pageSize);


    /**
     * 获取疫苗参考价信息
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_price/item_info")
    Call<VaccinePriceItemInfoBean> getItemInfo(@Field("productBaseId") int productBaseId,
                                               @Field("provinceId") int provinceId,
                                               @Field("quoteYear") int quoteYear);


    /**
     * 获取疫苗参考价城市列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/product_price/info")
    Call<VaccineCityPriceBean> getCityPriceTable(@Field("productBaseId") int productBaseId,
                                                 @Field("quoteYear") int quoteYear);

    /**
     * 纠正疫苗信息
     */
    @Multipart
    @POST("knowledge/app/feedback/send_product_info")
    Call<BaseResponse> correctProduct(
            @Part("productBaseId") RequestBody productBaseId,
            @Part("feedbackContent") RequestBody feedbackContent,
            @PartMap Map<String, RequestBody> params);

    /**
     * 纠正疫苗价格信息
     */
    @Multipart
    @POST("knowledge/app/feedback/send_product_price")
    Call<BaseResponse> correctProductPrice(
            @Part("productBaseId") RequestBody productBaseId,
            @Part("productQuoteYear") RequestBody productQuoteYear,
            @Part("feedbackContent") RequestBody feedbackContent,
            @PartMap Map<String, RequestBody> params);
}
