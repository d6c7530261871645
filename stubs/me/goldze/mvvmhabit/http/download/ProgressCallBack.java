// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.download.ProgressCallBack (not served): the
// listener of a DownLoadManager download; it writes the body to destFileDir/destFileName and reports
// progress on the main thread.
package me.goldze.mvvmhabit.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** Called on the main thread once the file is written. */
    public abstract void onSuccess(T t);

    /** Bytes written so far and the length of the body (-1 when the server gives none). */
    public abstract void progress(long progress, long total);

    /** Called on the main thread after onSuccess. */
    public void onCompleted() {
    }

    /** Called on the main thread when the request or the write fails. */
    public abstract void onError(Throwable e);

    /** Writes the body to the destination file, creating the folder; runs on the download thread. */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        long sum = 0;
        long lastPercent = -1;
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                long percent = total > 0 ? sum * 100 / total : sum;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    final long done = sum;
                    AndroidSchedulers.mainThread().scheduleDirect(() -> progress(done, total));
                }
            }
            fos.flush();
        }
    }
}
