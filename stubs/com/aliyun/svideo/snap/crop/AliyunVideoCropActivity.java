// Stand-in for the Aliyun short-video SDK's com.aliyun.svideo.snap.crop.AliyunVideoCropActivity (video
// cropper, not served). A plain stand-in: it crops nothing; it answers the given video as the result
// ("crop_path" = "video_path"), or cancels when no video was given.
package com.aliyun.svideo.snap.crop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AliyunVideoCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("video_path");
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("crop_path", path));
        }
        finish();
    }
}
