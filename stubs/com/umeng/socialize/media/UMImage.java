// Stand-in for Umeng Share's com.umeng.socialize.media.UMImage (sharing SDK, not served): an image to
// share, given by URL or by drawable resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;
    private final int resId;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.imageUrl = null;
        this.resId = resId;
    }

    public String asUrlImage() {
        return imageUrl;
    }

    public int getResId() {
        return resId;
    }
}
