/*
 * Declares the account endpoints of the knowledge API as Retrofit Calls: verification-code
 * requests, password and code-based login, signup, password reset, social-account binding, phone
 * checks, user info and user-type dictionaries. Code requests take a telephone number and return a
 * RegisetBean, or a BaseResponse for getCode. Signup, login, reset and binding all return a
 * TokenBean. Every call is form-encoded except getUserInfo, which posts an empty body.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.RegisetBean;
import com.prinenix.sale.yimiaomanager.bean.TokenBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 处理登录注册相关接口*
 */
public interface LoginAndRegisterApiService {
    /**
     * Signup sends the phone number as accountNumber together with the verification code, the
     * password and a long userTypeId that is always sent; null strings are dropped from the form.
     * registerDynamic posts to signup_2 with the same fields minus the code.
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/signup")
    Call<TokenBean> registerPost(@Field("accountNumber") String accountNumber, @Field("verificationCode") String verificationCode, @Field("password") String password,@Field("userTypeId") long userTypeId);

    /**
     * Password login posts only accountNumber and password; loginDynamicPost instead pairs
     * accountNumber with a verificationCode at dynamic_login_2.
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/login")
    Call<TokenBean> loginPost(@Field("accountNumber") String accountNumber, @Field("password") String password);

    //知识库注册请求验证码
    @FormUrlEncoded
    @POST("knowledge/app/verification_code/signup")
    Call<RegisetBean> vertificationCodePost(@Field("telephoneNumber") String telephoneNumber);

    //知识库重设密码请求验证码
    @FormUrlEncoded
    @POST("knowledge/app/verification_code/reset_password")
    Call<RegisetBean> resetPasswordCodePost(@Field("telephoneNumber") String telephoneNumber);

    //知识库登录请求验证码
    @FormUrlEncoded
    @POST("knowledge/app/verification_code/login")
    Call<RegisetBean> loginVertificationCodePost(@Field("telephoneNumber") String telephoneNumber);
    //动态登录
    @FormUrlEncoded
    @POST("knowledge/app/user/dynamic_login_2")
    Call<TokenBean> loginDynamicPost(@Field("accountNumber") String accountNumber, @Field("verificationCode") String verificationCode);

    //动态注册
    @FormUrlEncoded
    @POST("knowledge/app/user/signup_2")
    Call<TokenBean> registerDynamic(@Field("accountNumber") String accountNumber, @Field("password") String password,@Field("userTypeId") long userTypeId);

    //重设密码
    @FormUrlEncoded
    @POST("knowledge/app/user/reset_password")
    Call<TokenBean> resetPasswordPost(@Field("accountNumber") String accountNumber, @Field("verificationCode") String verificationCode, @Field("password") String password);

    //绑定手机post
    @FormUrlEncoded
    @POST("knowledge/app/user/social_signup")
    Call<TokenBean> bindingPhonePost(@Field("uid") String uid,@Field("name") String name,@Field("gender") String gender,@Field("iconurl") String iconurl, @Field("type") String type,@Field("accountNumber") String phone, @Field("verificationCode") String verificationCode, @Field("password") String password,@Field("userTypeId") long userTypeId);

    //获取用户信息
    @POST("knowledge/app/user/info")
    Call<UserInfoBean> getUserInfo();


    //获取用户类型
    @FormUrlEncoded
    @POST("knowledge/common/dict/dict_by_type")
    Call<UserTypeListBean> userTypePost(@Field("dictType") String type);

    //获取验证码
    @FormUrlEncoded
    @POST("knowledge/app/verification_code/")
    Call<BaseResponse> getCode(@Field("telephoneNumber") String number);

    //检测手机号码是否可用
    @FormUrlEncoded
    @POST("knowledge/app/user/validate_account_number")
    Call<BaseResponse> checkPhone(@Field("accountNumber") String number);

    //获取用户单位性质数据
    @FormUrlEncoded
    @POST("knowledge/common/dict/dict_by_category")
    Call<UserTypeListBean> dictCategory(@Field("dictCategory") String dictCategory);
}
