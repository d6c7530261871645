/*
 * Declares Retrofit endpoints for documents, news and video courses in the knowledge API: tag
 * lookup, filtered document lists, detail, deletion of documents, attachments and download
 * records, sharing, image uploads, and creating or editing AEFI reports, video courses and
 * documents. List filters and page values are String form fields that Retrofit omits when null, so
 * a filter can be left unset. Create and edit calls are multipart: each scalar is its own named
 * part, skipped when null, while files go through a @PartMap whose keys become part names. A null
 * key or value in that map makes Retrofit throw.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.bean.MyNewsBean;
import com.prinenix.sale.yimiaomanager.bean.TagTypeBean;
import com.prinenix.sale.yimiaomanager.bean.UploadImageUrlsBean;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * aefiCall and createAefi post to the same create_aefi path, one with a prebuilt body and one as
 * named multipart parts. Each update method mirrors its create method with an extra id part first.
 * Methods returning Observable need an RxJava2 call adapter on the Retrofit instance.
 */
public interface DatumApiService {

    /**
     * 获取疫苗分类和疾病分类 *
     */
    @FormUrlEncoded
    @POST("knowledge/common/tag/tag_by_type")
    Call<TagTypeBean> getKeyWord(@Field("tagType") String type);

    /**
     * 资料列表 *
     */
    @FormUrlEncoded
    @POST("knowledge/app/document/list")
    Observable<BaseResponse<DatumListBean>> getDatumList(@Field("startYear") String startYear, @Field("endYear") String endYear, @Field("category1Id") String category1Id, @Field("category2Id") String category2Id, @Field("documentType") String documentType,
                                                @Field("queryKey") String queryKey, @Field("tagId") String tagId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * 获取资料信息 *
     */
    @FormUrlEncoded
    @POST("knowledge/app/document/info")
    Observable<DocumentDetailBean> getDocumentInfo(@Field("documentId") int documentId);

    /**
     * 获取我的视频资料列表*
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/user_video_course_list")
    Call<MyCourseBean> getCourseList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取我的新闻列表*
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/user_news_list")
    Call<BaseResponse<BasePagingBean<MyNewsBean>>> getMyNewsList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 删除视频资料*
     */
    @FormUrlEncoded
    @POST("knowledge/app/video_course/delete_video_course")
    Call<BaseResponse> deleteVideo(@Field("id") int id);

    /**
     * 删除新闻*
     */
    @FormUrlEncoded
    @POST("knowledge/app/news/delete_news")
    Call<BaseResponse> deleteNewsItem(@Field("id") int id);

    /**
     * 删除资料*
     */
    @FormUrlEncoded
    @POST("knowledge/app/document/delete_document")
    Call<BaseResponse> deleteDatum(@Field("documentId") int id);

    /**
     * 删除资料的附件*
     */
    @FormUrlEncoded
    @POST("knowledge/app/document/delete_attachment")
    Call<BaseResponse> deleteDatumItem(@Field("documentId") int documentId, @Field("attachmentId") int attachmentId);


    /**
     * 删除资料下载记录*
     */

    @FormUrlEncoded
    @POST("knowledge/app/document/delete_download_document")
    Call<BaseResponse> deleteDownloadDocument(@Field("documentId") int documentId);

    /**
     * 资料转发*
     */

    @FormUrlEncoded
    @POST("knowledge/app/document/document_transmit")
    Observable<BaseResponse> transmit(@Field("documentId") int documentId);

    /**
     * 资料下载接口*
     */

    @FormUrlEncoded
    @POST("knowledge/app/document/document_download")
    Observable<BaseResponse> download(@Field("documentId") String documentId);

    /**
     * 新闻内容插图*
     * */

    @Multipart
    @POST("knowledge/app/news/upload_content_attachment")
    Observable<BaseResponse> uploadImage(@PartMap() Map<String, RequestBody> avatar);

    /**
     * 新闻内容插图【多张】*
     * */

    @Multipart
    @POST("knowledge/app/news/batch_upload_content_attachment")
    Observable<UploadImageUrlsBean> uploadImages(@PartMap() Map<String, RequestBody> params);

    /**
     * 疑似群体性*
     */
    @POST("knowledge/app/document/create_aefi")
    Call<BaseResponse> aefiCall(@Body RequestBody requestBody);

    /**
     * 创建疑似群体性*
     */
    @Multipart
    @POST("knowledge/app/document/create_aefi")
    Observable<BaseResponse> createAefi(@Part("category1Id") RequestBody category1Id,
                               @Part("category2Id") RequestBody category2Id,
                               @Part("vaccineCategoryId") RequestBody vaccineId,
                               @Part("documentName") RequestBody title,
                               @Part("paradoxicalReaction") RequestBody content,
                               @PartMap() Map<String, RequestBody> avatar);


    /**
     * 编辑疑似群体性*
     */
    @Multipart
    @POST("knowledge/app/document/update_aefi")
    Observable<BaseResponse> updateAefi(@Part("id") RequestBody id,
                               @Part("category1Id") RequestBody category1Id,
                               @Part("category2Id") RequestBody category2Id,
                               @Part("vaccineCategoryId") RequestBody vaccineId,
                               @Part("documentName") RequestBody title,
                               @Part("paradoxicalReaction") RequestBody content,
                               @PartMap() Map<String, RequestBody> avatar);


    /**
     * 创建视频资料*
     */
    @Multipart
    @POST("knowledge/app/video_course/create_video_course")
    Observable<BaseResponse> createCourse(@Part("courseTitle") RequestBody courseTitle,
                                 @PartMap() Map<String, RequestBody> videoPath);

    /**
     * 编辑视频资料*
     */
    @Multipart
    @POST("knowledge/app/video_course/update_video_course")
    Call<BaseResponse> updateCourse(@Part("id") RequestBody id,
                                    @Part("courseTitle") RequestBody courseTitle,
                                    @PartMap() Map<String, RequestBody> avatar);


    /**
     * 创建文档新闻*
     */
    @Multipart
    @POST("knowledge/app/document/create_doc")
    Call<BaseResponse> createDoc(@Part("category1Id") RequestBody category1Id,
                                 @Part("category2Id") RequestBody category2Id,
                                 @Part("vaccineCategoryId") RequestBody vaccineId,
                                 @Part("levelId") RequestBody levelId,
                                 @Part("documentName") RequestBody documentName,
                                 @Part("documentDesc") RequestBody documentDesc,
                                 @Part("integral") RequestBody integral,
                                 @Part("author") RequestBody author,
                                 @Part("releaseDate") RequestBody date,
                                 @PartMap() Map<String, RequestBody> avatar);

    /**
     * 编辑文档新闻*
     */
    @Multipart
    @POST("knowledge/app/document/update_doc")
    Call<BaseResponse> updateDoc(@Part("id") RequestBody id,
                                 @Part("category1Id") RequestBody category1Id,
                                 @Part("category2Id") RequestBody category2Id,
                                 @Part("vaccineCategoryId") RequestBody vaccineId,
                                 @Part("levelId") RequestBody levelId,
                                 @Part("documentName") RequestBody documentName,
                                 @Part("documentDesc") RequestBody documentDesc,
                                 @Part("integral") RequestBody integral,
                                 @Part("author") RequestBody author,
                                 @Part("releaseDate") RequestBody date,
                                 @PartMap() Map<String, RequestBody> avatar);


    /**
     * 专题信息列表*
     */
    @FormUrlEncoded
    @POST("knowledge/app/topic/topic_document_list")
    Observable<BaseResponse<DatumListBean>> getTopicDatumList(@Field("topicId") int topicId,
                                                     @Field("pageNo") String pageNo,
                                                     @Field("pageSize") String pageSize);
}
