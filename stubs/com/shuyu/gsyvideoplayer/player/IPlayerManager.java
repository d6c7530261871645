// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IPlayerManager (video player, not served):
// the kernel a player uses. A plain stand-in: the video renderer is not rebuilt.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
