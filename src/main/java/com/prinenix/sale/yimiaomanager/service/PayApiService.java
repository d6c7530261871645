/*
 * Declares the Retrofit endpoints for money and points: bank card listing and binding, WeChat and
 * Alipay recharge signatures, transaction history, withdrawal, points payment and recharge
 * settings. Each method is a POST relative to the Retrofit base URL; the signature, history,
 * withdraw and binding calls send form fields and the rest send an empty body. Six return
 * Observables, which send nothing until subscribed, while the last two return Call.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.AccountDetailBean;
import com.prinenix.sale.yimiaomanager.bean.CardListBean;
import com.prinenix.sale.yimiaomanager.bean.RechargeConfigBean;
import com.prinenix.sale.yimiaomanager.bean.WxSignBean;
import com.prinenix.sale.yimiaomanager.bean.ZfbSignBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both recharge signature calls send the amount as a String field, so its format is whatever the
 * caller passes.
 */
public interface PayApiService {
    /**
     * 银行卡列表
     */
    @POST("knowledge/app/user/bank_card_list")
    Observable<CardListBean> getCardList();

    /**
     * 获取微信充值签名
     */
    @FormUrlEncoded
    @POST("knowledge/app/pay/integral_recharge_wx")
    Observable<WxSignBean> getWxSign(@Field("amount") String amount);

    /**
     * 获取支付宝充值签名
     */
    @FormUrlEncoded
    @POST("knowledge/app/pay/integral_recharge_alipay")
    Observable<ZfbSignBean> getZfbSign(@Field("amount") String amount);

    /**
     * 交易记录
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/account_detail_list")
    Observable<BaseResponse<AccountDetailBean>> getDetailList(@Field("pageNo") int pageNo,
                                                     @Field("pageSize") int pageSize);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/withdraw")
    Observable<BaseResponse> withdraw(@Field("bankCardId") int id);

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/bind_bank_card")
    Observable<BaseResponse> bindingBankCard(@Field("cardHolder") String name,
                                    @Field("cardNumber") String card,
                                    @Field("openingBank") String bank,
                                    @Field("phoneNumber") String phone,
                                    @Field("verificationCode") String code);

    /**
     * Empty POST under the appointment path; the reply is read as a raw BaseResponse.
     */
    @POST("knowledge/app/appointment/integral_pay")
    Call<BaseResponse> integralPay();

    /**
     * Fetches recharge settings as RechargeConfigBean directly, with no request fields.
     */
    @POST("knowledge/app/integral/recharge_config")
    Call<RechargeConfigBean> getConfig();
}
