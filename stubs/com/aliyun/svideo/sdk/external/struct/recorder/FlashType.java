// Stand-in for the Aliyun short-video SDK's com.aliyun.svideo.sdk.external.struct.recorder.FlashType (video recorder/cropper, not served): the flash mode.
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum FlashType {
    ON, OFF, AUTO, TORCH
}
