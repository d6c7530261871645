/*
 * Lets the user publish a new video course or update an existing one by collecting a title, an
 * optional cover image and a video, then posting them as a multipart form with OkHttp. The video
 * can be picked from the gallery, recorded with the SDK recorder, or shortened with the SDK crop
 * screen. onCreate reads videoCourseId from the launching intent: zero means create mode, and any
 * other value switches to update mode and prefills the screen through getVideoDetail. Every
 * picker, recorder and crop result arrives in onActivityResult, which fills the shared fileVideo,
 * fileImage, fileCover and bitmap fields that onClick and the two upload methods later read.
 * Network callbacks post a message to the main-thread handler, which shows a dialog that closes
 * the activity.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.aliyun.common.utils.MD5Util;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;
import com.aliyun.svideo.snap.crop.AliyunVideoCropActivity;
import com.aliyun.svideo.snap.record.AliyunVideoRecorder;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VideoDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.utils.TextAddStarUtils;
import com.prinenix.sale.yimiaomanager.utils.ThumbnailUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import io.reactivex.functions.Consumer;

public class UploadCourseActivity extends BaseActivity implements View.OnClickListener{

    private RxPermissions rxPermissions;

    private EditText editTitle;
    private Button btnSendOut;
    private ImageView ivCover,ivVideo;
    /**
     * fileImage is the cover picked from the gallery, fileVideo is the video that will be sent,
     * and fileCover is a PNG thumbnail saved from a video frame. files is the cover that is
     * actually uploaded: a compressed copy of fileImage, or fileCover as a fallback.
     */
    private File fileImage,fileVideo,fileCover,files;
    private Handler handler;
    /**
     * Codes 1 and 2 are passed to PictureSelector, and onActivityResult matches them as the
     * literals 1 and 2. Codes 999 and 1000 are Message.what values that only the handler reads.
     */
    private final int REQUEST_CODE_CHOOSE_IMAGE = 1;
    private final int REQUEST_CODE_CHOOSE_VIDEO = 2;
    private final int UPLOAD_COMPLETE = 999;
    private final int UPDATE_COMPLETE = 1000;
    private String imageUri;
    private String videoUri;

    private Bitmap bitmap;
    private TextView textView17;
    private TextView textViewVideo;

    /**
     * Zero selects create mode, and any other value is the id of the course to update. It is read
     * once in onCreate and never changes afterwards.
     */
    private int videoCourseId;

    private ProgressDialog dialog;

    @Override
    public int initContentView() {
        return R.layout.activity_upload_course;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        Intent intent = getIntent();
        // getIntExtra returns the default 0 when the extra is absent, so launching without an id
        // opens create mode.
        videoCourseId = intent.getIntExtra("videoCourseId",0);

        textView17 = findViewById(R.id.textView17);

        textView17.setText(TextAddStarUtils.addStar(this,"视频名称"));

        rxPermissions = new RxPermissions(this);

        textViewVideo = findViewById(R.id.textViewVideo);

        // The required-field star goes on the video label only when creating, because onClick
        // requires a video only when videoCourseId is 0.
        if (videoCourseId == 0){
            textViewVideo.setText(TextAddStarUtils.addStar(this,"视频上传"));
        }

        editTitle = findViewById(R.id.editTitle);
        btnSendOut = findViewById(R.id.btnSendOut);
        ivCover = findViewById(R.id.ivCover);
        ivVideo = findViewById(R.id.ivVideo);
        ivCover.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        btnSendOut.setOnClickListener(this);

        if (videoCourseId != 0){
            setTitle("更新视频");
            getVideoDetail(videoCourseId);
        }else {
            setTitle("发布视频");
        }

        // The handler is created on the main thread, so messages sent from OkHttp's background
        // callbacks run here, where dialogs can be shown.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case UPLOAD_COMPLETE:
                        showDialog("您的视频已经上传成功，后台正在审核中！");
                        break;
                    case UPDATE_COMPLETE:
                        showDialog("您的视频已经更新成功，后台正在审核中！");
                    default:
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent thumbnail is held in bitmap, because each new pick or recording
        // overwrites the field. That last bitmap is recycled when the activity is destroyed.
        if (bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
    }

    /**
     * On API 23 and above, requestEach emits one Permission per requested permission.
     * permissionNum counts the grants, and startRecord runs only after all three are granted. If
     * any permission is denied, the count stays below 3 and nothing launches. Below API 23,
     * permissions are granted at install time, so recording starts at once.
     */
    public void requestCameraPermission(){
        if (Build.VERSION.SDK_INT >= 23) {
            permissionNum = 0;
            rxPermissions.requestEach(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission perssion) throws Exception {
                    if (perssion.granted) {
                        permissionNum++;
                        if (permissionNum == 3){
                            startRecord();
                            permissionNum = 0;
                        }
                    } else {
                        if (perssion.shouldShowRequestPermissionRationale) {
                        } else {

                        }
                    }
                }
            });
        }else {
            startRecord();
        }

    }

    /**
     * Both permission request methods share this counter and reset it before requesting, so grants
     * from an earlier, partly denied request never carry over.
     */
    private int permissionNum = 0;

    /**
     * Uses the same three-grant counting as requestCameraPermission, but with no SDK check. When
     * all three are granted, it opens the selector with the given request code, which later comes
     * back to onActivityResult.
     */
    public void requestPermissions(final int requestCode) {
        permissionNum = 0;
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission perssion) throws Exception {
                if (perssion.granted) {
                    permissionNum++;
                    if (permissionNum == 3){
                        seleteImage(requestCode);
                        permissionNum = 0;
                    }
                } else {
                    if (perssion.shouldShowRequestPermissionRationale) {
                    } else {

                    }
                }
            }
        });
    }

    /**
     * Code 1 opens the image gallery for a single image. Any other code opens the video gallery
     * limited to one video.
     */
    public void seleteImage(int requestCode){
        if (requestCode == 1){
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(requestCode);
        }else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxVideoSelectNum(1)
                    .forResult(requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_RECORD is 5, the same literal that startRecord passes to the recorder.
        if (requestCode == REQUEST_RECORD) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    // Result type 4001 supplies crop_path and duration, which are only toasted.
                    // Result type 4002 supplies output_path, which becomes the current video and
                    // gets a thumbnail cover.
                    if (resultType == 4001) {
                        Toast.makeText(
                                this,
                                "文件路径为 " +data.getStringExtra("crop_path")
                                        + " 时长为 " + data.getLongExtra("duration", 0),
                                Toast.LENGTH_SHORT).show();
                    }else if (resultType == 4002) {
                        Toast.makeText(
                                this,
                                "文件路径为 " + data.getStringExtra("output_path"),
                                Toast.LENGTH_SHORT).show();
                        fileVideo = new File(data.getStringExtra("output_path"));
                        videoUri = data.getStringExtra("output_path");

                        try {
                            bitmap = ThumbnailUtils.createVideoThumbnail(fileVideo.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
                            // The cover file is named after the MD5 of the video's file name plus
                            // .png, so picking the same file name again writes the same cover
                            // file.
                            fileCover = SaveImageUtils.saveFile(this,bitmap, MD5Util.getMD5(fileVideo.getName())+".png");
                            ivVideo.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "用户取消录制", Toast.LENGTH_SHORT).show();
            }
        }

        // Only the first entry is read, because the selector was opened with maxSelectNum(1).
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String image = selectList.get(0).getPath();//此处是选中的图片路径
            if (image != null){
                Uri uri = Uri.parse(image);
                fileImage = AndroidFileUtil.uriConvertFile(this,uri);
                imageUri = image;
                Glide.with(this).load(fileImage).into(ivCover);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String videoImage;
            // Only API 29 exactly uses the selector's Android Q path; every other version reads
            // the plain path.
            if (Build.VERSION.SDK_INT == 29){
                videoImage = selectList.get(0).getAndroidQToPath();//此处是选中的视频路径
            }else {
                videoImage = selectList.get(0).getPath();//此处是选中的视频路径
            }

            LogUtils.dTag("videoPath", videoImage);
            // The earlier video is saved so that a rejected pick can restore it instead of leaving
            // an invalid file selected.
            File previousVideo = fileVideo;
            fileVideo = new File(videoImage);

            // MediaPlayer is used only to read the duration in milliseconds. The finally block
            // releases it on every path, including each early return.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(fileVideo.getPath());
                mediaPlayer.prepare();
                long duration = mediaPlayer.getDuration();
                // Integer division gives whole seconds. For example, 301000 ms becomes 301, which
                // is over 300 and is rejected with a crop offer, while 300999 ms becomes 300 and
                // passes. At the low end, 14999 ms becomes 14 and is rejected, while 15000 ms
                // becomes 15 and is accepted.
                if (duration/1000 > 300){

                    // The project's own AlertDialog is tried first. If building or showing it
                    // throws, the androidx dialog shows the same prompt. In both cases, confirming
                    // starts the crop screen on the picked path, and its result arrives under
                    // REQUEST_CROP.
                    try {
                        new AlertDialog(this).init().setTitle("温馨提示").setMsg("您上传的视频长度已经超过5分钟，在线裁剪视频继续上传？")
                                .setPositiveButton("确定", v -> startCrop(videoImage))
                                .setNegativeButton("取消", v -> {

                                }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("温馨提示").setMessage("您上传的视频长度已经超过5分钟，在线裁剪视频继续上传？").setPositiveButton("确定",(dialog, which) -> { dialog.dismiss(); startCrop(videoImage); }).setNegativeButton("取消",(dialog, which) -> {
                            dialog.dismiss();
                        }).show();
                    }

                    // The restore happens at once, even while the crop dialog is still open. A
                    // successful crop later sets fileVideo from crop_path.
                    fileVideo = previousVideo;
                    return;
                }else if (duration/1000 < 15){
                    ToastUtils.showShort("您上传的视频时长少于15秒，请重新选择");
                    fileVideo = previousVideo;
                    return;
                }

            } catch (IOException e) {
                e.printStackTrace();
                fileVideo = previousVideo;
                ToastUtils.showShort("视频无法读取，请重新选择");
                return;
            } finally {
                mediaPlayer.release();
            }

            // videoUri is updated only after the duration check passes and the file could be read.
            videoUri = videoImage;

            try {
                // This branch uses the project's ThumbnailUtil. The null check means no cover file
                // is written and the preview is left unchanged when no frame could be extracted.
                bitmap = ThumbnailUtil.createVideoThumbnail(fileVideo.getPath(),null);
                if (bitmap != null){
                    fileCover = SaveImageUtils.saveFile(this,bitmap,MD5Util.getMD5(fileVideo.getName())+".png");

                    ivVideo.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // REQUEST_CROP is 6. On success, the cropped output replaces fileVideo, and its
        // first-frame thumbnail becomes the new cover and preview.
        if (requestCode == REQUEST_CROP){
            if (resultCode == RESULT_OK){
                if (data != null){
                    String outPath = data.getStringExtra("crop_path");
                    fileVideo = new File(outPath);

                    try {
                        bitmap = ThumbnailUtils.createVideoThumbnail(outPath,MediaStore.Video.Thumbnails.MINI_KIND);
                        fileCover = SaveImageUtils.saveFile(this,bitmap,MD5Util.getMD5(fileVideo.getName())+".png");

                        ivVideo.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            }else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "用户取消裁剪", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requires fileVideo to be non-null, because its path is read without a check. This method
     * matches the View click-listener signature.
     */
    private void onCropConfirm(View v){
        startCrop(fileVideo.getPath());
    }

    /**
     * Same as onCropConfirm, but with the DialogInterface button-listener signature, and it
     * dismisses the dialog before starting the crop.
     */
    private void onCropDialogConfirm(DialogInterface dialog1,int which){
        dialog1.dismiss();
        startCrop(fileVideo.getPath());
    }

    /**
     * startCropActivity resolves the recorder class by name at runtime and returns quietly if the
     * class cannot be found.
     */
    private static final String SNAP_RECORD_CLASS = "com.aliyun.svideo.snap.record.AliyunVideoRecorder";
    private static final int REQUEST_RECORD = 5;

    private static final int REQUEST_CROP = 6;

    /**
     * The which argument, the index of the chosen sheet item, is ignored. The parameter exists
     * only so that this method fits the BottomSheetDialog item callback.
     */
    private void requestRecordPermission(int which){
        requestCameraPermission();
    }

    private void requestGalleryPermission(int which){
        requestPermissions(REQUEST_CODE_CHOOSE_VIDEO);
    }

    /**
     * The limits are in milliseconds: 15*1000 is 15000 and 5*60*1000 is 300000. These match the 15
     * to 300 second window checked for gallery picks, so a cropped result fits the same rule. The
     * result returns under REQUEST_CROP.
     */
    private void startCrop(String path) {
        Intent intent = new Intent(this,AliyunVideoCropActivity.class);
        intent.putExtra("video_path",path);
        intent.putExtra("video_resolution",3);
        intent.putExtra("crop_mode",VideoDisplayMode.SCALE);
        intent.putExtra("video_quality",VideoQuality.HD);
        intent.putExtra("video_gop",250);
        intent.putExtra("video_bitrate",0);
        intent.putExtra("video_framerate",30);
        intent.putExtra("min_crop_duration",15*1000);
        intent.putExtra("max_video_duration", 5*60*1000);//设置最大时长
        intent.putExtra("max_duration",5*60*1000);//视频的最大时长,单位:毫秒
        intent.putExtra("action",0);
        intent.putExtra("video_codec", VideoCodecs.H264_SOFT_OPENH264);
        intent.putExtra("crop_use_gpu",false);//裁剪时是否使用GPU
        startActivityForResult(intent,REQUEST_CROP);
    }

    private void startCropActivity(){
        AliyunSnapVideoParam recordParam = new AliyunSnapVideoParam.Builder()
                .setFrameRate(30)//设置帧率
                .setGop(250)//设置GOP
                .setCropMode(VideoDisplayMode.SCALE)//设置裁剪模式
                .setVideoQuality(VideoQuality.HD)//设置视频质量
                .setResolutionMode(3) //视频分辨率大小
                .setSortMode(0)//设置排序方式
                .setNeedRecord(false)
                .setCropUseGPU(false)
                .setVideoCodec( VideoCodecs.H264_SOFT_OPENH264)
                .setMaxDuration(5*60*1000)//设置视频最大时长

                .setMinCropDuration(15*1000)//裁剪视频最小时长
                .build();

        // The fast-click check is keyed on the crop activity's simple name, so repeated taps in
        // quick succession launch at most one recorder.
        if (!FastClickUtil.isFastClickActivity(AliyunVideoCropActivity.class.getSimpleName())){
            Class<?> recordClass = null;
            try {
                recordClass = Class.forName(SNAP_RECORD_CLASS);
            }catch (ClassNotFoundException e) {
                Log.e("UploadCourseActivity", "ClassNotFoundException: " + SNAP_RECORD_CLASS);
            }
            if (recordClass == null){
                return;
            }
            Intent intent = new Intent(this,recordClass);
            intent.putExtra("video_resolution",recordParam.getResolutionMode());
            intent.putExtra("video_ratio",recordParam.getRecordMode());
            intent.putExtra("record_mode",recordParam.getRecordMode());
            intent.putExtra("filter_list",recordParam.getFilterList());
            intent.putExtra("beauty_level",recordParam.getBeautyLevel());
            intent.putExtra("beauty_status",recordParam.getBeautyStatus());
            intent.putExtra("camera_type",recordParam.getCameraType());
            intent.putExtra("falsh_type",recordParam.getFlashType());
            intent.putExtra("need_clip",recordParam.isNeedClip());
            intent.putExtra("max_duration",recordParam.getMaxDuration());
            intent.putExtra("min_duration",recordParam.getMinDuration());
            intent.putExtra("video_quality",recordParam.getVideoQuality());
            intent.putExtra("video_gop",recordParam.getGop());
            intent.putExtra("video_codec",recordParam.getVideoCodec());
            // The GPU flag is forwarded from this activity's own launching intent and defaults to
            // false.
            intent.putExtra("crop_use_gpu",getIntent().getBooleanExtra("crop_use_gpu",false));
            intent.putExtra("need_gallery", false);
            startActivityForResult(intent, 3002);
        }
    }

    //启动拍摄
    public void startRecord(){
        // Request code 5 equals REQUEST_RECORD, so the recording comes back to the first branch of
        // onActivityResult. The duration limits, 15 seconds to 5 minutes, match those used for
        // cropping and gallery picks.
        AliyunVideoRecorder.startRecordForResult(this,5,new AliyunSnapVideoParam.Builder()
                .setResulutionMode(3)
                .setRatioMode(2)
                .setRecordMode(2)
                .setBeautyLevel(80)
                .setBeautyStatus(true)
                .setCameraType(CameraType.BACK)
                .setFlashType(FlashType.AUTO)
                .setNeedClip(true)
                .setMaxDuration(5*60*1000)
                .setMinDuration(15*1000)
                .setVideQuality(VideoQuality.HD)
                .setGop(250)
                .setVideoBitrate(2000)
                .setSortMode(0)
                .build());
    }

    /**
     * Prefills update mode from the server. When the status is a success, the image attachment URL
     * is loaded into both the cover and the video preview, and a non-empty title fills the edit
     * box. This only changes views and never sets fileImage or fileVideo. If nothing new is
     * picked, an update therefore sends just the title and id. A load error leaves the screen as
     * it was.
     */
    public void getVideoDetail(int videoCourseId){
        BaseModel<VideoDetailBean> baseModel = new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(StudyApiService.class).getVideoDetailList(videoCourseId),this, new BaseLoadListener<VideoDetailBean>() {
            @Override
            public void loadSuccess(VideoDetailBean bean) {
                if (CommonUtil.isSuccess(bean.getStatus())){
                    if (bean.getVideoCourse().getAttachmentMap().getImage() != null){
                        String url = bean.getVideoCourse().getAttachmentMap().getImage().getAttachmentUrl();
                        if (!TextUtils.isEmpty(url)){
                            Glide.with(UploadCourseActivity.this).load(url).into(ivCover);
                            Glide.with(UploadCourseActivity.this).load(url).into(ivVideo);
                        }
                    }

                    String courseTitle = bean.getVideoCourse().getCourseTitle();
                    if (!TextUtils.isEmpty(courseTitle)){
                        editTitle.setText(courseTitle);
                    }
                }

            }

            @Override
            public void loadError(Throwable e) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSendOut:
                // A title is required in both modes. A video is required only when creating,
                // because an update may change only the title or cover.
                if (TextUtils.isEmpty(editTitle.getText())){
                    ToastUtils.showShort("请输入视频名称");
                    return;
                }
                if (videoCourseId == 0){
                    if (fileVideo == null){
                        ToastUtils.showShort("请选择课程文件");
                        return;
                    }
                }

                // A gallery cover is compressed and saved as a PNG named after the MD5 of its file
                // name, into files, which both upload methods prefer over the video thumbnail. If
                // compression throws, files keeps its previous value.
                if (fileImage != null){
                    try {
                        Bitmap bitmap = BitmapCompressUtils.getBitmapFormUri(this,Uri.fromFile(fileImage));
                        files = SaveImageUtils.saveFile(this,bitmap, MD5.hexdigest(fileImage.getName())+".png");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (videoCourseId == 0){
                    uploadCourse();
                }else {
                    updateCourse(videoCourseId);
                }

                break;

            case R.id.ivCover:
                requestPermissions(REQUEST_CODE_CHOOSE_IMAGE);
                break;
            case R.id.ivVideo:
                // The first sheet item leads to requestPermissions(2) and the video gallery. The
                // second leads to the camera permission request and then startRecord.
                new BottomSheetDialog(this).init().setTitle("请选择操作")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("相册", this::requestGalleryPermission)
                        .addSheetItem("录像",this::requestRecordPermission)
                        .show();
                break;

            default:
        }
    }

    /**
     * One ProgressDialog is created on first use and shown again afterwards. Both upload callbacks
     * hide it through dimissDialog.
     */
    public void initDialog(){
        if (dialog == null){
            dialog = ProgressDialog.show(this,"","正在上传，请稍后...",true);
        }else {
            dialog.show();
        }
    }

    public void dimissDialog(){
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Falls back to the video thumbnail only when no compressed cover exists. The form always
     * carries courseTitle and id. The cover and the video are each optional, both use the field
     * name attachments, and the cover comes first. Each of connect, read and write may wait up to
     * 500 seconds.
     */
    public void updateCourse(Integer videoCourseId){
        if (files == null){
            if (fileCover != null){
                files = fileCover;
            }
        }

        initDialog();

        RequestBody images = null,videoBody = null;
        if (files != null){
            images  = RequestBody.create(MediaType.parse("image/*"), files);
        }

        if (fileVideo != null){
            videoBody = RequestBody.create(MediaType.parse("video/*"), fileVideo);
        }

        MultipartBody.Builder requestBody =  new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("courseTitle", editTitle.getText().toString())
                .addFormDataPart("id",String.valueOf(videoCourseId));

        if (images != null){
            requestBody.addFormDataPart("attachments", files.getName(), images);
        }

        if (videoBody != null){
            requestBody.addFormDataPart("attachments",fileVideo.getName(),videoBody);
        }

        Request request = new Request.Builder()
                .url(RetrofitClient.baseUrl() + "knowledge/app/video_course/update_video_course")
                .addHeader("Authorization", SampleApplicationLike.getToken())
                .post(requestBody.build())
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(500, TimeUnit.SECONDS)
                .readTimeout(500, TimeUnit.SECONDS)
                .writeTimeout(500, TimeUnit.SECONDS)
                .build();

        // OkHttp runs these callbacks on a background thread. Success is judged by whether the
        // response body contains the text success, and only then is UPDATE_COMPLETE sent to the
        // main-thread handler. Any other body just closes the progress dialog.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                ErrorToastUtils.netConnectError();
                e.printStackTrace();
                LogUtils.d("视频上传失败");
                dimissDialog();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                LogUtils.d("视频上传成功");
                dimissDialog();
                // requireNonNull throws if the response has no body. That happens after the
                // progress dialog has already been dismissed.
                String str = Objects.requireNonNull(response.body()).string();
                if (str.contains("success")){
                    handler.sendEmptyMessage(UPDATE_COMPLETE);
                    LogUtils.json(str);
                }
            }
        });
    }

    /**
     * Requires fileVideo to be non-null, because the video part is always added. onClick
     * guarantees this in create mode. The form carries courseTitle, then the optional cover, then
     * the video, with both files under attachments, and it is posted with the stored token to the
     * create endpoint.
     */
    public void uploadCourse(){
        RequestBody requestBodyTitle = RequestBody.create(MediaType.parse("text/plain"), editTitle.getText().toString());
        // Unlike updateCourse, this assigns fileCover even when it is null. In that case no cover
        // part is added.
        if (files == null){
            files = fileCover;
        }
        if (fileVideo != null){
            LogUtils.d(fileVideo.getPath());
        }
        if (fileCover != null){
            LogUtils.d(fileCover.getPath());
        }

        initDialog();

        RequestBody images  = files == null ? null : RequestBody.create(MediaType.parse("image/*"), files);
        RequestBody videoBody = RequestBody.create(MediaType.parse("video/*"), fileVideo);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("courseTitle", editTitle.getText().toString());

        if (images != null){
            builder.addFormDataPart("attachments", files.getName(), images);
        }
        builder.addFormDataPart("attachments",fileVideo.getName(),videoBody);
        RequestBody requestBody = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(RetrofitClient.baseUrl() + "knowledge/app/video_course/create_video_course");
        requestBuilder.post(requestBody);
        requestBuilder.addHeader("Authorization", SampleApplicationLike.getToken());
        Request request = requestBuilder.build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(500, TimeUnit.SECONDS)
                .readTimeout(500, TimeUnit.SECONDS)
                .writeTimeout(500, TimeUnit.SECONDS)
                .build();

        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ErrorToastUtils.netConnectError();
                LogUtils.d("视频上传失败");
                dimissDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.d("视频上传成功");
                dimissDialog();

                String str = response.body().string();
                // A body that contains success triggers UPLOAD_COMPLETE. Any other body gets a
                // failure toast, and the user stays on the form to try again.
                if (str.contains("success")){
                    handler.sendEmptyMessage(UPLOAD_COMPLETE);
                    LogUtils.json(str);
                }else {
                    ToastUtils.showShort("视频上传失败");
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the confirm button, which finishes
     * the activity after either a create or an update succeeds.
     */
    private void showDialog(String msg){
        new AlertDialog(this).init().setTitle("温馨提示").setMsg(msg)
                .setCancelable(false)
                .setPositiveButton("确定", this::finishOnConfirm).show();
    }

    private void finishOnConfirm(View view) {
        finish();
    }
}
