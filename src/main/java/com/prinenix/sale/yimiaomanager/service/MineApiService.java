/*
 * Declares the Retrofit endpoints behind the user's own area of the app: notices, points income
 * and payout, binding checks, passwords, profile and expert details, answers, paid questions,
 * documents and courses. Retrofit turns each method into an HTTP POST on a path resolved against
 * the base URL of the Retrofit instance that creates this interface. Methods with arguments send
 * them either as form fields or as multipart parts, and methods without arguments send an empty
 * POST. The interface holds no state and no call depends on another, though the list methods page
 * through results with pageNo and pageSize.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.CheckBindBean;
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.bean.DatumFileItemBean;
import com.prinenix.sale.yimiaomanager.bean.ExpertInfoBean;
import com.prinenix.sale.yimiaomanager.bean.IntegralRuleBean;
import com.prinenix.sale.yimiaomanager.bean.MyAnswerBean;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.bean.NotificationBean;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import com.prinenix.sale.yimiaomanager.bean.PointsDetailBean;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.bean.TaskStatListBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse2;
import com.prinenix.sale.yimiaomanager.view.base.Response;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MineApiService {
    /**
     * 设置通知已读
     */
    @FormUrlEncoded
    @POST("knowledge/app/notice/read")
    Call<BaseResponse> setNoticeRead(@Field("noticeId") int noticeId);

    /**
     * 全部已读
     */
    @POST("knowledge/app/notice/read_all")
    Call<BaseResponse> readAllNotice();

    /**
     * 用户退出登陆
     */
    @POST("knowledge/app/appointment/logout")
    Call<BaseResponse> logout();


    /**
     * Deletes one points record, sent as the integralId form field; the reply is read as a raw
     * BaseResponse, so no payload type is declared.
     */
    @FormUrlEncoded
    @POST("knowledge/app/integral/delete")
    Call<BaseResponse> deleteIntegral(@Field("integralId") int integralId);

    /**
     * Pages through points spent: pageNo and pageSize are always sent because primitives cannot be
     * null, while a null queryKey is left out of the form. The reply nests the page of
     * PointsDetailBean inside BasePagingBean inside BaseResponse, and that nesting is the type the
     * converter is asked to build.
     */
    @FormUrlEncoded
    @POST("knowledge/app/integral/payout_list")
    Call<BaseResponse<BasePagingBean<PointsDetailBean>>> getPayoutPoints(
            @Field("queryKey") String queryKey,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Same fields and reply shape as getPayoutPoints but on the income path, so a caller can
     * handle both lists with the same code by swapping the method.
     */
    @FormUrlEncoded
    @POST("knowledge/app/integral/income_list")
    Call<BaseResponse<BasePagingBean<PointsDetailBean>>> getIncomePoints(
            @Field("queryKey") String queryKey,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Posts with no body to the check_ymbst_bind path; the reply maps straight onto CheckBindBean
     * instead of a BaseResponse wrapper.
     */
    @POST("knowledge/app/wechat/check_ymbst_bind")
    Call<CheckBindBean> checkYmbst();

    /**
     * Same empty POST as checkYmbst against the ysyn binding path, reusing CheckBindBean for the
     * reply.
     */
    @POST("knowledge/app/wechat/check_ysyn_bind")
    Call<CheckBindBean> checkYsyn();

    /**
     * Takes no fields; the points statistics reply maps directly onto TaskStatListBean.
     */
    @POST("knowledge/app/integral/stat")
    Call<TaskStatListBean> getStatList();

    /**
     * Lives under knowledge/common rather than knowledge/app and returns an Observable, so nothing
     * is sent until a subscriber attaches.
     */
    @POST("knowledge/common/integral/integral_rule")
    Observable<IntegralRuleBean> getIntegralRule();

    /**
     * The path has no leading slash, so all_region.json is resolved relative to the base URL; an
     * empty POST fetches it and the reply is read as the raw BaseResponse2 type.
     */
    @POST("all_region.json")
    Call<BaseResponse2> getCityList();

    /**
     * 重设密码
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/reset_password")
    Observable<BaseResponse> resetPassword(@Field("accountNumber") String accountNumber,
                                  @Field("verificationCode") String verificationCode,
                                  @Field("password") String password);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/update_password")
    Call<BaseResponse> updatePassword(@Field("password") String password);

    /**
     * 填写专家信息
     */
    @Multipart
    @POST("knowledge/app/user/update_expert")
    Observable<BaseResponse> updateExpertInfo(
            @Part("Authorization") RequestBody authorization,
            @Part("trueName") RequestBody trueName,
            @Part("userName") RequestBody userName,
            @Part("sex") RequestBody sex,
            @Part("birthday") RequestBody birthday,
            @Part("provinceId") RequestBody provinceId,
            @Part("cityId") RequestBody cityId,
            @Part("areaId") RequestBody areaId,
            @Part("userTypeId") RequestBody userTypeId,
            @Part("company") RequestBody company,
            @Part("companyAddress") RequestBody companyAddress,
            @Part("consultingField") RequestBody consultingField,
            @Part("description") RequestBody description,
            @Part("position") RequestBody position,
            @Part("department") RequestBody department,
            @Part("leader") RequestBody leader,
            @Part("cdcCompanyLevelId") RequestBody cdcCompanyLevelId,
            @Part("questionCategoryIds") RequestBody questionCategoryIds,
            @Part("requiredIntegral") RequestBody requiredIntegral,
            @Part("profile\";filename=\"profile.png") RequestBody profile,
            @Part("idFront\";filename=\"idFront.png") RequestBody idFront,
            @Part("workPermit\";filename=\"workPermit.png") RequestBody workPermit,
            @Part("certified\";filename=\"certified.png") RequestBody certified);

    /**
     * 查看专家信息
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/expert_info")
    Observable<ExpertInfoBean> getExpertInfo(@Field("expertId") int expertId);

    /**
     * 用户认证
     */
    @Multipart
    @POST("knowledge/app/user/update")
    Observable<BaseResponse> authUserInfo(
            @Part("userName") RequestBody userName,
            @Part("sex") RequestBody sex,
            @Part("provinceId") RequestBody provinceId,
            @Part("cityId") RequestBody cityId,
            @Part("areaId") RequestBody areaId,
            @Part("trueName") RequestBody trueName,
            @Part("company") RequestBody company,
            @Part("birthday") RequestBody birthday,
            @Part("leader") RequestBody leader,
            @Part("userTypeId") RequestBody userTypeId,
            //CDC
            @Part("clinicDepartmentId") RequestBody clinicDepartmentId,
            @Part("clinicPositionId") RequestBody clinicPositionId,
            @Part("cdcCompanyLevelId") RequestBody cdcCompanyLevelId,
            @Part("cdcDepartmentId") RequestBody cdcDepartmentId,
            @Part("cdcPositionId") RequestBody cdcPositionId,
            //疫苗生产商
            @Part("vendorDepartmentId") RequestBody vendorDepartmentId,
            @Part("vendorPositionId") RequestBody vendorPositionId,
            //疫苗供应商
            @Part("saleDepartmentId") RequestBody saleDepartmentId,
            @Part("salePositionId") RequestBody salePositionId,
            //临床
            @Part("clinicalDepartmentId") RequestBody clinicalDepartmentId,
            @Part("clinicalPositionId") RequestBody clinicalPositionId,
            @Part("profile\";filename=\"profile.png") RequestBody profile,
            @Part("workPermit\";filename=\"workPermit.png") RequestBody workPermit,
            @Part("certified\";filename=\"certified.png") RequestBody certified,
            //代理商
            @Part("bizFile\";filename=\"bizFile.png") RequestBody bizFile,
            //生长自然人
            @Part("bizCardFile\";filename=\"bizCardFile.png") RequestBody bizCardFile
    );

    /**
     * 用户信息修改
     */
    @Multipart
    @POST("knowledge/app/user/update")
    Observable<BaseResponse> updateUserInfo(
            @Part("userName") RequestBody userName,
            @Part("sex") RequestBody sex,
            @Part("birthday") RequestBody birthday,
            @Part("provinceId") RequestBody provinceId,
            @Part("cityId") RequestBody cityId,
            @Part("areaId") RequestBody areaId,
            @Part("userTypeId") RequestBody userTypeId,
            @Part("profile\";filename=\"profile.png") RequestBody profile
    );

    /**
     * 用户信息修改
     */
    @Multipart
    @POST("knowledge/app/user/update")
    Observable<BaseResponse> update(
            @Part("trueName") RequestBody trueName,
            @Part("userName") RequestBody userName,
            @Part("sex") RequestBody sex,
            @Part("birthday") RequestBody birthday,
            @Part("provinceId") RequestBody provinceId,
            @Part("cityId") RequestBody cityId,
            @Part("areaId") RequestBody areaId,
            @Part("userTypeId") RequestBody userTypeId,
            @Part("company") RequestBody company,
            @Part("leader") RequestBody leader,
            //CDC
            @Part("clinicDepartmentId") RequestBody clinicDepartmentId,
            @Part("clinicPositionId") RequestBody clinicPositionId,
            @Part("cdcCompanyLevelId") RequestBody cdcCompanyLevelId,
            @Part("cdcDepartmentId") RequestBody cdcDepartmentId,
            @Part("cdcPositionId") RequestBody cdcPositionId,
            //疫苗生产商
            @Part("vendorDepartmentId") RequestBody vendorDepartmentId,
            @Part("vendorPositionId") RequestBody vendorPositionId,
            //疫苗供应商
            @Part("saleDepartmentId") RequestBody saleDepartmentId,
            @Part("salePositionId") RequestBody salePositionId,
            //临床
            @Part("clinicalDepartmentId") RequestBody clinicalDepartmentId,
            @Part("clinicalPositionId") RequestBody clinicalPositionId,
            @Part("profile\";filename=\"profile.png") RequestBody profile,
            @Part("workPermit\";filename=\"workPermit.png") RequestBody workPermit,
            @Part("certified\";filename=\"certified.png") RequestBody certified,
            //代理商
            @Part("bizFile\";filename=\"bizFile.png") RequestBody bizFile,
            //生长自然人
            @Part("bizCardFile\";filename=\"bizCardFile.png") RequestBody bizCardFile
    );

    /**
     * 更新回答问题所需积分
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/update_required_integral")
    Observable<BaseResponse> updateNeedPoints(@Field("requiredIntegral") String requiredIntegral);

    /**
     * Empty POST whose reply maps onto UserInfoBean itself rather than a BaseResponse wrapper,
     * unlike the profile update calls above.
     */
    @POST("knowledge/app/user/info")
    Observable<UserInfoBean> getUserInfo();

    /**
     * Removes a bank card, sending its id as the form field named id; returns Call, unlike the
     * Observable card calls in PayApiService.
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/delete_bank_card")
    Call<BaseResponse> deleteCard(@Field("id") int id);

    /**
     * Pages through the user's answers as an Observable; a null queryKey is omitted, and the page
     * nests MyAnswerBean in BasePagingBean in BaseResponse.
     */
    @FormUrlEncoded
    @POST("knowledge/app/answer/answered")
    Observable<BaseResponse<BasePagingBean<MyAnswerBean>>> getMyAnswer(@Field("queryKey") String queryKey,
                                                              @Field("pageNo") int pageNo,
                                                              @Field("pageSize") int pageSize);

    /**
     * Lists paid questions the user asked; takes no search key, only pageNo and pageSize, and
     * shares its reply type with myAskedQuestion, myBeAskedQuestion and myPaymentQuestion.
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/asked_for_payment")
    Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> myAskQuestion(@Field("pageNo") int pageNo,
                                                                          @Field("pageSize") int pageSize);

    /**
     * Collected questions come back as QuestionBean directly, not in the BaseResponse and
     * BasePagingBean nesting the other paged lists use.
     */
    @FormUrlEncoded
    @POST("knowledge/app/collection/question_list")
    Observable<QuestionBean> getMyCollection(@Field("queryKey") String queryKey,
                                    @Field("pageNo") int pageNo,
                                    @Field("pageSize") int pageSize);

    /**
     * Same paging fields and PaymentQuestionBean page as myAskQuestion, but on the qa/allocation
     * path for questions the user asked.
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/asked_question_list")
    Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> myAskedQuestion(@Field("pageNo") int pageNo,
                                                                            @Field("pageSize") int pageSize);

    /**
     * Counterpart of myAskedQuestion for questions asked of the user, under the same qa/allocation
     * path prefix.
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/be_asked_question_list")
    Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> myBeAskedQuestion(@Field("pageNo") int pageNo,
                                                                              @Field("pageSize") int pageSize);

    /**
     * Paid questions asked of the user; pairs with myAskQuestion the way myBeAskedQuestion pairs
     * with myAskedQuestion.
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/be_asked_for_payment")
    Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> myPaymentQuestion(@Field("pageNo") int pageNo,
                                                                              @Field("pageSize") int pageSize);

    /**
     * 已下载的列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/document/downloaded")
    Observable<Response<DatumFileItemBean>> getDownloaded(@Field("pageNo") int pageNo,
                                                 @Field("pageSize") int pageSize);

    /**
     * 已上传的列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/document/uploaded")
    Observable<Response<DatumFileItemBean>> getUploaded(@Field("pageNo") int pageNo,
                                               @Field("pageSize") int pageSize);

    /**
     * 通知列表
     */
    @FormUrlEncoded
    @POST("knowledge/app/notice/list")
    Observable<BaseResponse<BasePagingBean<NotificationBean>>> getMyNotifice(@Field("readStatus") String readStatus,
                                                             @Field("pageNo") int pageNo,
                                                             @Field("pageSize") int pageSize);

    /**
     * 我参与的课程
     */
    @FormUrlEncoded
    @POST("knowledge/app/course/user_course_list")
    Observable<BaseResponse<BasePagingBean<CourseBean>>> getMyCourseList(@Field("pageNo") int pageNo,
                                                                @Field("pageSize") int pageSize);

    /**
     * 已播放的视频课程
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/played_video_course_list")
    Observable<MyCourseBean> getMyCourses(@Field("pageNo") int pageNo,
                                 @Field("pageSize") int pageSize);

    /**
     * 删除已播放的视频课程
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/delete_played_video_course")
    Call<BaseResponse> deletePlayedVideo(@Field("id") int id);

    /**
     * 删除已下载的资料
     */
    @FormUrlEncoded
    @POST("knowledge/app/document/delete_download_document")
    Call<BaseResponse> deleteDatumFile(@Field("documentId") int id);

    /**
     * 删除通知
     */
    @FormUrlEncoded
    @POST("knowledge/app/notice/delete")
    Call<BaseResponse> deleteNotice(@Field("noticeId") int id);
}
