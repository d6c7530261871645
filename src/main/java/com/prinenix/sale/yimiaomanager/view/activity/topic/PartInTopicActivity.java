/*
 * Screen for starting a topic, editing one, replying to one or editing a reply; the mode comes
 * from the intent extras isEdit, postId and replyId. onCreate picks the mode, sets up the hint and
 * the image grid, and loads the user's profile (and, when editing a reply, the reply itself). The
 * toolbar's right-hand text calls submitReply, which runs the matching Retrofit call. Image
 * replies send local pictures through createMap and send the ids of deleted server attachments
 * through attachmentIds. Every successful call goes through finishDialog, showSuccessTip and
 * finishWithResult, which close the screen with result code 1999.
 */
package com.prinenix.sale.yimiaomanager.view.activity.topic;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.topic.UploadTopicImageViewBinder;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicInfoBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicReplyDetailBean;
import com.prinenix.sale.yimiaomanager.bean.topic.UploadImageInfoBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.GsonImageUrlUtils;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RecyclerViewUtils;
import com.prinenix.sale.yimiaomanager.utils.RegexUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Also acts as the touch listener for the text editor, so the editor can scroll inside its parent.
 */
public class PartInTopicActivity extends BaseActivity implements View.OnTouchListener{

    private EditText editTopicContent;
    private RecyclerView recyclerImg;
    private YLCircleImageView ivHeader;
    private TextView tvReplier;
    /**
     * Target topic id from the intent; 0 means a new topic is being started.
     */
    private int postId;
    private TextView tvTopicContent;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Request code for the gallery picker, checked again in onActivityResult.
     */
    private final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Counts granted permissions within one requestPermissions round; the gallery opens only when
     * it reaches 3.
     */
    private int permissionNum = 0;

    private CheckBox cbAnonymous;
    /**
     * Together with replyId and postId, chooses between the four submit paths in submitReply.
     */
    private boolean isEdit;
    /**
     * Reply id from the intent; non-zero while editing selects reply editing instead of topic
     * editing.
     */
    private int replyId;
    private TextView tvUploadImg;

    private final String TAG = "TOPIC_Permission";

    @Override
    public int initContentView() {
        return R.layout.activity_part_in_topic;
    }

    @Override
    public void initData() {

    }


    /**
     * Hint for topic text; the 40-character limit it mentions is enforced by the LengthFilter set
     * in the topic branches.
     */
    private final String postHint = "本话题功能仅用于免疫预防接种医生学习和讨论工作使用，请围绕这个主题发布话题(限40字以内）。严禁发布非相关话题，否则将予以删除并封禁发布者账号！";
    private final String replyHint = "请根据以上话题参与讨论，写下您的体会和见解，与同行们一起分享吧！";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);

        // Missing int extras default to 0, and 0 is the value the mode checks below treat as
        // absent.
        String title = getIntent().getStringExtra("title");
        postId = getIntent().getIntExtra("postId",0);
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        replyId = getIntent().getIntExtra("replyId",0);

        setRightText("发布");
        setRightTextVisible(true);

        // The list starts with one bean whose url is empty; each later image is inserted at
        // size()-1, so this bean always stays last, and createMap skips it because its url is
        // empty.
        items = new Items();
        UploadImageInfoBean bean = new UploadImageInfoBean();
        bean.setUrl("");
        items.add(bean);

        adapter = new MultiTypeAdapter();

        // Tapping any tile starts the permission round, and a granted round opens the gallery;
        // deleting a tile also records its server id.
        UploadTopicImageViewBinder binderImg = new UploadTopicImageViewBinder(new UploadTopicImageViewBinder.SelectItemListener() {
            @Override
            public void clickItem(String url,int position) {
                requestPermissions();
            }

            @Override
            public void deleteItem(String id,int position) {
                // Only the local list changes here; server attachments are removed later, when
                // updateReplyPost sends their ids.
                items.remove(position);
                adapter.notifyDataSetChanged();
                // Local images have a null id, so only server attachments are recorded, each
                // followed by a comma, e.g. deleting ids 12 and 15 gives "12,15,".
                if(!TextUtils.isEmpty(id)) {
                    attachmentIds += (id + ",");
                }
            }
        });


        ivHeader = findViewById(R.id.ivHeader);
        cbAnonymous = findViewById(R.id.cbAnonymous);
        editTopicContent = findViewById(R.id.editTopicContent);
        tvTopicContent = findViewById(R.id.tvTopicContent);
        editTopicContent.setOnTouchListener(this);
        recyclerImg = findViewById(R.id.recyclerImg);
        tvReplier = findViewById(R.id.tvReplier);
        tvUploadImg = findViewById(R.id.tvUploadImg);


        // Editing: a non-zero replyId loads the reply for editing and shows the topic text above
        // it; otherwise the topic text itself is edited, limited to 40 characters, with no image
        // grid.
        if(isEdit){
            if(replyId != 0){
                setTitle("参与话题");
                getReplyInfo(replyId);
                tvTopicContent.setText(RegexUtil.addSharp(title));
                tvTopicContent.setVisibility(View.VISIBLE);
                editTopicContent.setHint(replyHint);
            }else{
                setTitle("编辑话题");
                editTopicContent.setText(title);
                editTopicContent.setHint(postHint);
                editTopicContent.setFilters(new InputFilter[] {new InputFilter.LengthFilter(40)});

                recyclerImg.setVisibility(View.GONE);
                tvUploadImg.setVisibility(View.GONE);
            }
        }else {
            // New content: a postId with no replyId is a reply to that topic; postId 0 starts a
            // new topic without images.
            if(replyId == 0 && postId != 0){
                setTitle("参与话题");
                editTopicContent.setHint(replyHint);
                tvTopicContent.setText(RegexUtil.addSharp(title));
                tvTopicContent.setVisibility(View.VISIBLE);
            }else if(postId == 0){
                setTitle("发起话题");
                editTopicContent.setHint("话题可以广泛，只要是健康的，话题需要一个具体、明确、集中的讨论点");

                recyclerImg.setVisibility(View.GONE);
                tvUploadImg.setVisibility(View.GONE);

                editTopicContent.setHint(postHint);
                editTopicContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(40) });
            }
        }


        // Submit passes through submitReply, which checks for empty text before dispatching.
        setRightOnclickListener(v -> {
            submitReply(v);
        });




        adapter.register(UploadImageInfoBean.class, binderImg);

        recyclerImg.setAdapter(adapter);
        // Five tiles per row; the grid never scrolls by itself.
        recyclerImg.setLayoutManager(new GridLayoutManager(this, 5)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });

        RecyclerViewUtils.repairRecycler(recyclerImg);

        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // Fills the avatar and name with the signed-in user's details in every mode.
        getUserInfo();

    }

    /**
     * Comma-separated ids of server attachments deleted while editing a reply, with a trailing
     * comma that updateReplyPost strips.
     */
    private String attachmentIds = "";

    // 请求权限-----------------------------------------------------------------------------------------------------------------
    public void requestPermissions() {

        RxPermissions rxPermissions = new RxPermissions(this);
        // Resetting here means a grant counted in an earlier, partly denied round does not carry
        // over.
        permissionNum = 0;

        Observable<Permission> obs;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            obs = rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        } else {
            obs = rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        }


        // requestEach emits one Permission per requested name, so handlePermissionResult runs once
        // for each of the three.
        obs.subscribe(this::handlePermissionResult);
    }


    public void seleteImage() {

        // Picks up to 99 images; the results arrive in onActivityResult under REQUEST_CODE_CHOOSE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(99)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private void handlePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            Log.d(TAG, permission.name + " is granted.");
            permissionNum++;
            // With three permissions requested, reaching 3 means every one was granted; any denial
            // leaves the count short, and the gallery does not open.
            if (permissionNum == 3) {
                seleteImage();
                permissionNum = 0;
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            Log.d(TAG, permission.name + " is denied. More info should be provided.");
        } else {
            Log.d(TAG, permission.name + " is denied.");

        }
    }

    // http请求------------------------------------------------------------------------------------------------------------------------------------

    public void createReplyPost(String replyContent) {
        // Each field is sent as a plain-text multipart part; anonymity is sent as 1 or 0.
        RequestBody postId1 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(postId));
        RequestBody replyContent1 = RequestBody.create(MediaType.parse("text/plain"), RegexUtil.removeBlankSpace(replyContent));
        RequestBody isAnonymous = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cbAnonymous.isChecked() ? 1 : 0));

        // Disabling the submit button until a callback runs keeps a second tap from sending a
        // duplicate request.
        setRightEnable(false);
        RetrofitClient.getInstance().create(TopicApiService.class).createPostReply(postId1, replyContent1, isAnonymous, createMap()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                TipDialog.dismiss(1000);

                // Only a successful body leads to the success tip and finishing; on any other
                // result the user stays on the screen with the button enabled again.
                if(CommonUtil.isSuccess(response.body())){
                    finishDialog();
                }
                setRightEnable(true);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                setRightEnable(true);
                TipDialog.dismiss(1000);
            }


        });
    }

    // 发起话题

    private void createPost(){

        // The topic text has blanks removed through RegexUtil before sending, and anonymity is
        // sent as 1 or 0.
        setRightEnable(false);
        RetrofitClient.getInstance().create(TopicApiService.class).createPost(RegexUtil.removeBlank(editTopicContent.getText().toString()),cbAnonymous.isChecked()?1:0).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                TipDialog.dismiss(1000);
                if(response.body() != null){
                    if(CommonUtil.isSuccess(response.body())){
                        // Topic create and update post 2000 on the RxBus for other subscribers;
                        // the reply paths post nothing.
                        RxBus.getDefault().post(2000);
                        finishDialog();
                    }
                }
                setRightEnable(true);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                TipDialog.dismiss(1000);
                setRightEnable(true);
            }
        });

    }

    // 编辑话题
    private void updatePost(){
        // Sends only the post id and the cleaned text; topic edits carry no images or anonymity
        // flag.
        setRightEnable(false);
        RetrofitClient.getInstance().create(TopicApiService.class).updatePost(postId,RegexUtil.removeBlank(editTopicContent.getText().toString())).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                TipDialog.dismiss(1000);
                if(response.body() != null){
                    if(CommonUtil.isSuccess(response.body())){
                        RxBus.getDefault().post(2000);
                        finishDialog();
                    }
                }
                setRightEnable(true);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                TipDialog.dismiss(1000);
                setRightEnable(true);
            }
        });
    }

    // 编辑回复
    public void updateReplyPost(String title){
        // Sends the new reply text, the newly added images from createMap and the ids of removed
        // attachments.
        RequestBody replyId1 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(replyId));

        RequestBody title1 = RequestBody.create(MediaType.parse("text/plain"), title);

        // Drops the trailing comma, e.g. "12,15," becomes "12,15"; an empty string is sent
        // unchanged.
        String text = attachmentIds;
        if(attachmentIds.length() > 1){
            text = attachmentIds.substring(0,attachmentIds.length() - 1);
        }

        RequestBody attachs = RequestBody.create(MediaType.parse("text/plain"), text);

        setRightEnable(false);
        RetrofitClient.getInstance().create(TopicApiService.class).updatePostReply(replyId1,title1,createMap(),attachs).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                TipDialog.dismiss(1000);
                if(response.body() != null){
                    if(CommonUtil.isSuccess(response.body())){
                        finishDialog();
                    }
                }
                setRightEnable(true);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                setRightEnable(true);
                TipDialog.dismiss(1000);
            }
        });
    }

    /**
     * Dispatches with the same mode conditions as onCreate, so the request always matches the
     * layout that was set up.
     */
    private void submitReply(View v){
        KeyboardUtils.hideSoftInput(this);
        // Empty text stops the submit before the wait dialog is shown.
        if (TextUtils.isEmpty(editTopicContent.getText())) {
            ToastUtils.showShort("请输入回帖内容");
        } else {
            // Shown before dispatch; the network callbacks call TipDialog.dismiss(1000) on both
            // success and failure.
            showWaitDialog();

            if(isEdit){
                if(replyId != 0){ // 编辑回复
                    updateReplyPost(editTopicContent.getText().toString());
                }else{ // 编辑话题
                    updatePost();
                }
            }else {
                if(replyId == 0 && postId != 0){ // 互动评论
                    createReplyPost(editTopicContent.getText().toString());
                }else if(postId == 0){ // 发布话题
                    createPost();
                }
            }
        }
    }

    private void showWaitDialog(){
        // Returning true from the back listener keeps the back key from closing the wait dialog.
        WaitDialog.show(this,"请稍后").setOnBackClickListener(() -> true);
    }

    /**
     * Builds the multipart image parts on the calling thread before the request is enqueued.
     */
    public Map<String, RequestBody> createMap(){
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            UploadImageInfoBean bean = (UploadImageInfoBean) items.get(i);
            String url = bean.getUrl();
            // Only local picks are uploaded: server attachments have an id, and the trailing
            // placeholder has an empty url.
            if(TextUtils.isEmpty(bean.getId()) && !TextUtils.isEmpty(url)){
                File file  = AndroidFileUtil.uriConvertFile(PartInTopicActivity.this, Uri.parse(url));
                File compressFile = null;
                try {
                    // Each image is compressed and saved under the MD5 of its url, so two items
                    // with the same url get the same file name and map key, and only one part is
                    // sent.
                    compressFile = SaveImageUtils.saveFile(PartInTopicActivity.this, BitmapCompressUtils.getBitmapFormUri(PartInTopicActivity.this, Uri.fromFile(file)),MD5.hexdigest(url)+".png");
                    RequestBody attachs = RequestBody.create(MediaType.parse("image/*"), compressFile);
                    map.put("attachments\";filename=\"" + compressFile.getName(), attachs);
                } catch (IOException e) {
                    // A failed compression or save drops only that image; the request still goes
                    // out with the rest.
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    //获取话题
    private void getPostInfo(int post_id){
        RetrofitClient.getInstance().create(TopicApiService.class).getTopicDetail(post_id).enqueue(new Callback<TopicInfoBean>() {
            @Override
            public void onResponse(Call<TopicInfoBean> call, Response<TopicInfoBean> response) {

                if(response.body() != null && CommonUtil.isSuccess(response.body().getStatus())){

                    String title = response.body().getPostInfo().getPostContent();

                    tvTopicContent.setText(RegexUtil.addSharp(title));
                }
            }

            @Override
            public void onFailure(Call<TopicInfoBean> call, Throwable t) {

            }
        });

    }

    // 回复详情

    private void getReplyInfo(int reply_id){
        // Fills the editor and the image grid with the existing reply when a reply is being
        // edited.
        RetrofitClient.getInstance().create(TopicApiService.class).getTopicReplyDetail(reply_id).enqueue(new Callback<TopicReplyDetailBean>() {
            @Override
            public void onResponse(Call<TopicReplyDetailBean> call, Response<TopicReplyDetailBean> response) {
                if(response.body() != null && CommonUtil.isSuccess(response.body().getStatus())){

                    // Loads the reply's profile image into the same avatar view that getUserInfo
                    // also fills.
                    Glide.with(PartInTopicActivity.this).load(GsonImageUrlUtils.returnImageUrl(response.body().getPostReply().getProfileImageUrl())).into(ivHeader);
                    editTopicContent.setText(response.body().getPostReply().getReplyContent());

                    if(response.body().getPostReply().getAttachmentList() != null && response.body().getPostReply().getAttachmentList().size() > 0){
                         for(int i = 0;i<response.body().getPostReply().getAttachmentList().size();i++){
                             UploadImageInfoBean bean = new UploadImageInfoBean();
                             bean.setUrl(response.body().getPostReply().getAttachmentList().get(i).getAttachmentUrl());
                             bean.setId(response.body().getPostReply().getAttachmentList().get(i).getId());
                             // Inserting before the last index keeps the placeholder at the end,
                             // e.g. [P] becomes [A, P] and then [A, B, P]; these beans keep their
                             // server ids, so createMap skips them.
                             items.add(items.size()-1,bean);
                             adapter.setItems(items);
                             adapter.notifyDataSetChanged();
                         }
                    }

                }
            }

            @Override
            public void onFailure(Call<TopicReplyDetailBean> call, Throwable t) {

            }
        });
    }

    // 获取用户信息


    public void getUserInfo(){
        // Uses the client instance that does not open a window, so this background load shows no
        // dialog.
        RetrofitClient.getInstanceWithoutWindow().create(LoginAndRegisterApiService.class)
                .getUserInfo()
                .enqueue(new Callback<com.prinenix.sale.yimiaomanager.bean.UserInfoBean>() {
                    @Override
                    public void onResponse(Call<com.prinenix.sale.yimiaomanager.bean.UserInfoBean> call, Response<com.prinenix.sale.yimiaomanager.bean.UserInfoBean> response) {
                        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                            UserInfoBean userInfoBean = response.body();

                            // An empty profile image url falls back to the default avatar address.
                            Glide.with(PartInTopicActivity.this).load(TextUtils.isEmpty(userInfoBean.getUser().getProfileImageUrl()) ? "http://cdn.example/default_profile.png" : userInfoBean.getUser().getProfileImageUrl()).into(ivHeader);
                            tvReplier.setText(userInfoBean.getUser().getUserName());
                        }

                    }

                    @Override
                    public void onFailure(Call<com.prinenix.sale.yimiaomanager.bean.UserInfoBean> call, Throwable t) {

                    }
                });

    }

    // dialog-------------------------------------------------------------------------------------------------------------------------------

    private void finishDialog() {
        // The Handler is created on the UI thread, and the success tip appears 1000 ms later, the
        // same delay the callbacks pass to TipDialog.dismiss.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            runOnUiThread(()-> {
                showSuccessTip();
            });
        }, 1000);
    }

    private void showSuccessTip(){
        // The text depends only on isEdit, so both edit modes show the update message and both
        // create modes show the publish message.
        TipDialog.show(this, isEdit?"更新成功":"发布成功", TipDialog.TYPE.SUCCESS).setOnDismissListener(() -> {
            finishWithResult();
        });
    }

    private void finishWithResult(){
        // Result code 1999 tells the caller that something was published or updated; it is set
        // only after the success tip is dismissed.
        setResult(1999);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request code leaves the list unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            for(int i = 0;i<selectList.size();i++){
                UploadImageInfoBean bean = new UploadImageInfoBean();
                String path = selectList.get(i).getPath();
                // Picks without a path are skipped; the others get a null id, so createMap uploads
                // them.
                if(path != null){
                    bean.setUrl(path);
                    bean.setId(null);
                    // Each new pick goes in just before the trailing placeholder, in selection
                    // order.
                    items.add(items.size()-1,bean);
                }

            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Works out whether the editor still has room to scroll, from how far it has scrolled compared
     * with its content height minus its visible height.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal content and view heights leave nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // With 600 px of content in a 400 px view, the difference is 200, so scrollY 0 passes the
        // second test and scrollY 199 passes the first; with shorter content the difference is
        // negative, and at scrollY 0 both tests fail.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the editor can scroll, the parent is told not to take the gesture, so dragging
        // scrolls the text rather than the outer layout.
        if (v.getId() == R.id.editTopicContent) {
            if (canVerticalScroll(editTopicContent)) {
                //allow disallow parent intercept
                v.getParent().requestDisallowInterceptTouchEvent(true);

                // Lifting the finger hands touch handling back to the parent for the next gesture.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the editor still handle the touch itself for focus, cursor and
        // scrolling.
        return false;

    }
}
