// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.DownLoadManager (not served): downloads a URL with
// OkHttp into the file named by the ProgressCallBack, off the main thread, and reports the outcome to it.
package me.goldze.mvvmhabit.http;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownLoadManager {
    private static DownLoadManager instance;
    private final OkHttpClient client = new OkHttpClient();

    private DownLoadManager() {
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(String downUrl, final ProgressCallBack callBack) {
        Observable.fromCallable(() -> {
            Response response = client.newCall(new Request.Builder().url(downUrl).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + downUrl);
            }
            ResponseBody body = response.body();
            try {
                callBack.saveFile(body);
            } finally {
                body.close();
            }
            return body;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> callBack.onSuccess(body), callBack::onError, callBack::onCompleted);
    }
}
