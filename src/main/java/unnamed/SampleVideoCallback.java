package unnamed;

public class SampleVideoCallback extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {}
