/*
 * Declares Retrofit endpoints used for the home screen and notifications: app-key lookup and
 * update check, home stats, banners, recommended videos, course, topic and live lists, live
 * detail, unread-tip counts and refresh, push-code binding and share reporting. No path has a
 * leading slash, so a single Retrofit instance sends the apiv1 pair and the knowledge paths under
 * the same base URL. The apiv1 pair passes its key as the _api_key form field. Methods without
 * fields post an empty body.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.AppKeyBean;
import com.prinenix.sale.yimiaomanager.bean.BannerBean;
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.bean.HomeVideosBean;
import com.prinenix.sale.yimiaomanager.bean.LiveBean;
import com.prinenix.sale.yimiaomanager.bean.LiveInfoBean;
import com.prinenix.sale.yimiaomanager.bean.NewQuestionBean;
import com.prinenix.sale.yimiaomanager.bean.TopicBean;
import com.prinenix.sale.yimiaomanager.bean.UnreadBean;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getCourseList repeats CourseApiService.getCourseList with the same path and fields. The tip
 * methods all key on registerCode: checkUniqueCode and registerUniqueCode query and bind it,
 * showUnreadNumber reads counts for it, and unreadRefresh posts it with a tipType. reportShare
 * keeps the trailing slash in its path, and its int objectId is always sent.
 */
public interface HomeApiService {
    /**
     * 获取appkey。（蒲公英）*
     */
    @FormUrlEncoded
    @POST("apiv1/app/getAppKeyByShortcut")
    Call<AppKeyBean> getAppKey(@Field("shortcut") String shortcut, @Field("_api_key") String apikey);

    /**
     * 检测更新。（蒲公英）*
     */
    @FormUrlEncoded
    @POST("apiv1/app/view")
    Call<AppKeyBean> checkUpdate(@Field("aKey") String aKey, @Field("_api_key") String apikey);

    /**
     * 获取首页信息*
     */
    @POST("knowledge/common/index/stat_list")
    Observable<NewQuestionBean> getNewsQuestion();

    /**
     * 获取轮播图信息*
     */
    @POST("knowledge/app/carousel/list")
    Call<BannerBean> getBanners();

    /**
     * 获取首页推荐视频*
     */
    @POST("knowledge/app/video_course/recommend_video_course_list")
    Observable<HomeVideosBean> getVideos();


    /**
     * 获取精品课程*
     */

    @FormUrlEncoded
    @POST("knowledge/app/course/course_list")
    Observable<BaseResponse<BasePagingBean<CourseBean>>> getCourseList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("recommendStatus") int recommendStatus);

    /**
     * 获取专业沙龙列表*
     */
    @FormUrlEncoded
    @POST("knowledge/app/topic/topic_list")
    Call<BaseResponse<BasePagingBean<TopicBean>>> getTopicList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("recommendStatus") int recommendStatus);


    /**
     * 检测未读数接口*
     */
    @FormUrlEncoded
    @POST("knowledge/app/tip/stat")
    Call<UnreadBean> showUnreadNumber(@Field("registerCode") String registerCode);

    /**
     * 未读提醒刷新接口*
     */

    @FormUrlEncoded
    @POST("knowledge/app/tip/refresh")
    Call<BaseResponse> unreadRefresh(@Field("registerCode") String registerCode, @Field("tipType") String tipType);

    /**
     * 绑定umeng推送标识
     */

    @FormUrlEncoded
    @POST("knowledge/app/tip/register")
    Call<BaseResponse> registerUniqueCode(@Field("registerCode") String registerCode);


    /**
     * 检测是否绑定过*
     */


    @FormUrlEncoded
    @POST("knowledge/app/tip/exist")
    Call<BaseResponse> checkUniqueCode(@Field("registerCode") String registerCode);


    /**
     * 获取直播课列表*
     */
    @FormUrlEncoded
    @POST("knowledge/app/live/live_list")
    Observable<BaseResponse<BasePagingBean<LiveBean>>> getLiveData(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("recommendStatus") int recommendStatus);


    /**
     * 获取直播课程详情*
     */
    @FormUrlEncoded
    @POST("knowledge/app/live/live_info")
    Call<LiveInfoBean> getLiveInfo(@Field("liveId") int liveId);


    /**
     * 分享数量统计*
     */
    @FormUrlEncoded
    @POST("knowledge/app/share/")
    Call<BaseResponse> reportShare(@Field("socialType") String socialType,@Field("shareType") String shareType,@Field("objectId") int objectId);


}
