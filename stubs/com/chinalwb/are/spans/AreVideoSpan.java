// Stand-in for AndroidRichEditor's com.chinalwb.are.spans.AreVideoSpan (rich-text editor, not served): a
// video shown by its picture; getVideoUrl names the video.
package com.chinalwb.are.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class AreVideoSpan extends ImageSpan {
    private final String videoUrl;

    public AreVideoSpan(Drawable drawable, String videoUrl) {
        super(drawable, videoUrl);
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
