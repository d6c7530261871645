/*
 * Produces a file path the app can read for an image. On SDK levels above Android Q, getImagePath
 * uses getMediaUriFromPath to find the MediaStore image whose display name matches the file name
 * in the path. It then reads that image's bytes through the ContentResolver and copies them into
 * the app cache directory.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class QImageUriUtils {

    /**
     * 获取干净的图片 path
     * 适配安卓10 缓存图片
     *
     * @param context
     * @param path
     * @return
     */
    public static String getImagePath(Context context, String path) {
        // At or below Android Q the path is returned unchanged, with no lookup or copy.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            return path;
        }
        String cachePath = null;

        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream inputStream = null;
        try {
            Uri mediaUriFromPath = getMediaUriFromPath(context, path);
            parcelFileDescriptor = context.getContentResolver()
                    .openFile(mediaUriFromPath, "r", null);
            inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
            // The size reported by the descriptor is passed as the number of bytes to read.
            int statSize = (int) parcelFileDescriptor.getStatSize();
            byte[] bytes = FileUtilsToQ.Companion.readBinaryStream(inputStream, statSize);

            // split drops trailing empty strings, so a path made only of slashes gives an empty
            // array and nothing is copied, leaving the result null.
            String[] split = path.split("/");
            if (split.length != 0) {
                // The cache copy reuses the source file name, so a later image with the same name
                // overwrites it.
                File file = new File(context.getCacheDir(), split[split.length - 1]);
                boolean b = FileUtilsToQ.Companion.writeFile(file, bytes);
                if (b) {
                    cachePath = file.getAbsolutePath();
                }
            }
        } catch (FileNotFoundException e) {
            // The finally block still closes the descriptor before this null is returned.
            return null;
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return cachePath;
    }

    /**
     * Matches on display name only, so when several images share a name, the first row the query
     * returns wins; with no match the result is null.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{path.substring(path.lastIndexOf("/") + 1)},
                null);

        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            uri = ContentUris.withAppendedId(mediaUri, id);
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Returns the same list object it was given, unchanged.
     */
    public static List<String> convertRes(Context context, List<String> list) {
        return list;
    }


}
