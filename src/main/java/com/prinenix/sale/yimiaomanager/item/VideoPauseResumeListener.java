/*
 * Callback through which a `GSYVideoPlayer` is handed to the implementer.
 */
package com.prinenix.sale.yimiaomanager.item;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public interface VideoPauseResumeListener {
    void returnPlayer(GSYVideoPlayer player);
}
