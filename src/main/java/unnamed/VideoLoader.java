/*
 * Loads video rows from the device media store through a cursor loader preset to query external
 * video content. It returns id, title, file path, size, bucket, date added and duration columns
 * for MPEG and MP4 files, newest first.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class VideoLoader extends CursorLoader {

    private static final String[] VIDEO_PROJECTION = {MediaStore.Video.Media._ID, // id
            MediaStore.Video.Media.TITLE,   // 名称
            MediaStore.Video.Media.DATA,    // path
            MediaStore.Video.Media.SIZE,    // size
            MediaStore.Video.VideoColumns.BUCKET_ID,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION};

    private VideoLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    public VideoLoader(Context context) {
        super(context);
        setProjection(VIDEO_PROJECTION);
        setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The two placeholders bind in order to the two MIME strings below, so videos of any other
        // type are excluded.
        setSelection(MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=?");
        setSelectionArgs(new String[] { "video/mpeg", "video/mp4" });
    }
}
