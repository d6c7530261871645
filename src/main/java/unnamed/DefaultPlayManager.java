package unnamed;

public class DefaultPlayManager extends com.shuyu.gsyvideoplayer.player.SystemPlayerManager {}
