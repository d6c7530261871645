// Stand-in for AndroidRichEditor's com.chinalwb.are.spans.AreImageSpan (rich-text editor, not served): a
// picture in the text; its source (a URL, URI or resource) is written as <img src> in the HTML.
package com.chinalwb.are.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class AreImageSpan extends ImageSpan {
    public enum ImageType {
        URI, URL, RES
    }

    private final ImageType imageType;

    public AreImageSpan(Drawable drawable, String source, ImageType imageType) {
        super(drawable, source);
        this.imageType = imageType;
    }

    public ImageType getImageType() {
        return imageType;
    }
}
