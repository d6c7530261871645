// Stand-in for the Aliyun short-video SDK's com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam
// (video recorder/cropper, not served): the recording/cropping settings, made with its Builder.
package com.aliyun.svideo.sdk.external.struct.snap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

/**
 * Holds recording and cropping settings: each Builder setter writes one field of a single instance
 * and returns the Builder, and build() hands back that same instance, so setters called after
 * build() still change it. setVideQuality and setResulutionMode write the same fields as
 * setVideoQuality and setResolutionMode. Numbers left unset stay 0, enums left unset stay null,
 * and the filter list starts empty.
 */
public class AliyunSnapVideoParam {
    private int frameRate;
    private int gop;
    private VideoDisplayMode cropMode;
    private VideoQuality videoQuality;
    private int resolutionMode;
    private int sortMode;
    private boolean needRecord;
    private boolean cropUseGPU;
    private VideoCodecs videoCodec;
    private int maxDuration;
    private int minDuration;
    private int minCropDuration;
    private int ratioMode;
    private int recordMode;
    private int beautyLevel;
    private boolean beautyStatus;
    private CameraType cameraType;
    private FlashType flashType;
    private boolean needClip;
    private int videoBitrate;
    private String[] filterList = new String[0];

    public int getFrameRate() {
        return frameRate;
    }

    public int getGop() {
        return gop;
    }

    public VideoDisplayMode getCropMode() {
        return cropMode;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public int getResolutionMode() {
        return resolutionMode;
    }

    public int getSortMode() {
        return sortMode;
    }

    public boolean isNeedRecord() {
        return needRecord;
    }

    public boolean getCropUseGPU() {
        return cropUseGPU;
    }

    public VideoCodecs getVideoCodec() {
        return videoCodec;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getMinCropDuration() {
        return minCropDuration;
    }

    public int getRatioMode() {
        return ratioMode;
    }

    public int getRecordMode() {
        return recordMode;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public boolean getBeautyStatus() {
        return beautyStatus;
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    public FlashType getFlashType() {
        return flashType;
    }

    public boolean isNeedClip() {
        return needClip;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public String[] getFilterList() {
        return filterList;
    }

    public static class Builder {
        private final AliyunSnapVideoParam p = new AliyunSnapVideoParam();

        public Builder setFrameRate(int frameRate) {
            p.frameRate = frameRate;
            return this;
        }

        public Builder setGop(int gop) {
            p.gop = gop;
            return this;
        }

        public Builder setCropMode(VideoDisplayMode cropMode) {
            p.cropMode = cropMode;
            return this;
        }

        public Builder setVideoQuality(VideoQuality videoQuality) {
            p.videoQuality = videoQuality;
            return this;
        }

        public Builder setVideQuality(VideoQuality videoQuality) {
            p.videoQuality = videoQuality;
            return this;
        }

        public Builder setResolutionMode(int resolutionMode) {
            p.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setResulutionMode(int resolutionMode) {
            p.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setSortMode(int sortMode) {
            p.sortMode = sortMode;
            return this;
        }

        public Builder setNeedRecord(boolean needRecord) {
            p.needRecord = needRecord;
            return this;
        }

        public Builder setCropUseGPU(boolean cropUseGPU) {
            p.cropUseGPU = cropUseGPU;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs videoCodec) {
            p.videoCodec = videoCodec;
            return this;
        }

        public Builder setMaxDuration(int maxDuration) {
            p.maxDuration = maxDuration;
            return this;
        }

        public Builder setMinDuration(int minDuration) {
            p.minDuration = minDuration;
            return this;
        }

        public Builder setMinCropDuration(int minCropDuration) {
            p.minCropDuration = minCropDuration;
            return this;
        }

        public Builder setRatioMode(int ratioMode) {
            p.ratioMode = ratioMode;
            return this;
        }

        public Builder setRecordMode(int recordMode) {
            p.recordMode = recordMode;
            return this;
        }

        public Builder setBeautyLevel(int beautyLevel) {
            p.beautyLevel = beautyLevel;
            return this;
        }

        public Builder setBeautyStatus(boolean beautyStatus) {
            p.beautyStatus = beautyStatus;
            return this;
        }

        public Builder setCameraType(CameraType cameraType) {
            p.cameraType = cameraType;
            return this;
        }

        public Builder setFlashType(FlashType flashType) {
            p.flashType = flashType;
            return this;
        }

        public Builder setNeedClip(boolean needClip) {
            p.needClip = needClip;
            return this;
        }

        public Builder setVideoBitrate(int videoBitrate) {
            p.videoBitrate = videoBitrate;
            return this;
        }

        public AliyunSnapVideoParam build() {
            return p;
        }
    }
}
