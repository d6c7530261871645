// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.RxUtils (not served): the transformers the
// models compose into their requests (lifecycle binding, io/main threads, error wrapping).
package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

public class RxUtils {

    /** Ends the stream when the provider (an Rx activity or fragment) reaches its matching end event. */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Turns any error into a {@link ResponseThrowable} whose code tells the kind of failure. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(Throwable t) {
                return Observable.error(handleException(t));
            }
        });
    }

    private static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, ResponseThrowable.HTTP_ERROR);
            switch (((HttpException) e).code()) {
                case 401: ex.message = "操作未授权"; break;
                case 403: ex.message = "请求被拒绝"; break;
                case 404: ex.message = "资源不存在"; break;
                case 408: ex.message = "服务器执行超时"; break;
                case 500: ex.message = "服务器内部错误"; break;
                case 503: ex.message = "服务器不可用"; break;
                default: ex.message = "网络错误"; break;
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ResponseThrowable(e, ResponseThrowable.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ResponseThrowable.NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, ResponseThrowable.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ResponseThrowable.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ResponseThrowable.TIMEOUT_ERROR);
            ex.message = "主机地址未知";
        } else {
            ex = new ResponseThrowable(e, ResponseThrowable.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
