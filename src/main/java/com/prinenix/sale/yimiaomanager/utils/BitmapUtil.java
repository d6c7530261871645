package com.prinenix.sale.yimiaomanager.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * 图片处理
 */
public class BitmapUtil {

    /**
     * Shrinks the bitmap, keeping its proportions, so that it fits within the activity's screen; a bitmap that
     * already fits (or null) is returned as it is.
     */
    public static Bitmap imageScale(Bitmap bitmap, Activity activity) {
        if (bitmap == null) {
            return null;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float scale = Math.min(metrics.widthPixels / (float) bitmap.getWidth(),
                metrics.heightPixels / (float) bitmap.getHeight());
        if (scale >= 1f || scale <= 0f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Scales the bitmap to cover widthPixels x heightPixels of the metrics and cuts off what sticks out on either
     * side, keeping the centre (like ImageView's CENTER_CROP).
     */
    public static Bitmap centerCrop(Bitmap bitmap, DisplayMetrics displayMetrics) {
        int dstWidth = displayMetrics.widthPixels;
        int dstHeight = displayMetrics.heightPixels;
        if (bitmap == null || dstWidth <= 0 || dstHeight <= 0) {
            return bitmap;
        }
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        float scale = Math.max(dstWidth / (float) srcWidth, dstHeight / (float) srcHeight);
        int cropWidth = Math.round(dstWidth / scale);
        int cropHeight = Math.round(dstHeight / scale);
        int left = (srcWidth - cropWidth) / 2;
        int top = (srcHeight - cropHeight) / 2;
        Bitmap result = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, new Rect(left, top, left + cropWidth, top + cropHeight),
                new Rect(0, 0, dstWidth, dstHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
