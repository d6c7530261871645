/*
 * Interface for handing a GSYVideoPlayer, together with its OrientationUtils, back to a listener.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public interface VideoPauseResumeListener {

    void returnPlayer(GSYVideoPlayer currentPlayer, OrientationUtils orientationUtils);
}
