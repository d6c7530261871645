/*
 * Declares, as Retrofit interface methods, the HTTP calls the app makes for questions and answers,
 * expert lookup, system-assigned (allocation) questions, news and their comments, and topic
 * listings. Every method issues a POST. @FormUrlEncoded methods send their ints, strings and
 * booleans as form fields, while @Multipart methods send RequestBody parts, with @PartMap adding
 * one part per map entry for attachments. Methods returning Observable yield an RxJava stream
 * whose request starts on subscription; methods returning Call send nothing until the caller
 * executes or enqueues them. Paged lists take pageNo and pageSize, and several endpoints are
 * reached through more than one method that differs in return type, fields sent or the bean the
 * JSON is read into.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.adapter.ExpertHonorBean;
import com.prinenix.sale.yimiaomanager.adapter.ExpertListItem;
import com.prinenix.sale.yimiaomanager.adapter.ExpertQuestionList;
import com.prinenix.sale.yimiaomanager.adapter.QuestionDetail;
import com.prinenix.sale.yimiaomanager.bean.CommentBean;
import com.prinenix.sale.yimiaomanager.bean.CommentDetailBean;
import com.prinenix.sale.yimiaomanager.bean.CommentListBean;
import com.prinenix.sale.yimiaomanager.bean.ExpertBannerBean;
import com.prinenix.sale.yimiaomanager.bean.ExpertInfoBean;
import com.prinenix.sale.yimiaomanager.bean.NewsBean;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentBean;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentDetailBean;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentReplyBean;
import com.prinenix.sale.yimiaomanager.bean.NewsDetailBean;
import com.prinenix.sale.yimiaomanager.bean.OtherAnswerItemBean;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.bean.QuestionDetailBean;
import com.prinenix.sale.yimiaomanager.bean.RecommendExpertBean;
import com.prinenix.sale.yimiaomanager.view.activity.im.MsgQuestionBean;
import com.prinenix.sale.yimiaomanager.view.activity.im.UIMessageBean;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit resolves each relative path here against its base URL and reads each response body into
 * the declared type with the converter it was built with. Overloads such as score, sendMsg and
 * sendMsgSys are separate request definitions, and Java picks one by its argument types. So
 * sendMsg(int, String, String) posts form fields, while sendMsg with four RequestBody values posts
 * the same path as multipart, and score with or without evaluation posts the same path with or
 * without that field.
 */
public interface QAApisService {


    /**
     * 获取问答列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/all")
    Observable<QuestionBean> getAllQuestion(@Field("questionType") String questionType, @Field("queryKey") String queryKey, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取问答列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/be_asked")
    Observable<QuestionBean> getBeAsked(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取专家信息
     *
     * @param expertId 专家id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/expert_info")
    Observable<ExpertInfoBean> getExpertInfo(@Field("expertId") int expertId);

    /**
     * Same path and expertId field as getExpertInfo, but returned as a Call. Nothing is sent until
     * execute(), which blocks the calling thread, or enqueue(), which delivers the result to a
     * callback; the caller can also cancel it.
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/expert_info")
    Call<ExpertInfoBean> getExpertInformation(@Field("expertId") int expertId);

    /**
     * Builds exactly the same request as getExpertInformation: the same path, the same expertId
     * form field and a Call of ExpertInfoBean.
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/expert_info")
    Call<ExpertInfoBean> getExpertInfos(@Field("expertId") int expertId);

    /**
     * 获取某专家提问列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/expert_question_list")
    Observable<BaseResponse<BasePagingBean<ExpertQuestionList>>> getExpertQuestionList(@Field("expertId") int expertId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取专家列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/expert_list")
    Observable<BaseResponse<BasePagingBean<ExpertListItem>>> getExpertList(@Field("queryKey") String queryKey, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 专家荣誉榜
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/ranking_list")
    Observable<BaseResponse<BasePagingBean<ExpertHonorBean>>> getHonorList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 我提的问题
     *
     * @param keyword
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/asked")
    Observable<QuestionBean> getMyAsked(@Field("queryKey") String keyword, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 搜索问题
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/search")
    Observable<QuestionBean> queryQuestion(@Field("questionType") String questionType, @Field("queryKey") String queryKey, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 提问题
     *
     * @param title
     * @param description
     * @param integral
     * @return
     */
    @Multipart
    @POST("knowledge/app/question/ask")
    Observable<BaseResponse> askQuestion(@Part("title") RequestBody title,
                                @Part("description") RequestBody description,
                                @Part("integral") RequestBody integral,
                                @PartMap Map<String, RequestBody> attachment);

    /**
     * 提问专家
     *
     * @param answererId
     * @param title
     * @param description
     * @param privacy
     * @return
     */
    @Multipart
    @POST("knowledge/app/question/ask_expert")
    Observable<BaseResponse> askExpert(@Part("answererId") RequestBody answererId,
                              @Part("title") RequestBody title,
                              @Part("description") RequestBody description,
                              @Part("privacy") RequestBody privacy,
                              @PartMap Map<String, RequestBody> attachment);

    /**
     * 获取问题的回答列表
     *
     * @param questionId 问题id
     * @param sortBy     排序方式
     * @param pageNo     页号
     * @param pageSize   每页个数
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/answer/list")
    Observable<QuestionDetail> getAnswerList(@Field("questionId") int questionId, @Field("sortBy") String sortBy, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取问题详情
     *
     * @param questionId 问题id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/info")
    Observable<QuestionDetailBean> getQuestionDetail(@Field("questionId") int questionId);

    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/question_list")
    Observable<QuestionBean> searchQuestion(@Field("queryKey") String queryKey, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);


    /**
     * Unfiltered page of the same allocation question list that searchQuestion filters. The result
     * is read into QuestionBean, the same bean as getAllQuestion, getMyAsked, queryQuestion and
     * getTopicQuestion, so callers parse all these lists the same way.
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/question_list")
    Observable<QuestionBean> getQaQuestions(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 采纳回答
     *
     * @param answerId 回答id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/answer/choose_best")
    Observable<BaseResponse> setBestAnswer(@Field("answerId") int answerId);

    /**
     * 评价
     *
     * @param questionId
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/score")
    Call<BaseResponse> score(@Field("questionId") int questionId, @Field("score") int score, @Field("evaluation") String evaluation);

    /**
     * 评价
     *
     * @param questionId
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/score")
    Call<BaseResponse> score(@Field("questionId") int questionId, @Field("score") int score);

    /**
     * 用户抢答
     *
     * @param questionId
     * @param content    文本内容
     * @return
     */

    @FormUrlEncoded
    @POST("knowledge/app/answer/reply")
    Observable<BaseResponse> commonAnswer(@Field("questionId") int questionId, @Field("content") String content);


    /**
     * 专家回复提问
     *
     * @param questionId
     * @param content    文本内容
     * @return
     */

    @FormUrlEncoded
    @POST("knowledge/app/answer/expert_reply")
    Observable<BaseResponse> expertAnswer(@Field("questionId") int questionId, @Field("content") String content);

    /**
     * 点赞
     *
     * @param answerId 答案id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/like/liked")
    Observable<BaseResponse> giveLike(@Field("objectId") int answerId, @Field("likeType") String likeType);

    /**
     * 点赞
     *
     * @param answerId 答案id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/like/liked")
    Call<BaseResponse> giveLike2(@Field("objectId") int answerId, @Field("likeType") String likeType);

    /**
     * 收藏问题
     *
     * @param questionId 问题id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/collection/question")
    Observable<BaseResponse> collectQuestion(@Field("questionId") int questionId);

    /**
     * 获取回答详情
     *
     * @param answerId 答案id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/answer/info")
    Observable<CommentDetailBean> getCommentDetail(@Field("answerId") int answerId);

    /**
     * 获取某条回答下的评论列表
     *
     * @param answerId 答案id
     * @param pageNo   页号
     * @param pageSize 每页条数
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/answer/comment_list")
    Observable<BaseResponse<BasePagingBean<CommentListBean>>> getCommentList(@Field("answerId") int answerId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 对某条回答进行评论
     *
     * @param commentId       被回复者id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/answer/comment_publish")
    Observable<BaseResponse> replyComment(@Field("answerId") int answerId, @Field("targetId") String commentId, @Field("content") String content);

    /**
     * 创建新闻
     *
     * @param newsTitle   新闻标题
     * @param newsContent 内容
     * @param author      作者
     * @return
     */

    @Multipart
    @POST("knowledge/app/news/create_news")
    Call<BaseResponse> createNews(@Part("newsTitle") RequestBody newsTitle,
                                  @Part("newsContent") RequestBody newsContent,
                                  @Part("author") RequestBody author,
                                  @Part("layoutType") RequestBody placementTypeText,
                                  @PartMap Map<String, RequestBody> attachment);

    /**
     * 更新新闻
     *
     * @param id          新闻id
     * @param newsTitle   新闻标题
     * @param newsContent 内容
     * @param author      作者
     * @return
     */

    @Multipart
    @POST("knowledge/app/news/update_news")
    Call<BaseResponse> updateNews(@Part("id") RequestBody id,
                                  @Part("newsTitle") RequestBody newsTitle,
                                  @Part("newsContent") RequestBody newsContent,
                                  @Part("author") RequestBody author,
                                  @Part("layoutType") RequestBody placementTypeText,
                                  @PartMap Map<String, RequestBody> attachment);

    /**
     * 获取所有新闻
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/news_list")
    Observable<NewsBean> getAllNews(@Field("queryKey") String queryKey, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取新闻详情
     *
     * @param id 新闻id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/news_info")
    Call<NewsDetailBean> getNewsDetail(@Field("id") int id);

    /**
     * 获取待编辑的新闻内容
     *
     * @param id 新闻id
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/news_edit")
    Observable<NewsDetailBean> getNewsEdit(@Field("id") int id);

    /**
     * 获取新闻的评论
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/comment_list")
    Observable<BaseResponse<BasePagingBean<CommentBean>>> getNewsCommentsList(@Field("newsId") int newsId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取新闻的评论详情
     *
     * @param commentId
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/comment_info")
    Observable<NewsCommentDetailBean> getNewsCommentDetail(@Field("id") int commentId);

    /**
     * 对新闻的评论进行回复
     *
     * @param commentId 被回复者id
     * @param content   回复内容
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/comment_reply")
    Observable<BaseResponse> replyNewsComment(@Field("commentId") int commentId, @Field("targetId") String targetId, @Field("replyContent") String content);

    /**
     * 对新闻评论进行删除
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/delete_news_comment")
    Call<BaseResponse> deleteComment(@Field("commentId") String commentId);

    /**
     * 对新闻发布评论
     *
     * @param newsId      新闻id
     * @param commentId   被评论者id
     * @param content     评论内容
     * @param commentType 评论类型
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/create_news_comment")
    Observable<BaseResponse> publishNewsComment(@Field("newsId") int newsId, @Field("commentId") String commentId, @Field("atUserId") Integer atUserId, @Field("commentContent") String content, @Field("commentType") String commentType);

    /**
     * 获取新闻的具体回复
     *
     * @param commentId 被回复者id
     * @param pageNo    页号
     * @param pageSize  每页条数
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/reply_list")
    Observable<BaseResponse<BasePagingBean<NewsCommentReplyBean>>> getNewsReplyList(@Field("commentId") int commentId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取首页轮播
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/user/carousel_expert_list")
    Call<BaseResponse<BasePagingBean<ExpertBannerBean>>> getExpertBannerList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取所有专家的内容
     *
     * @return
     */
    @POST("carousel_expert_list.json")
    Call<List<ExpertBannerBean>> getAllExpertBannerList();

    /**
     * 获取所有专家的内容
     *
     * @return
     */
    @POST("carousel_expert_list.json")
    Call<List<RecommendExpertBean.ExpertRecommendBean>> getAllExpertBannerList2();

    /**
     * 获取问题信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/question/info")
    Call<MsgQuestionBean> getFirstMsg(@Field("questionId") int questionId);

    /**
     * 获取系统分配问题的信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/question_info")
    Call<MsgQuestionBean> getSystemQaInfo(@Field("questionId") int questionId);

    /**
     * 发送回复
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/knowledge/app/qa/expert_reply")
    Call<BaseResponse> sendMsg(@Field("questionId") int questionId, @Field("answerType") String answerType, @Field("content") String content);

    /**
     * 获取消息列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/answer/list")
    Call<BaseResponse<BasePagingBean<UIMessageBean>>> getMessage(@Field("questionId") int questionId, @Field("sortBy") String sortBy, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Posts to the same answer/list path as getAnswerList and getMessage, but sends no sortBy
     * field at all. Each page item is read as UIMessageBean, and the Call runs only when executed
     * or enqueued.
     */
    @FormUrlEncoded
    @POST("knowledge/app/answer/list")
    Call<BaseResponse<BasePagingBean<UIMessageBean>>> getSystemAnswerList(@Field("questionId") int questionId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Multipart overload of sendMsg for a reply with a picture. The part name closes the quoted
     * name and appends a filename, so Retrofit writes the header as form-data;
     * name="images";filename="images.png" and the body travels as a file part named images.png
     * whatever the picture. Its media type comes from the RequestBody itself. The leading slash
     * makes Retrofit resolve the path from the host root, dropping any path the base URL carries,
     * unlike the relative paths used by most methods here.
     */
    @Multipart
    @POST("/knowledge/app/qa/expert_reply")
    Call<BaseResponse> sendMsg(@Part("questionId") RequestBody questionId, @Part("answerType") RequestBody answerType, @Part("content") RequestBody content, @Part("images\";filename=\"images.png") RequestBody pictureFile);


    /**
     * Text-only reply to a system-assigned question, posted to allocation/reply as form fields.
     * The overload below posts to the same path as multipart when a picture is attached;
     * answerType is passed through exactly as the caller gives it.
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/reply")
    Call<BaseResponse> sendMsgSys(@Field("questionId") int questionId, @Field("answerType") String answerType, @Field("content") String content);


    /**
     * Picture variant of sendMsgSys, using the same part names and images.png file-part header as
     * the multipart sendMsg. Its path is relative, so it is resolved under the base URL's path
     * rather than from the host root. All four values must already be RequestBody, so the caller
     * wraps questionId and the strings before calling.
     */
    @Multipart
    @POST("knowledge/app/qa/allocation/reply")
    Call<BaseResponse> sendMsgSys(@Part("questionId") RequestBody questionId, @Part("answerType") RequestBody answerType, @Part("content") RequestBody content,@Part("images\";filename=\"images.png") RequestBody pictureFile);

    /**
     * Multipart question to a chosen expert on the qa/ask_expert path. It is separate from
     * askExpert, which posts to question/ask_expert, carries a title and returns an Observable.
     * Each attachment map entry becomes its own part named by its key, and integralRechargeId
     * travels as one more part. The request is sent only when the returned Call is executed or
     * enqueued.
     */
    @Multipart
    @POST("knowledge/app/qa/ask_expert")
    Call<BaseResponse> askExperts(@Part("answererId") RequestBody answererId,
                                  @Part("description") RequestBody description,
                                  @Part("privacy") RequestBody privacy,
                                  @PartMap Map<String, RequestBody> attachment,
                                  @Part("integralRechargeId") RequestBody rechareId
    );

    /**
     * 获取新闻评论列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/news_comment_list")
    Observable<BaseResponse<BasePagingBean<NewsCommentBean>>> getNewsCommentsList2(@Field("newsId") int newsId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);


    /**
     * 获取推荐专家详情
     *
     * @return
     */
    @POST("knowledge/app/user/expert_recommend")
    Observable<RecommendExpertBean> getRecommendExpert();

    /**
     * Same shape as askExperts, but it posts to allocation/ask and names a questionCategoryId
     * instead of an answererId. It shares the allocation path prefix with the accept, reply,
     * append_reply, score, delete_reply and update_reply endpoints below.
     */
    @Multipart
    @POST("knowledge/app/qa/allocation/ask")
    Call<BaseResponse> askSystem(@Part("questionCategoryId") RequestBody questionCategoryId,
                                 @Part("description") RequestBody description,
                                 @Part("privacy") RequestBody privacy,
                                 @PartMap Map<String, RequestBody> attachment,
                                 @Part("integralRechargeId") RequestBody rechareId
    );

    /**
     * 接受或拒绝问题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/question_accept")
    Call<BaseResponse> acceptQuestion(@Field("questionId") int id, @Field("questionAccept") boolean accept);

    /**
     * 接受或拒绝系统分配的问题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/accept")
    Call<BaseResponse> acceptQuestionSystem(@Field("questionId") int id, @Field("questionAccept") boolean accept);


    /**
     * 追加回复
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/append_reply")
    Call<BaseResponse> appendReply(@Field("questionId") Integer questionId, @Field("answerType") String answerType, @Field("content") String content);

    /**
     * 其他回答列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/other_answer_list")
    Call<BaseResponse<BasePagingBean<OtherAnswerItemBean>>> otherAnswerList(@Field("questionId") Integer questionId);


    /**
     * Both fields are Integer, so a null one is left out of the form body instead of being sent.
     * The path starts with a slash, so, like sendMsg, it is resolved from the host root rather
     * than under the base URL's path.
     */
    @FormUrlEncoded
    @POST("/knowledge/app/qa/question_renew")
    Call<BaseResponse> renewQuestion(@Field("questionId") Integer questionId, @Field("integralRechargeId") Integer integralRechargeId);


    /**
     * Rates an allocation question. It mirrors the three-argument score but posts to
     * allocation/score, and a null evaluation is dropped from the body.
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/score")
    Call<BaseResponse> scoreQa(@Field("questionId") int questionId, @Field("score") int score, @Field("evaluation") String evaluation);

    /**
     * Page of questions under one topic, read into QuestionBean like the other question lists.
     * getTopicNews below and StudyApiService.getTopicVideoList use the same topicId, pageNo and
     * pageSize fields to page news and videos for a topic.
     */
    @FormUrlEncoded
    @POST("knowledge/app/topic/topic_question_list")
    Observable<QuestionBean> getTopicQuestion(@Field("topicId") int topicId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 话题下的新闻列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/topic/topic_news_list")
    Observable<NewsBean> getTopicNews(@Field("topicId") int topicId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 删除回复
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/delete_reply")
    Call<BaseResponse> deleteReply(@Field("answerId") int answerId);

    /**
     * 编辑回复
     *
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/app/qa/allocation/update_reply")
    Call<BaseResponse> editReply(@Field("answerId") int answerId, @Field("content") String content);
}
