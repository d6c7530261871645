/*
 * Turns an image file or content Uri into a smaller Bitmap, or into bytes for upload.
 * getBitmapFormUri reads the Uri twice: a bounds-only pass gets the size, a whole-number sample
 * factor is chosen from it, and a second pass decodes with that factor. getImgByteFromUri builds
 * on it and re-encodes at falling JPEG quality until the bytes fit about 100 KB. compressFile
 * decodes a path in full and passes the result to BitmapUtil.imageScale.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapCompressUtils {

    public static Bitmap compressFile(Activity context, File file) {
        Bitmap result = BitmapFactory.decodeFile(file.getPath());
        result = BitmapUtil.imageScale(result,context);
        return result;
    }

    public static Bitmap getBitmapFormUri(Activity ac, Uri uri) throws IOException {
        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream returns no Bitmap and only fills outWidth and
        // outHeight, so the stream is used up and is reopened for the second decode.
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        if (input != null) {
            input.close();
        }

        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // BitmapFactory leaves -1 in the size fields when the data cannot be decoded, so null here
        // means the Uri is not a readable image.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;

        Log.e("缩放", originalWidth + "..." + originalHeight);
        //图片分辨率以450*750为标准
        float hh = 750f;
        float ww = 450f;
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // The longer side picks the divisor, and the result is truncated. 1200x900 gives 1200/450
        // = 2.67, so be = 2. 3000x4000 gives 4000/750 = 5.33, so be = 5. A 600x600 square gives
        // 600/300 = 2.
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        } else if (originalWidth == originalHeight && originalWidth > 300f) {//正方形以300为标准
            be = (int) (originalWidth / 300f);
        }
        if (be <= 0)
            be = 1;

        Log.e("缩放", "" + be);
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        input = ac.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        if (input != null) {
            input.close();
        }

        return bitmap;
    }

    public static byte[] getImgByteFromUri(Activity ac, Uri uri) throws IOException {
        Bitmap bitmap = getBitmapFormUri(ac, uri);
        if (bitmap == null) {
            throw new IOException("Unable to decode image: " + uri);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 90;
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // The first pass is PNG at 100. While the size exceeds 100 KB (bytes/1024 in integer
        // division), the buffer is cleared and re-encoded as JPEG at 90, then 80, and so on.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        Log.e("压缩-提交", baos.toByteArray().length + "");
        byte[] imgBytes = baos.toByteArray();
        return imgBytes;
    }
}
