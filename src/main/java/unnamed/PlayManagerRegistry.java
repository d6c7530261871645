package unnamed;

public class PlayManagerRegistry extends com.shuyu.gsyvideoplayer.player.PlayerFactory {}
