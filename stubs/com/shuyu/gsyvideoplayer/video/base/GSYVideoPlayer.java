// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer (video player, not served):
// the player view with its controls (start, back, title, full screen, thumb) and states. A plain stand-in:
// the video renderer is not rebuilt. startPlayLogic takes the URL, builds a kernel from PlayerFactory and
// reports prepared; the position is the seek position plus the time played since.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

/**
 * Keeps the player's state as one of the CURRENT_STATE values and moves it on clicks and calls:
 * start goes from preparing to playing on the next main-looper turn unless the state changed
 * first, the start button toggles pause and resume, and release returns to normal and clears this
 * player from the manager if it is the current one. Full screen is only a flag that fires the
 * enter and quit callbacks.
 */
public class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleTextView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private String url;
    private String title;
    private int state = CURRENT_STATE_NORMAL;
    private long position;
    private long playingSince;
    private boolean ifCurrentIsFullscreen;
    private boolean needLockFull;
    private IPlayerManager playerManager;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> clickStart());
        fullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), false, true));
    }

    /** Sets the source; answers false for an empty URL. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (TextUtils.isEmpty(url)) return false;
        this.url = url;
        this.title = title;
        titleTextView.setText(title == null ? "" : title);
        state = CURRENT_STATE_NORMAL;
        position = 0;
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentState() {
        return state;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    private void clickStart() {
        if (state == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (state == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else {
            startPlayLogic();
        }
    }

    /** Prepares the source on a kernel of the registered class and reports prepared (on the main looper). */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            state = CURRENT_STATE_ERROR;
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        playerManager = PlayerFactory.getPlayManager();
        state = CURRENT_STATE_PREPAREING;
        handler.post(() -> {
            if (state != CURRENT_STATE_PREPAREING) return;
            state = CURRENT_STATE_PLAYING;
            playingSince = SystemClock.uptimeMillis();
            thumbContainer.setVisibility(GONE);
            startButton.setImageResource(android.R.drawable.ic_media_pause);
            if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
        });
    }

    /** Ends playback as at the end of the video. */
    public void onAutoCompletion() {
        position = getCurrentPositionWhenPlaying();
        state = CURRENT_STATE_AUTO_COMPLETE;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title, this);
    }

    /**
     * Always answers this player in this stub, whereas the library answers the separate
     * full-screen player while one is showing.
     */
    public GSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) {
            position = getCurrentPositionWhenPlaying();
            state = CURRENT_STATE_PAUSE;
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    /**
     * The seek argument is ignored here; in the library, resuming with seek true seeks back to the
     * saved position.
     */
    public void onVideoResume(boolean seek) {
        if (state == CURRENT_STATE_PAUSE) {
            state = CURRENT_STATE_PLAYING;
            playingSince = SystemClock.uptimeMillis();
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    public void release() {
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) {
            if (videoAllCallBack != null) videoAllCallBack.onClickStop(url, title, this);
        }
        state = CURRENT_STATE_NORMAL;
        position = 0;
        playerManager = null;
        thumbContainer.setVisibility(VISIBLE);
        GSYVideoManager.clearCurrentPlayer(this);
    }

    public void seekTo(long position) {
        this.position = Math.max(0, position);
        playingSince = SystemClock.uptimeMillis();
    }

    /** Milliseconds played: the last seek/pause position plus the time played since. */
    public int getCurrentPositionWhenPlaying() {
        if (state == CURRENT_STATE_PLAYING) {
            return (int) (position + SystemClock.uptimeMillis() - playingSince);
        }
        if (state == CURRENT_STATE_PAUSE) return (int) position;
        return 0;
    }

    /**
     * Sets a flag and returns this same view, unlike the library, which builds a separate
     * full-screen player in the window and returns that one.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!ifCurrentIsFullscreen) {
            ifCurrentIsFullscreen = true;
            if (videoAllCallBack != null) videoAllCallBack.onEnterFullscreen(url, title, this);
        }
        return this;
    }

    /** Leaves full screen; answers whether it was in full screen. */
    public boolean quitWindowFullscreen() {
        if (!ifCurrentIsFullscreen) return false;
        ifCurrentIsFullscreen = false;
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, title, this);
        return true;
    }

    /** Follows a turn of the screen: landscape enters full screen, portrait leaves it (while playing). */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!ifCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitWindowFullscreen();
        }
    }

    /** The lock button in full screen: tells the lock listener. */
    public void clickLock(boolean lock) {
        if (needLockFull && lockClickListener != null) lockClickListener.onClick(this, lock);
    }
}
