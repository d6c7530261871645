package unnamed;

public class SampleVideoCallBack extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {}
