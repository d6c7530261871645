/*
 * Binds one course into a row that embeds a GSY video player, and hides rows whose attachment map
 * has no video. Each bind points the player at the course video and sets the cover, avatar,
 * counters and click handlers. When the player finishes preparing, the binder reports the play
 * through reportPlay and hands the player to the listener given at construction. The watch-count
 * line is hidden while the video plays and shown again on completion. Tapping the row opens
 * VideoPlayActivity with the course id and the current play position.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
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

import me.drakeet.multitype.ItemViewBinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyViewBinder extends ItemViewBinder<MyCourseBean.PagingBean.PagedListBean, StudyViewBinder.ViewHolder> {

    /**
     * This listener is called from the player callback once playback is prepared, so it must be
     * non-null before any video starts.
     */
    public VideoPauseResumeListener listener;
    public StudyViewBinder(VideoPauseResumeListener videoListener) {
        listener = videoListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_study, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyCourseBean.PagingBean.PagedListBean item) {
        //判空
        if (item.getAttachmentMap().getVideo() != null) {
            //标题
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.textTitle.setText(item.getCourseTitle());
            //用户昵称
            if (item.getUserName() != null) {
                holder.tvName.setText(item.getUserName());
            } else {
                // A null user name falls back to this fixed label.
                holder.tvName.setText("疫苗百事通");
            }
            //头像
            if (item.getProfileImageUrl() != null) {
                Glide.with(holder.tvName.getContext()).load(item.getProfileImageUrl()).into(holder.ivHeader);
            } else {
                // Resetting the avatar to the bundled drawable keeps a reused holder from showing
                // the previous course's user picture.
                holder.ivHeader.setImageResource(R.drawable.ic_yimiaobst);
            }
            //点赞次数
            holder.tvCount.setText(String.valueOf(item.getLikeNumber()));
            //回复次数
            holder.tvReply.setText(String.valueOf(item.getCommentNumber()));
            //设置播放地址
            holder.videoView.setUp(item.getAttachmentMap().getVideo().getAttachmentUrl(), true, null, null, null);
            //视频标题字号
            holder.videoView.getTitleTextView().setTextSize(13);
            //隐藏返回键
            holder.videoView.getBackButton().setVisibility(View.GONE);
            //设置封面图片
            ImageView imageView = new ImageView(holder.videoView.getContext());
            // A new ImageView is made on every bind and given to the player as its thumbnail view,
            // which replaces the one from the holder's previous course.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.videoView.setThumbImageView(imageView);
            //视频封面图片获取
            RequestOptions requestOptions = new RequestOptions()
                    .frame(1000000)
                    .centerCrop();
            // Glide frame times are in microseconds, so frame(1000000) asks for the frame at one
            // second when the cover URL is a video. setDefaultRequestOptions replaces the defaults
            // of the RequestManager returned by Glide.with, so later loads through that same
            // manager also pick up these options.
            Glide.with(holder.videoView.getContext()).setDefaultRequestOptions(requestOptions).load(item.getAttachmentMap().getImage().getAttachmentUrl()).into(imageView);
            //全屏按键点击
            holder.videoView.getFullscreenButton().setOnClickListener(v -> holder.videoView.startWindowFullscreen(holder.videoView.getContext(), false, true));
            // With the fullscreen button handler set just above, which enters window fullscreen
            // from the player's own context, this lets fullscreen pick portrait or landscape from
            // the video's size.
            holder.videoView.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            holder.videoView.setReleaseWhenLossAudio(false);
            //全屏动画
            holder.videoView.setShowFullAnimation(true);
            //是否可以滑动调整
            holder.videoView.setIsTouchWiget(false);
            //播放次数和时长
            holder.tvWatchTimes.setText(item.getPlayCounter() + "次观看 | " + item.getAttachmentMap().getVideo().getAttachmentDurationFormat());
            // The line is made visible on every bind because onPrepared hides it; a reused holder
            // could otherwise keep it hidden.
            holder.tvWatchTimes.setVisibility(View.VISIBLE);
            //点击进入视频详情
            holder.itemLayout.setOnClickListener(v -> {
                // The inline player's current position is passed as playPosition along with the
                // course id as videoCourseId.
                Intent intent = new Intent(holder.itemLayout.getContext(), VideoPlayActivity.class);
                intent.putExtra("videoCourseId", item.getId());
                intent.putExtra("playPosition",holder.videoView.getCurrentPositionWhenPlaying());
                holder.itemLayout.getContext().startActivity(intent);
            });
            //设置监听
            holder.videoView.setVideoAllCallBack(new VideoAllCallBack() {
                @Override
                public void onStartPrepared(String url, Object... objects) {
                    LogUtils.dTag("开始准备");
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    // This runs each time the row's player finishes preparing, so every prepared
                    // playback sends a report and hands this player to the listener.
                    LogUtils.dTag("准备完成");
                    //播放上报接口
                    reportPlay(item.getId());
                    //把当前播放器交给监听方
                    listener.returnPlayer(holder.videoView);
                    // The watch-count line stays hidden during playback until onAutoComplete shows
                    // it again.
                    holder.tvWatchTimes.setVisibility(View.GONE);
                }

                @Override
                public void onClickStartIcon(String url, Object... objects) {
                    LogUtils.dTag("点击开始按钮");
                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                    LogUtils.dTag("onClickStartError");
                }

                @Override
                public void onClickStop(String url, Object... objects) {
                    LogUtils.dTag("onClickStop");
                }

                @Override
                public void onClickStopFullscreen(String url, Object... objects) {
                    LogUtils.dTag("onClickStopFullscreen");
                }

                @Override
                public void onClickResume(String url, Object... objects) {
                    LogUtils.dTag("onClickResume");
                }

                // These empty bodies leave the matching player events unhandled; the anonymous
                // class still has to implement every interface method.
                @Override
                public void onClickResumeFullscreen(String url, Object... objects) {

                }

                @Override
                public void onClickSeekbar(String url, Object... objects) {

                }

                @Override
                public void onClickSeekbarFullscreen(String url, Object... objects) {

                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    LogUtils.dTag("onAutoComplete");
                    // When playback ends, the play count and duration are shown again over the
                    // player.
                    holder.tvWatchTimes.setVisibility(View.VISIBLE);
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {

                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {

                }

                @Override
                public void onEnterSmallWidget(String url, Object... objects) {

                }

                @Override
                public void onQuitSmallWidget(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekVolume(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekPosition(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekLight(String url, Object... objects) {

                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    LogUtils.dTag("onPlayError");
                }

                @Override
                public void onClickStartThumb(String url, Object... objects) {

                }

                @Override
                public void onClickBlank(String url, Object... objects) {

                }

                @Override
                public void onClickBlankFullscreen(String url, Object... objects) {

                }
            });
            //分享点击
            holder.ivShare.setOnClickListener(v ->
                    ShareUtils.share(
                            (Activity) holder.ivShare.getContext(),
                            item.getCourseTitle(),
                            item.getCourseTitle(),
                            item.getId(),
                            item.getAttachmentMap().getImage().getAttachmentUrl(),
                            5
                    )
            );
        } else {
            // Rows with no video attachment are collapsed, and none of the bindings above run for
            // them.
            holder.itemLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views, looked up once when the row is inflated and reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //视频播放
        private StandardGSYVideoPlayer videoView;
        //标题
        private TextView textTitle;
        //用户昵称
        private TextView tvName;
        //点赞数
        private TextView tvCount;
        //回复数
        private TextView tvReply;
        //播放次数和时间
        private TextView tvWatchTimes;
        //整个
        private ConstraintLayout itemLayout;

        /**
         * When tapped, this button's context is cast to Activity for ShareUtils, so the list must
         * be inflated from an Activity context.
         */
        private ImageView ivShare;
        /**
         * The avatar view is filled by Glide from the profile URL, or reset to the default
         * drawable, on each bind.
         */
        private YLCircleImageView ivHeader;


        ViewHolder(View root) {
            super(root);

            // The single player instance for this row; setUp on each bind points it at the current
            // course's video.
            videoView = root.findViewById(R.id.videoItem);
            textTitle = root.findViewById(R.id.textTitle);
            tvName = root.findViewById(R.id.tvName);
            tvCount = root.findViewById(R.id.tvCount);
            tvReply = root.findViewById(R.id.tvReply);
            tvWatchTimes = root.findViewById(R.id.tvWatchTimes);
            itemLayout = root.findViewById(R.id.itemLayout);
            ivShare = root.findViewById(R.id.ivShare);
            ivHeader = root.findViewById(R.id.ivHeader);
        }
    }

    //上报接口
    public void reportPlay(int courseId) {
        // The report is sent asynchronously with enqueue, so binding and playback do not wait for
        // it; only the callbacks below react to the result.
        RetrofitClient.getInstanceWithoutWindow().create(StudyApiService.class)
                .reportPlayVideo(courseId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // CommonUtil.isSuccess judges the body; a successful report is only logged, and an
                // unsuccessful one is ignored.
                if (CommonUtil.isSuccess(response.body())) {
                    LogUtils.d("添加我的课程成功");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Only transport failures reach this point; they show the shared network-error
                // toast.
                ErrorToastUtils.netConnectError();
            }
        });
    }

}
