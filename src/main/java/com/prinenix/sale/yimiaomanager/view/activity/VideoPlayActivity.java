/*
 * Plays one video course, chosen by the videoCourseId intent extra, above a comment fragment.
 * onCreate adds VideoCommentFragment and requests the course detail. Only a successful response
 * calls initVideoPlayer, so videoItem and orientationUtils stay null until then. Rotation stays
 * off until onPrepared seeks to playPosition and enables OrientationUtils. After that, the
 * fullscreen button, the lock button and the back key all drive it. The lifecycle methods pause,
 * resume and release the player, and sharing sets a flag so the next onResume shows the
 * application's integral once.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VideoDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.fragment.VideoCommentFragment;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoPlayActivity extends BaseActivity {
    /**
     * Becomes true only in onPrepared, after videoItem has been assigned, so later code that
     * checks it can dereference videoItem.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Unlike VideoActivity's static flag, this one belongs to the instance and is set only by
     * shareVideo.
     */
    private boolean shared=false;
    private StandardGSYVideoPlayer videoItem;
    private OrientationUtils orientationUtils;
    private String imageUrl;
    private Bundle bundle;
    private String title;
    private int videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle("视频");
        setRightRes(R.drawable.ic_share);
        setRightOnclickListener(view -> shareVideo(view));
        // Defaults to 0 when the extra is missing; the same id goes to the comment fragment and to
        // the detail request.
        videoId = getIntent().getIntExtra("videoCourseId", 0);
        bundle = new Bundle();
        bundle.putInt("videoCourseId", videoId);

        VideoCommentFragment videoCommentFragment=VideoCommentFragment.newInstance(videoId);
        getSupportFragmentManager().beginTransaction().add(R.id.container, videoCommentFragment).commit();
        getVideoDetail(VideoPlayActivity.this, videoId);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData() {

    }

    private void initVideoPlayer(String imageUrl, String videoUrl) {
        // Read here but applied only in onPrepared, once the media is ready to seek. The default
        // of 0 starts playback from the beginning.
        int playPosition = getIntent().getIntExtra("playPosition", 0);
        videoItem = findViewById(R.id.videoPlayer);
        String source1 = videoUrl;
        // The same URL is given again to the option builder below, and build(videoItem) applies
        // those settings after this call.
        videoItem.setUp(source1, true, null, null, null);
        videoItem.getBackButton().setVisibility(View.GONE);
        videoItem.getTitleTextView().setTextSize(13);

        ImageView imageView = new ImageView(videoItem.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        videoItem.setThumbImageView(imageView);

        // Glide's frame() takes microseconds, so 1000000 asks for the frame at one second when the
        // URL points to a video.
        Glide.with(this)
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop())
                .load(imageUrl)
                .into(imageView);

        orientationUtils = new OrientationUtils(this, videoItem);

        // Kept off until onPrepared, so turning the device cannot go fullscreen before the video
        // is ready.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Auto-rotation and landscape lock are off here, leaving rotation to OrientationUtils.
        // setNeedLockFull shows a lock button in fullscreen, and its clicks go to handleLockClick.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)

                .setUrl(source1)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Seeking waits for preparation; the same callback then turns on rotation
                        // and sets isPlay.
                        videoItem.seekTo(playPosition);
                        orientationUtils.setEnable(true);
                        isPlay = true;

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Puts the screen back to portrait after fullscreen ends.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, lock) -> handleLockClick(view, lock)).build(videoItem);

        videoItem.startPlayLogic();
        // Replaces the player's default fullscreen handling with onFullscreenClick.
        videoItem.getFullscreenButton().setOnClickListener(View -> onFullscreenClick(View));
    }

    private void onFullscreenClick(View view) {
        //直接横屏

        orientationUtils.resolveByClick();
        // resolveByClick turns the screen first, then the player opens its fullscreen window; the
        // two true flags tell it to take the action bar and status bar into account.
        videoItem.startWindowFullscreen(this, true, true);
    }

    /**
     * A locked screen disables rotation, and unlocking enables it again.
     */
    private void handleLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it has closed a fullscreen window; the back press
        // is then used up and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // videoItem is null until the detail response arrives, so this check covers pausing before
        // the player is built.
        if (videoItem != null) {
            videoItem.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        isPause = true;

    }

    @Override
    protected void onResume() {
        if (videoItem != null) {
            videoItem.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
        // shareVideo sets the flag, so returning from the share screen shows the integral toast
        // once if it is non-zero.
        if(shared&&SampleApplicationLike.integral!=0){
            SnickerToast.showToast(this,SampleApplicationLike.integral);
            shared=false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            videoItem.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause) {

            videoItem.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Navigation up is handed to the NavController of the nav_comment_fragment host.
        NavController navController = Navigation.findNavController(this, R.id.nav_comment_fragment);
        return navController.navigateUp();
    }

    public void getVideoDetail(LifecycleProvider lifecycleProvider, int videoId) {
        // The activity serves as the lifecycle provider for the request. The cover image, video
        // URL and title are read from the nested course attachments before the player is built.
        new BaseModel<VideoDetailBean>().loadData(RetrofitClient.getInstance().create(StudyApiService.class).getVideoDetailList(videoId), lifecycleProvider, new BaseLoadListener<VideoDetailBean>() {
            @Override
            public void loadSuccess(VideoDetailBean videoDetailBean) {
                if (CommonUtil.isSuccess(videoDetailBean.getStatus())) {
                    imageUrl = videoDetailBean.getVideoCourse().getAttachmentMap().getImage().getAttachmentUrl();
                    String video = videoDetailBean.getVideoCourse().getAttachmentMap().getVideo().getAttachmentUrl();
                    title = videoDetailBean.getVideoCourse().getCourseTitle();
                    initVideoPlayer(imageUrl, video);

                } else if (videoDetailBean.getCode() != null && videoDetailBean.getCode() == 1035) {
                    // Code 1035 means the course does not exist and 1036 means the video failed
                    // review. Each hides the player and shows the matching toast, and the null
                    // check on the boxed code prevents an unboxing exception. Any other failure
                    // code does nothing.
                    findViewById(R.id.videoPlayer).setVisibility(View.GONE);
                    ToastUtils.showShort("视频课程不存在");
                } else if (videoDetailBean.getCode() != null && videoDetailBean.getCode() == 1036) {
                    findViewById(R.id.videoPlayer).setVisibility(View.GONE);
                    ToastUtils.showShort("视频审核不通过");
                }
            }

            @Override
            public void loadError(Throwable throwable) {
                ToastUtils.showShort("视频加载失败");
            }
        });
    }

    private void shareVideo(View view) {
        // The flag is set before sharing starts, so onResume after the share screen closes can
        // show the toast. imageUrl and title are null if the detail has not loaded yet.
        shared=true;
        ShareUtils.share(this, "【视频】" + title, title, videoId, imageUrl, 5);
    }
}
