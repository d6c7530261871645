/*
 * Loads a video's comments, follow-up replies, comment details and video details, and sends
 * answers to comments and follow-ups, exposing each result through its own public LiveData field.
 * Every method passes a StudyApiService call to BaseModel.loadData with the lifecycle provider and
 * an inline listener that writes the matching field only when the response status is accepted. A
 * rejected or failed call leaves the field's previous value in place.
 */
package com.prinenix.sale.yimiaomanager.model;

import androidx.lifecycle.MutableLiveData;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.adapter.VideoCommentItemBean;
import com.prinenix.sale.yimiaomanager.adapter.VideoReplyItemBean;
import com.prinenix.sale.yimiaomanager.bean.VideoCommentDetailBean;
import com.prinenix.sale.yimiaomanager.bean.VideoDetailBean;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

public class VideoCommentModel {

    /**
     * Each of the six fields is written by one method below, only from its success callback, so
     * observers see a new value only after an accepted response.
     */
    public MutableLiveData<BasePagingBean<VideoCommentItemBean>> commentListData = new MutableLiveData<>();
    public MutableLiveData<BasePagingBean<VideoReplyItemBean>> replyListData = new MutableLiveData();
    public MutableLiveData<VideoCommentDetailBean> commentDetailData = new MutableLiveData();
    public MutableLiveData<VideoDetailBean> videoDetailData = new MutableLiveData();
    public MutableLiveData<BaseResponse> answerReplyData = new MutableLiveData();
    public MutableLiveData<BaseResponse> answerCommentData = new MutableLiveData();

    //获取评论列表
    public void getCommentList(LifecycleProvider lifecycleProvider,
                        int videoId, int pageNum, int pageSize){
        new BaseModel<BaseResponse<BasePagingBean<VideoCommentItemBean>>>().loadData(
                RetrofitClient.getInstance().create(StudyApiService.class)
                        .getVideoCommentList(videoId, pageNum, pageSize), lifecycleProvider,
                new BaseLoadListener<BaseResponse<BasePagingBean<VideoCommentItemBean>>>() {
                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<VideoCommentItemBean>> baseBean) {
                        // The whole response is checked with CommonUtil.isSuccess and only its
                        // paging part is posted, so loading page 2 replaces the page 1 value in
                        // commentListData; any merging is left to the observer.
                        if (CommonUtil.isSuccess(baseBean)){
                            // setValue is LiveData's main-thread setter, so this relies on
                            // loadSuccess being called on the main thread.
                            commentListData.setValue(baseBean.getPaging());
                        }
                    }
                    // Errors are dropped here: no toast is shown, and commentListData keeps its
                    // old value.
                    @Override
                    public void loadError(Throwable e) {
                    }
                });
    }

    //获取追问列表
    public void getReplyList(LifecycleProvider lifecycleProvider, int commentId, int pageNum, int pageSize){
        new BaseModel<BaseResponse<BasePagingBean<VideoReplyItemBean>>>().loadData(
                RetrofitClient.getInstance().create(StudyApiService.class)
                        .getVideoReplyList(commentId, pageNum, pageSize), lifecycleProvider,
                new BaseLoadListener<BaseResponse<BasePagingBean<VideoReplyItemBean>>>() {
                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<VideoReplyItemBean>> baseBean) {
                        // Same rule as the comment list: an accepted response replaces
                        // replyListData with this page's paging object.
                        if (CommonUtil.isSuccess(baseBean)){
                            replyListData.setValue(baseBean.getPaging());
                        }
                    }
                    // Failures are ignored, unlike the two answer methods, which show a network
                    // error toast.
                    @Override
                    public void loadError(Throwable e) {
                    }
                });
    }

    //获取评论详情
    public void getCommentDetail(LifecycleProvider lifecycleProvider, int commentId){
        new BaseModel<VideoCommentDetailBean>().loadData(
                RetrofitClient.getInstance().create(StudyApiService.class)
                        .getVideoCommentDetailList(commentId), lifecycleProvider,
                new BaseLoadListener<VideoCommentDetailBean>() {
                    @Override
                    public void loadSuccess(VideoCommentDetailBean baseBean) {
                        // Detail responses are checked by their status field rather than as a
                        // whole, and the full bean is posted, not an unwrapped part.
                        if (CommonUtil.isSuccess(baseBean.getStatus())){
                            commentDetailData.setValue(baseBean);
                        }
                    }
                    @Override
                    public void loadError(Throwable e) {
                    }
                });
    }

    //获取视频课程详情
    public void getVideoDetail(LifecycleProvider lifecycleProvider, int videoId){
        new BaseModel<VideoDetailBean>().loadData(
                RetrofitClient.getInstance().create(StudyApiService.class)
                        .getVideoDetailList(videoId), lifecycleProvider,
                new BaseLoadListener<VideoDetailBean>() {
                    @Override
                    public void loadSuccess(VideoDetailBean baseBean) {
                        // Same status check as the comment detail; the whole VideoDetailBean
                        // becomes the new videoDetailData value.
                        if (CommonUtil.isSuccess(baseBean.getStatus())){
                            videoDetailData.setValue(baseBean);
                        }
                    }
                    @Override
                    public void loadError(Throwable e) {
                    }
                });
    }

    // 追问回复
    public void answerReply(LifecycleProvider lifecycleProvider, int replyId, Integer status, String content){
        // status is a boxed Integer that this method forwards to answerReply without checking.
        new BaseModel<BaseResponse>().loadData(
                RetrofitClient.getInstance().create(StudyApiService.class)
                        .answerReply(replyId, status, content), lifecycleProvider,
                new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadSuccess(BaseResponse baseBean) {
                        // Only the exact string "success" counts; any other status leaves
                        // answerReplyData untouched, so observers get no update for a rejected
                        // reply.
                        if (baseBean.getStatus().equals("success")){
                            answerReplyData.setValue(baseBean);
                        }
                    }
                    @Override
                    public void loadError(Throwable e) {
                        // Unlike the read methods, a failed send shows the shared network error
                        // toast; answerReplyData is not changed.
                        ErrorToastUtils.netConnectError();
                    }
                });
    }

    // 评论回复
    public void answerComment(LifecycleProvider lifecycleProvider, int commentId, String content){
        new BaseModel<BaseResponse>().loadData(
                RetrofitClient.getInstance().create(StudyApiService.class)
                        .answerComment(commentId, content), lifecycleProvider,
                new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadSuccess(BaseResponse baseBean) {
                        // Uses the same literal "success" comparison as answerReply rather than
                        // CommonUtil.isSuccess, so both answer methods accept only that one status
                        // value.
                        if (baseBean.getStatus().equals("success")){
                            answerCommentData.setValue(baseBean);
                        }
                    }
                    @Override
                    public void loadError(Throwable e) {
                        // A failure posts nothing to answerCommentData; the toast is the only
                        // feedback.
                        ErrorToastUtils.netConnectError();
                    }
                });
    }




}
