/*
 * Declares Retrofit endpoints for the course part of the knowledge API: paged course and topic
 * lists, course detail, watch and share actions, and payment. Every method posts form-encoded
 * fields, and because no path has a leading slash each resolves under the base URL path. Three
 * methods return RxJava Observables, which needs an RxJava2 call adapter on the Retrofit instance;
 * the others return plain Calls.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.bean.CourseInfoBean;
import com.prinenix.sale.yimiaomanager.bean.WxSignBean;
import com.prinenix.sale.yimiaomanager.bean.ZfbSignBean;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseApiService {

    @FormUrlEncoded
    @POST("knowledge/app/course/course_list")
    Observable<BaseResponse<BasePagingBean<CourseBean>>> getCourseList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("recommendStatus") int recommendStatus);

    @FormUrlEncoded
    @POST("knowledge/app/course/course_info")
    Call<CourseInfoBean> getCourseInfo(@Field("courseId") int courseId);

    @FormUrlEncoded
    @POST("knowledge/app/course/watch_course")
    Call<BaseResponse> watchCourse(@Field("sectionId") int sectionId);

    @FormUrlEncoded
    @POST("knowledge/app/course/generate_shared_link")
    Call<BaseResponse> getSharedLink(@Field("courseId") int courseId);

    /**
     * coursePay, courseWxPay and courseZfbPay post identical fields to the same course_pay path
     * and differ only in the type the reply is parsed into: BaseResponse, WxSignBean or
     * ZfbSignBean. courseZfbPay also returns an Observable instead of a Call.
     */
    @FormUrlEncoded
    @POST("knowledge/app/course/course_pay")
    Call<BaseResponse> coursePay(@Field("courseId") int courseId, @Field("payChannel") String payChannel);

    @FormUrlEncoded
    @POST("knowledge/app/course/course_pay")
    Call<WxSignBean> courseWxPay(@Field("courseId") int courseId, @Field("payChannel") String payChannel);

    @FormUrlEncoded
    @POST("knowledge/app/course/course_pay")
    Observable<ZfbSignBean> courseZfbPay(@Field("courseId") int courseId, @Field("payChannel") String payChannel);

    @FormUrlEncoded
    @POST("knowledge/app/topic/topic_course_list")
    Observable<BaseResponse<BasePagingBean<CourseBean>>> getTopicCourseList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize,
                                                                   @Field("topicId") int topicId);
}
