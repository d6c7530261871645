package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.TopicListItemBean;
import com.prinenix.sale.yimiaomanager.bean.topic.SearchTopicBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicBannerBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicCommentBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicHotListBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicInfoBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicMsgItemBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicReplyDetailBean;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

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
 * 话题（社区帖子）：热门/最新话题、话题首页动态、搜索、话题详情与回帖、回帖的评论、发起/参与/编辑话题、话题消息。
 */
public interface TopicApiService {

    /**
     * 最热话题（hotList）与最新话题（latestList）*
     */
    @POST("knowledge/app/post/hot_post_list")
    Call<TopicHotListBean> getHotTopics();

    /**
     * 搜索页的热门与最新话题*
     */
    @POST("knowledge/app/post/hot_latest_post_list")
    Call<TopicHotListBean> getHotLatestList();

    /**
     * 话题首页的回帖动态*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/post_index_list")
    Call<BaseResponse<BasePagingBean<TopicListItemBean>>> getTopicIndexList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 话题轮播*
     */
    @POST("knowledge/app/post/post_banner_list")
    Call<BaseResponse<BasePagingBean<TopicBannerBean>>> getTopicBanner();

    /**
     * 搜索话题*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/search_post_list")
    Call<BaseResponse<BasePagingBean<SearchTopicBean>>> searchTopic(@Field("queryKey") String queryKey, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 话题消息*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/post_msg_list")
    Call<BaseResponse<BasePagingBean<TopicMsgItemBean>>> getMsgList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 话题详情*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/post_info")
    Call<TopicInfoBean> getTopicDetail(@Field("postId") int postId);

    /**
     * 话题的回帖列表*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/post_reply_list")
    Call<BaseResponse<BasePagingBean<TopicListItemBean>>> getTopicReplyList(@Field("postId") int postId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 回帖详情*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/post_reply_info")
    Call<TopicReplyDetailBean> getTopicReplyDetail(@Field("postReplyId") int postReplyId);

    /**
     * 回帖的评论列表*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/post_reply_comment_list")
    Call<BaseResponse<BasePagingBean<TopicCommentBean>>> getTopicReplyCommentList(@Field("postReplyId") int postReplyId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 评论回帖（comment）或回复评论（reply）*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/create_post_reply_comment")
    Call<BaseResponse> createComment(@Field("postReplyId") int postReplyId, @Field("commentId") String commentId, @Field("atUserId") Integer atUserId,
                                     @Field("commentContent") String commentContent, @Field("commentType") String commentType);

    /**
     * 删除评论或回复*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/delete_post_reply_comment")
    Call<BaseResponse> deleteTopicComment(@Field("commentId") String commentId);

    /**
     * 发起话题*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/create_post")
    Call<BaseResponse> createPost(@Field("postContent") String postContent, @Field("isAnonymous") int isAnonymous);

    /**
     * 编辑话题*
     */
    @FormUrlEncoded
    @POST("knowledge/app/post/update_post")
    Call<BaseResponse> updatePost(@Field("postId") int postId, @Field("postContent") String postContent);

    /**
     * 参与话题（回帖，可带图片）*
     */
    @Multipart
    @POST("knowledge/app/post/create_post_reply")
    Call<BaseResponse> createPostReply(@Part("postId") RequestBody postId, @Part("replyContent") RequestBody replyContent,
                                       @Part("isAnonymous") RequestBody isAnonymous, @PartMap Map<String, RequestBody> attachments);

    /**
     * 编辑回帖：新图片与要删除的图片 id（"12,15"）*
     */
    @Multipart
    @POST("knowledge/app/post/update_post_reply")
    Call<BaseResponse> updatePostReply(@Part("id") RequestBody replyId, @Part("replyContent") RequestBody replyContent,
                                       @PartMap Map<String, RequestBody> attachments, @Part("removeAttachmentIds") RequestBody removeAttachmentIds);
}
