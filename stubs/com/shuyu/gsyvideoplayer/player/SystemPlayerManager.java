// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.SystemPlayerManager (video player, not
// served): the kernel over the system MediaPlayer. A plain stand-in: the video renderer is not rebuilt.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager implements IPlayerManager {
}
