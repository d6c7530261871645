// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (video player, not served): the one
// player that plays at a time, paused, resumed and released with the screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoPlayer current;

    private GSYVideoManager() {
    }

    /** A new player starting stops the one playing before. */
    public static void setCurrentPlayer(GSYVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public static void clearCurrentPlayer(GSYVideoPlayer player) {
        if (current == player) current = null;
    }

    public static GSYVideoPlayer getCurrentPlayer() {
        return current;
    }

    public static void onPause() {
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        if (current != null) current.onVideoResume(false);
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
    }

    /** Leaves full screen if the playing player is in it; answers whether it was. */
    public static boolean backFromWindowFull(Context context) {
        return current != null && current.quitWindowFullscreen();
    }
}
