package com.prinenix.sale.yimiaomanager.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频缩略图: the first frame of a local video file, or of a network video (headers may be null).
 * Returns null when no frame can be read.
 */
public class ThumbnailUtil {

    public static Bitmap createVideoThumbnail(String filePath, Map<String, String> headers) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                retriever.setDataSource(filePath, headers != null ? headers : new HashMap<>());
            } else {
                retriever.setDataSource(filePath);
            }
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
