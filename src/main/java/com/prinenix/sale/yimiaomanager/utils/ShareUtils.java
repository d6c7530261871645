/*
 * Builds share actions with the Umeng social library for web links and images. Each action either
 * opens a share board (circular icons, visible cancel button) listing WEIXIN, WEIXIN_CIRCLE, QQ,
 * QZONE and SINA, or calls share() to go straight to one fixed platform. The content-based methods
 * build a page URL from a numeric id or type code and use a bundled mipmap as the thumbnail when
 * no image URL is given. When a share to SINA starts, onStart swaps the web card for an
 * image-plus-text payload on the same action. The news share and the typed share also report the
 * share to HomeApiService when the user is logged in, and store the returned integral in
 * SampleApplicationLike.integral.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.service.HomeApiService;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 分享类
 */
public class ShareUtils {

    /**
     * Last action built by shareWithoutCallback or the typed share(). Their onStart callbacks run
     * after open() has returned and read this field to change the media. A later call to either
     * method overwrites it.
     */
    private static ShareAction shareAction;

    /**
     * 分享链接
     *
     * @param activity
     * @param title       title
     * @param description 描述
     * @param imageUrl    分享图片url
     * @param linkUrl     链接url
     */
        public static void share(Activity activity, String title, String description, String imageUrl, String linkUrl) {
            //共享模式分享跳转
            ShareBoardConfig config = new ShareBoardConfig();
            // Board style used by every board-based method: circular item backgrounds and a cancel
            // button.
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
            config.setCancelButtonVisibility(true);

            // The link card carries the title, the description and a thumbnail.
            final UMWeb web = new UMWeb(linkUrl);
            web.setTitle(title);//标题
            web.setDescription(description);//描述
            // TextUtils.isEmpty treats null and "" the same, so either falls back to R.mipmap.logo
            // and the card always gets a thumbnail.
            if (TextUtils.isEmpty(imageUrl)) {
                web.setThumb(new UMImage(activity, R.mipmap.logo));
            } else {
                //缩略图
                web.setThumb(new UMImage(activity, imageUrl));
            }

//          分享模式
            new ShareAction(activity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                    .setCallback(new UMShareListener() {
                        // None of these four callbacks does anything, so the outcome of this share
                        // is not observed.
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            //分享开始回调
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            //分享成功回调
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            //分享出错回调
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }//分享取消回调
                    }).open(config);

        }


    /**
     * 图片分享
     *
     * @param activity
     * @param imageUrl
     */
    public static void shareImage(Activity activity, String imageUrl) {
        // Same board style as the link share.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonVisibility(true);
        // A null or empty imageUrl shows no board at all, and the method returns without feedback.
        if(!TextUtils.isEmpty(imageUrl)){
            UMImage image=new UMImage(activity,imageUrl);
            // The image itself is the shared media here, not a link card.
            new ShareAction(activity).withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.SINA)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            //分享开始回调
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            //分享成功回调
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            //分享出错回调
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }//分享取消回调
                    }).open(config);
        }


    }

    /**
     * 不显示分享面板，直接分享图片给微信好友
     *
     * @param activity
     * @param imageUrl
     */
    public static void shareImageNoBoard(Activity activity, String imageUrl) {
        // An empty URL means nothing is shared.
        if(!TextUtils.isEmpty(imageUrl)){
            UMImage image=new UMImage(activity,imageUrl);
            // setPlatform plus share() skips the board and sends straight to WEIXIN.
            new ShareAction(activity).withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            //分享开始回调
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            //分享成功回调
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            //分享出错回调
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }//分享取消回调
                    }).share();
        }
    }

    /**
     * 直接分享给微信好友
     *
     * @param activity
     * @param title
     * @param description
     * @param imageUrl
     * @param linkUrl
     */
    public static void shareWexin(Activity activity, String title, String description, String imageUrl, String linkUrl) {
        // Nothing happens without a link. The title, description and image URL are not checked.
        if(!TextUtils.isEmpty(linkUrl)){
            final UMWeb web = new UMWeb(linkUrl);
            web.setTitle(title);//标题
            web.setDescription(description);//描述
            if (TextUtils.isEmpty(imageUrl)) {
                web.setThumb(new UMImage(activity, R.mipmap.logo));
            } else {
                //缩略图
                web.setThumb(new UMImage(activity, imageUrl));
            }

            // Direct share to WEIXIN with no board, as in shareImageNoBoard.
            new ShareAction(activity).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            //分享开始回调
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            //分享成功回调
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            //分享出错回调
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }//分享取消回调
                    }).share();
        }

    }

    /**
     * 不显示分享面板，直接分享到指定平台
     *
     * @param activity
     * @param title      标题
     * @param description 内容
     * @param id          首页资讯管理id
     * @param imageUrl    图片
     * @param platform    分享到平台 1微信2朋友圈3微博
     */
    public static void shareWithoutBoard(Activity activity, String title, String description, int id, String imageUrl, int platform) {
        // The news page URL gets the id appended as newsId, so an id of 42 gives a URL ending in
        // newsId=42. The same URL is reused below in the SINA text.
        String finalUrl="http://content.example/knowledge_wap/page/news/newsDetails.html?newsId="+id;

            final UMWeb web = new UMWeb(finalUrl);
            web.setTitle(title);//标题
            web.setDescription(description);//描述
            // Same fallback as in share(), written with the check inverted: an image URL if given,
            // else R.mipmap.logo.
            if (!TextUtils.isEmpty(imageUrl)) {
                web.setThumb(new UMImage(activity, imageUrl));
            } else {
                //缩略图
                web.setThumb(new UMImage(activity, R.mipmap.logo));
            }
            //            分享模式
            ShareAction shareAction = new ShareAction(activity).withMedia(web);
            // The platform codes map as 1 to WEIXIN, 2 to WEIXIN_CIRCLE and 3 to SINA. Any other
            // value sets no platform. The local shareAction declared above hides the static field,
            // and the callback captures this local.
            if (platform == 1) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
            } else if (platform == 2) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (platform == 3) {
                shareAction.setPlatform(SHARE_MEDIA.SINA);
            }
            // Most of the work happens in onStart, which runs once the share begins: it picks the
            // report key and, for SINA, changes the payload.
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    //分享开始回调
                    String type="weixin";
                    // The platform key defaults to "weixin". Only QQ and QZONE change it to "qq",
                    // so WEIXIN_CIRCLE and SINA also report as "weixin".
                    if(share_media==SHARE_MEDIA.WEIXIN){
                        type="weixin";
                    }else if(share_media==SHARE_MEDIA.QQ || share_media==SHARE_MEDIA.QZONE){
                        type="qq";
                    }else if(share_media==SHARE_MEDIA.SINA){
                        // For SINA the description becomes the title followed by the URL. With an
                        // image, the image plus that text is added to the action. Without one, the
                        // web card is re-added with the logo thumbnail.
                        web.setTitle(title);//标题
                        web.setDescription(title+finalUrl);//描述
                        if (!TextUtils.isEmpty(imageUrl)) {
                            UMImage image = new UMImage(activity, imageUrl);
                            shareAction.withMedias(image).withText(title+finalUrl);
                        } else {
                            web.setThumb(new UMImage(activity, R.mipmap.logo));
                            shareAction.withMedia(web);
                        }

                    }
                    // Only logged-in users are reported, using the content key "news_info" and the
                    // news id.
                    if (SampleApplicationLike.isLogin()){
                        RetrofitClient.getInstance().create(HomeApiService.class).reportShare(type,"news_info",id)
                                .enqueue(new Callback<BaseResponse>() {
                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                                        // A network failure only shows the connection-error toast.
                                        // The share itself goes ahead.
                                        ErrorToastUtils.netConnectError();
                                    }

                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                        // A null body or a failed result leaves the stored
                                        // integral unchanged. On success a null integral is stored
                                        // as 0.
                                        if (response.body() != null) {
                                            if (CommonUtil.isSuccess(response.body())) {
                                                if (response.body().getIntegral()!=null){
                                                    SampleApplicationLike.integral = response.body().getIntegral();
                                                }else {
                                                    SampleApplicationLike.integral=0;
                                                }
                                            }

                                        }
                                    }
                                });
                    }

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    //分享成功回调
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    //分享出错回调
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }//分享取消回调
            });
            shareAction.share();

    }


    /**
     * 讨论分享
     * @param activity
     * @param title
     * @param description
     * @param postId
     * @param imageUrl
     * @param communityPostPlatform 帖子类型
     */
    public static void shareWithoutCallback(Activity activity, String title, String description, int postId, String imageUrl, int communityPostPlatform) {
        // Board style shared with the other board methods.
        ShareBoardConfig config=new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonVisibility(true);

        String finalUrl;
        // The post type chooses the page: 9 gives the full-text page, 10 the hot-topic page and 11
        // the reply page. For 11, postId is sent as the postReplyId parameter. Any other value
        // leaves finalUrl null.
        if (communityPostPlatform == 9) {
            finalUrl = "http://content.example/knowledge_wap/page/hotTopic/fullTextDetails.html?postId=" + postId;
        } else if (communityPostPlatform == 10) {
            finalUrl = "http://content.example/knowledge_wap/page/hotTopic/hotTopicDetails.html?postId=" + postId;
        } else if (communityPostPlatform == 11) {
            finalUrl = "http://content.example/knowledge_wap/page/hotTopic/participateTopicDetails.html?postReplyId=" + postId;

        } else {
            finalUrl = null;
        }

        // The card is built from finalUrl whatever branch was taken above.
        final UMWeb web = new UMWeb(finalUrl);
        web.setTitle(title);        //标题
        web.setDescription(description);        //描述
        //缩略图
        if (!TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageUrl));
        } else {
            web.setThumb(new UMImage(activity, R.mipmap.logo));
        }
        //分享模式
        shareAction = new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    // Only logs and rewrites the SINA payload, through the static shareAction.
                    // This method reports nothing to the server.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        //分享开始回调
                        LogUtils.d("shareTag", "分享开始");
                        // Same SINA rewrite as in shareWithoutBoard: the title followed by the URL
                        // as text, plus the image if one is given.
                        if(share_media==SHARE_MEDIA.SINA){
                            web.setTitle(title);//标题
                            web.setDescription(title+finalUrl);//描述
                            if (!TextUtils.isEmpty(imageUrl)) {
                                UMImage image = new UMImage(activity, imageUrl);
                                shareAction.withMedias(image).withText(title+finalUrl);
                            } else {
                                web.setThumb(new UMImage(activity, R.mipmap.logo));
                                shareAction.withMedia(web);
                            }

                        }
                    }

                    // The result, error and cancel callbacks only write debug logs.
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.d("shareTag", "返回结果");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.d("shareTag", "分享错误");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.d("shareTag", "取消分享");
                    }
                });
        // The board opens with the action stored in the static field, which is the same object
        // onStart will later change.
        shareAction.open(config);
    }


    /**
     * 根据内容类型进行分享
     *
     * @param activity 上下文
     * @param title      标题
     * @param description 内容
     * @param id          内容id
     * @param imageUrl    图片
     * @param type        分享内容类型
     */
    public static void share(Activity activity, String title, String description, int id, String imageUrl, int type) {
        // Board style shared with the other board methods.
        ShareBoardConfig config=new ShareBoardConfig();//分享配置信息
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonVisibility(true);
        String url=null;
        String reportType = null;
        // The type code picks both the page URL and the server report key. For example, type 5
        // with id 7 gives a URL ending in videoId=7 and the key "video_course_info". Types 1 and 8
        // both report "question_info". Types 2 and 4 build URLs without the id. Any other type
        // leaves url and reportType null.
        if(type==1){
            // 问题
            url="http://content.example/knowledge_wap/page/problem/problemDetails.html?problemId="+id;
            reportType = "question_info";
        }else if(type==2){
            //排名
            url="http://content.example/knowledge_share/rank.html";
            reportType = "ranking_list";
        }else if(type==3){
            //资讯
            url="http://content.example/knowledge_wap/page/news/newsDetails.html?newsId="+id;
            reportType = "news_info";
        }else if(type==4){
            //企业信息（溯源码）
            url="http://content.example/knowledge_share/product_issue_share_query_by_batch_no.html";
            reportType = "product_issue_query_by_batch_no";
        }else if(type==5){
            //视频课程信息
            url="http://content.example/knowledge_wap/page/video/videoDetails.html?videoId="+id;
            reportType = "video_course_info";
        }else if(type==6){
            //相关文档信息
            url="http://content.example/knowledge_share/document.html?documentId="+id;
            reportType = "document_info";

        }else if (type==7){
            // 在线课程信息
            url="http://content.example/knowledge_wap/page/course/courseDetails.html?courseId="+id;
            reportType = "course_info";

        }else if (type == 8) {
            //专家问答问题
            url="http://content.example/knowledge_wap/page/expert/questionInfo.html?questioninfoId="+id;
            reportType = "question_info";
        }

        final UMWeb web = new UMWeb(url);
        web.setTitle(title);        //标题
        web.setDescription(description);        //描述
        //缩略图
        if (!TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageUrl));
        }else {
            // With no image URL, type 1 uses the question share image, type 8 the expert-question
            // image, and every other type the logo.
            if (type==1){
                web.setThumb(new UMImage(activity, R.mipmap.question_share_img));
            }else if (type == 8) {
                web.setThumb(new UMImage(activity, R.mipmap.expert_ques_share_img));
            } else {
                web.setThumb(new UMImage(activity, R.mipmap.logo));
            }
        }
        // url and reportType are reassigned above, so they are not effectively final. These copies
        // let the anonymous listener capture them.
        String finalUrl = url;
        String shareType = reportType;
        //分享模式
        shareAction = new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        //分享开始回调
                        LogUtils.d("shareTag", "分享开始");

                        // Inside the listener this local type hides the method's type parameter.
                        // It holds the platform key ("weixin" or "qq"), not the content type.
                        String type="weixin";
                        if(share_media==SHARE_MEDIA.WEIXIN){
                            type="weixin";
                        }else if(share_media==SHARE_MEDIA.QQ || share_media==SHARE_MEDIA.QZONE){
                            type="qq";
                        }else if(share_media==SHARE_MEDIA.SINA){
                            // Same SINA payload rewrite as in the other methods, applied through
                            // the static shareAction.
                            web.setTitle(title);//标题
                            web.setDescription(title+finalUrl);//描述
                            if (!TextUtils.isEmpty(imageUrl)) {
                                UMImage image = new UMImage(activity, imageUrl);
                                shareAction.withMedias(image).withText(title+finalUrl);
                            } else {
                                web.setThumb(new UMImage(activity, R.mipmap.logo));
                                shareAction.withMedia(web);
                            }

                        }

                        //未登录 不上报服务器
                        if (SampleApplicationLike.isLogin()){
                            // Sends the platform key, the content key chosen above and the content
                            // id.
                            RetrofitClient.getInstance().create(HomeApiService.class).reportShare(type,shareType,id)
                                    .enqueue(new Callback<BaseResponse>() {
                                        @Override
                                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                                            ErrorToastUtils.netConnectError();
                                        }

                                        @Override
                                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                            // On success the returned integral replaces
                                            // SampleApplicationLike.integral. A null integral
                                            // becomes 0. A null body leaves it unchanged.
                                            if (response.body() != null) {
                                                if (CommonUtil.isSuccess(response.body())) {
                                                    if (response.body().getIntegral() != null) {
                                                        SampleApplicationLike.integral = response.body().getIntegral();
                                                    } else {
                                                        SampleApplicationLike.integral = 0;
                                                    }
                                                }

                                            }
                                        }
                                    });
                        }
                    }
                    // The remaining callbacks only write debug logs.
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.d("shareTag", "返回结果");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.d("shareTag", "分享错误");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.d("shareTag", "取消分享");
                    }
                });
        shareAction.open(config);
    }

    /**
     * Overload that shares a drawable resource by id. An id of 0 is treated as no image, and no
     * board is shown.
     */
    public static void shareImage(Activity activity, int imageId) {
        //共享模式分享跳转
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonVisibility(true);

        if (imageId != 0) {
            // Despite the name web, this is an image payload, not a link card.
            final UMImage web = new UMImage(activity, imageId);
//        分享模式
            new ShareAction(activity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            //分享开始回调
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            //分享成功回调
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            //分享出错回调
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }//分享取消回调
                    }).open(config);
        }

    }


}
