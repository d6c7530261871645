/*
 * Binds a course into a list row that plays its video inline with the GSY video player and shows
 * the author, like, comment and play-count info. onBindViewHolder fills the row, configures the
 * player through GSYVideoOptionBuilder and registers callbacks. Once playback is prepared, it
 * reports the play through reportPlay, hands the player to the listener and enables rotation. The
 * orientationUtils field is shared by all rows and holds the helper from the most recent bind;
 * updateOrientationEnable, toggleFullscreen and the quit-fullscreen callback all act on it. Rows
 * whose course has no video attachment are hidden.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.view.activity.VideoPlayActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.view.fragment.StudyFragment;

import java.text.MessageFormat;

import me.drakeet.multitype.ItemViewBinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class StudyViewBinder extends ItemViewBinder<MyCourseBean.PagingBean.PagedListBean, StudyViewBinder.ViewHolder> {

    /**
     * Receives the player and its OrientationUtils from onPrepared.
     */
    public VideoPauseResumeListener listener;
    /**
     * Overwritten on every bind with that row's helper, so it refers to the last bound row, not
     * necessarily the row being touched.
     */
    private OrientationUtils orientationUtils;
    /**
     * Needed to construct each OrientationUtils, which works on this activity's orientation.
     */
    private Activity activity;

    public StudyViewBinder(VideoPauseResumeListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyCourseBean.PagingBean.PagedListBean courseBean) {
        // A course is shown only if it has a video attachment; otherwise the else branch sets the
        // row GONE. getAttachmentMap() must be non-null, or this line throws.
        if (courseBean.getAttachmentMap().getVideo() != null) {
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.textTitle.setText(courseBean.getCourseTitle());
            holder.tvTitle.setText(courseBean.getCourseTitle());
            // Falls back to the app's own name when the course has no author name, and to a
            // bundled image when there is no profile URL.
            if (courseBean.getUserName() != null) {
                holder.tvName.setText(courseBean.getUserName());
            } else {
                holder.tvName.setText(AppUtils.getAppName());
            }
            if (!TextUtils.isEmpty(courseBean.getProfileImageUrl())) {
                Glide.with(holder.tvName.getContext()).load(courseBean.getProfileImageUrl()).into(holder.ivHeader);
            } else {
                holder.ivHeader.setImageResource(R.mipmap.yimiaobst);
            }
            holder.tvCount.setText(String.valueOf(courseBean.getLikeNumber()));
            holder.tvReply.setText(String.valueOf(courseBean.getCommentNumber()));
            // Points the player at the video URL. The builder below sets the same URL again,
            // together with the play options.
            holder.videoView.setUp(courseBean.getAttachmentMap().getVideo().getAttachmentUrl(), true, null, null, null);

            holder.videoView.getTitleTextView().setTextSize(13);

            //设置返回键
            holder.videoView.getBackButton().setVisibility(View.GONE);
            //设置封面
            ImageView imageView = new ImageView(holder.videoView.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The cover is a new ImageView on each bind, filled by Glide from the image
            // attachment, and getImage() must be non-null. frame(1000000) is in microseconds and
            // asks for the frame at one second; it only matters if the URL is a video.
            holder.videoView.setThumbImageView(imageView);
            Glide.with(holder.videoView.getContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(1000000)
                            .centerCrop())
                    .load(courseBean.getAttachmentMap().getImage().getAttachmentUrl())
                    .into(imageView);
            // Creates a new orientation helper on each bind and keeps it disabled until playback
            // is prepared, so the screen cannot rotate before a video plays.
            final OrientationUtils cardOrientationUtils = new OrientationUtils(activity, holder.videoView);
            orientationUtils = cardOrientationUtils;
            orientationUtils.setEnable(false);

            new GSYVideoOptionBuilder().setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(courseBean.getAttachmentMap().getVideo().getAttachmentUrl())
                    .setCacheWithPlay(false)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // Runs when playback is ready. Each preparation sends one play report,
                        // hands the player to the listener, hides the overlay title and play
                        // count, and allows rotation.
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            //开始播放了才能旋转和全屏
                            LogUtils.dTag("准备完成");
                            reportPlay(courseBean.getId());
                            listener.returnPlayer(holder.videoView, cardOrientationUtils);
                            holder.tvWatchTimes.setVisibility(View.GONE);
                            holder.tvTitle.setVisibility(View.GONE);
                            cardOrientationUtils.setEnable(true);
                        }

                        // When playback finishes or is stopped, the overlay title and play count
                        // are shown again.
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            holder.tvWatchTimes.setVisibility(View.VISIBLE);
                            holder.tvTitle.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onClickStop(String url, Object... objects) {
                            holder.tvTitle.setVisibility(View.VISIBLE);
                            holder.tvWatchTimes.setVisibility(View.VISIBLE);
                        }

                        // Restores portrait through the shared orientationUtils field, not through
                        // this row's own cardOrientationUtils.
                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            //列表返回的样式判断。
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener((view1, lock) -> {
                // Locking the player disables rotation, and unlocking enables it again.
                updateOrientationEnable(view1, lock);
            })
                    .build(holder.videoView);

            //设置全屏按键功能
            holder.videoView.getFullscreenButton().setOnClickListener(v -> toggleFullscreen(holder, v));
            // For example, a count of 12 gives "12次观看" (12 views), followed by " | " and the
            // duration text when a duration exists.
            if (courseBean.getAttachmentMap().getVideo().getAttachmentDurationFormat() != null) {
                holder.tvWatchTimes.setText(MessageFormat.format("{0}次观看 | {1}", courseBean.getPlayCounter(), courseBean.getAttachmentMap().getVideo().getAttachmentDurationFormat()));
            } else {
                holder.tvWatchTimes.setText(MessageFormat.format("{0}次观看", courseBean.getPlayCounter()));
            }

            // Set visible on every bind, because playback callbacks may have hidden them on a
            // recycled holder.
            holder.tvWatchTimes.setVisibility(View.VISIBLE);
            holder.tvTitle.setVisibility(View.VISIBLE);
            //点击开始打开详情
            holder.itemLayout.setOnClickListener((v) -> {
                Intent intent = new Intent(holder.itemLayout.getContext(), VideoPlayActivity.class);
                intent.putExtra("videoCourseId", courseBean.getId());
                intent.putExtra("playPosition", holder.videoView.getCurrentPositionWhenPlaying());
                holder.itemLayout.getContext().startActivity(intent);
            });
            // Sets the static StudyFragment.shared flag, then calls ShareUtils with the title as
            // both title and text, the course id, the cover URL and the constant 5. The holder's
            // context must be an Activity for the cast to succeed.
            holder.ivShare.setOnClickListener(view -> {
                StudyFragment.shared = true;
                ShareUtils.share((Activity) holder.ivShare.getContext(), courseBean.getCourseTitle(), courseBean.getCourseTitle(), courseBean.getId(), courseBean.getAttachmentMap().getImage().getAttachmentUrl(), 5);
            });
        } else {
            holder.itemLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Called from the player's lock listener. It acts on the shared field, so it affects the
     * helper of the most recently bound row.
     */
    private void updateOrientationEnable(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * Depends on an earlier bind having set orientationUtils; otherwise resolveByClick throws a
     * NullPointerException.
     */
    private void toggleFullscreen(@NonNull ViewHolder holder, View view) {
        //直接横屏
        orientationUtils.resolveByClick();
        //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
        holder.videoView.startWindowFullscreen(holder.videoView.getContext(), false, true);
    }

    @NonNull
    @Override
    protected StudyViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_study, parent, false);
        return new StudyViewBinder.ViewHolder(view);
    }

    /**
     * Sends a play report for the course id without waiting for it. A network failure shows the
     * connection-error toast and a successful response only writes a log line; a null body or a
     * non-success response is ignored.
     */
    private void reportPlay(int videoId) {
        RetrofitClient.getInstanceWithoutWindow().create(StudyApiService.class).reportPlayVideo(videoId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                if (baseResponse != null && CommonUtil.isSuccess(baseResponse)) {
                    LogUtils.d("添加我的课程成功");
                }
            }
        });
    }

    /**
     * Holds the row's views, looked up once on creation. textTitle and tvTitle both show the
     * course title, and tvTitle is the overlay that is hidden during playback.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private StandardGSYVideoPlayer videoView;
        private TextView textTitle, tvTitle, tvName;
        private TextView tvCount;
        private TextView tvReply, tvWatchTimes;
        private ImageView ivShare;
        private YLCircleImageView ivHeader;
        private ConstraintLayout itemLayout;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoItem);
            textTitle = itemView.findViewById(R.id.textTitle);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvName = itemView.findViewById(R.id.tvName);
            tvCount = itemView.findViewById(R.id.tvCount);
            tvReply = itemView.findViewById(R.id.tvReply);
            tvWatchTimes = itemView.findViewById(R.id.tvWatchTimes);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            ivShare = itemView.findViewById(R.id.ivShare);
            ivHeader = itemView.findViewById(R.id.ivHeader);
        }
    }

}
