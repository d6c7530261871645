package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 保存图片到应用缓存目录
 */
public class SaveImageUtils {

    /**
     * Writes the bitmap as fileName into the app's external cache folder (the internal one when there is none),
     * replacing a file of that name; ".jpg"/".jpeg" names are written as JPEG, the others as PNG.
     *
     * @throws IOException when the bitmap is null or the file can't be written
     */
    public static File saveFile(Context context, Bitmap bitmap, String fileName) throws IOException {
        if (bitmap == null) {
            throw new IOException("No bitmap to save as " + fileName);
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File folder = new File(dir, "images");
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Can't create " + folder);
        }
        File file = new File(folder, fileName);
        String lower = fileName.toLowerCase(Locale.ROOT);
        boolean jpeg = lower.endsWith(".jpg") || lower.endsWith(".jpeg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, jpeg ? 90 : 100, out)) {
                throw new IOException("Can't encode " + fileName);
            }
            out.flush();
        }
        return file;
    }
}
