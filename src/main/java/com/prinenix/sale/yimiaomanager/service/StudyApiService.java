/*
 * Declares the Retrofit POST calls for video courses: paged course lists by keyword or topic, one
 * course's details, two separate families of comment endpoints with their reply lists and
 * publishing calls, comment deletion, and a play report. Every argument travels as a form field,
 * and a null Integer or String value is left out of the body. Observable methods run on
 * subscription, while deleteComment and reportPlayVideo return Call and run only when executed or
 * enqueued.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.adapter.VideoCommentItemBean;
import com.prinenix.sale.yimiaomanager.adapter.VideoReplyItemBean;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.bean.VideoCommentBean;
import com.prinenix.sale.yimiaomanager.bean.VideoCommentDetailBean;
import com.prinenix.sale.yimiaomanager.bean.VideoDetailBean;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each path is relative, so Retrofit appends it to the base URL. Every paged method sends its page
 * number and size as the pageNo and pageSize fields, whatever the Java parameter is called.
 */
public interface StudyApiService {

    /**
     * 获取所有视频
     *
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/video_course_list")
    Observable<MyCourseBean> getVideoList(@Field("queryKey") String keyword, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);


    /**
     * Returns the same MyCourseBean as getVideoList, but picks the list by topicId instead of a
     * queryKey; as an int, topicId is always sent.
     */
    @FormUrlEncoded
    @POST("knowledge/app/topic/topic_video_course_list")
    Observable<MyCourseBean> getTopicVideoList(@Field("topicId") int topicId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);


    /**
     * Posts the course id as the form field id and reads one VideoDetailBean back.
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/video_course_info")
    Observable <VideoDetailBean> getVideoDetailList(@Field("id") int id);
    /**
     * 获取老的评论列表
     *
     * @param videoCourId
     * @param page
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/comment_list")
    Observable<BaseResponse<BasePagingBean<VideoCommentItemBean>>> getVideoCommentList(@Field("videoCourseId") int videoCourId,
                                                                              @Field("pageNo") int page,
                                                                              @Field("pageSize") int count);

    /**
     * The int passed here goes out as the id field of comment_info, and the reply is read into
     * VideoCommentDetailBean. The parameter name videoCourId does not change what is sent.
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/comment_info")
    Observable<VideoCommentDetailBean> getVideoCommentDetailList(@Field("id") int videoCourId);
    /**
     * 获取视频评论
     *
     * @param videoCourId
     * @param page
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/video_course_comment_list")
    Observable<BaseResponse<BasePagingBean<VideoCommentBean>>> getVideoNewCommentList(@Field("videoCourseId") int videoCourId,
                                                                                 @Field("pageNo") int page,
                                                                                 @Field("pageSize") int count);

    /**
     * 获取视频评论的回复列表
     *
     * @param videoCourId 评论 id
     * @param page
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/video_course_comment_reply_list")
    Observable<BaseResponse<BasePagingBean<VideoCommentItemBean>>> getNewVideoCommentReplyList(@Field("commentId") int videoCourId,
                                                                          @Field("pageNo") int page,
                                                                          @Field("pageSize") int count);



    /**
     * 获取评论的回复列表
     *
     * @param commId  评论 id
     * @param page
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/reply_list")
    Observable<BaseResponse<BasePagingBean<VideoReplyItemBean>>> getVideoReplyList(@Field("commentId") int commId,
                                                                          @Field("pageNo") int page,
                                                                          @Field("pageSize") int count);

    /**
     * 发表视频评论
     *
     * @param commId  视频课程 id
     * @param evaCont 评论内容
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/comment_publish")
    Observable<BaseResponse> answerComment(@Field("videoCourseId") int commId,
                                  @Field("content") String evaCont);

    /**
     * 回复回复
     *
     * @param videoComId  commentId
     * @param userId      userId
     * @param replyCont   replyContent
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/comment_reply")
    Observable<BaseResponse> answerReply(@Field("commentId") int videoComId,
                                @Field("targetId") Integer userId,
                                @Field("replyContent") String replyCont);

    /**
     * Creates a comment on the video_course_comment family, whose lists come from
     * getVideoNewCommentList and getNewVideoCommentReplyList. commentId is a String and atUserId
     * an Integer so either can be null, and Retrofit drops null fields. A call with null for both
     * therefore sends only videoCourseId, commentContent and commentType.
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/create_video_course_comment")
    Observable<BaseResponse> answerVideoComment(@Field("videoCourseId") int videoCourseId,
                                       @Field("commentId") String commId,
                                       @Field("atUserId") Integer atUserId,
                                       @Field("commentContent") String contnet,
                                       @Field("commentType") String commentType);


    /**
     * commentId is sent as text. This method returns a Call, while the other comment methods here
     * return Observable, so the caller must execute or enqueue it for the delete to happen.
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/delete_video_course_comment")
    Call<BaseResponse> deleteComment(@Field("commentId") String commId);



    /**
     * 上报视频播放
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/play_video")
    Call<BaseResponse> reportPlayVideo(@Field("courseId") int courseId);
}
