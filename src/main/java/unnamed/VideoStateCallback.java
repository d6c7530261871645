package unnamed;

public class VideoStateCallback extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {}
