package com.prinenix.sale.yimiaomanager.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.prinenix.sale.yimiaomanager.view.base.MyIntercepter;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's Retrofit clients. All base URLs come from one setting, the system property
 * "yimiao.server" (default http://127.0.0.1:8086/, the server stand-in), read when a client is
 * built. Services return Call or RxJava2 Observable; bodies are JSON (Gson), or plain text for a
 * String reply.
 * <p>
 * getInstance() sends the stored token as the Authorization header and lets MyIntercepter check
 * each reply's code: 1008 (session expired) clears the token and posts 1008 on the bus, which brings
 * up the log-in window; other codes show a toast. getInstanceWithoutWindow() sends the token too
 * but leaves the replies alone, for loads in the background. getInstanceAppoint() serves the
 * appointment calls (absolute /emiao/ paths) and sends the stored appointment session "SID" as a
 * cookie.
 * <p>
 * Traffic is logged to the Android log. A client is kept until the setting or the header it
 * carries changes.
 */
public class RetrofitClient {

    /** The one setting: base URL of the server. */
    public static final String SERVER_PROPERTY = "yimiao.server";
    /** The server stand-in on this machine (stubs/stubserver, default port 8086). */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8086/";

    private static final int TIMEOUT_SECONDS = 20;

    private static OkHttpClient baseClient;
    private static RetrofitClient instance;
    private static RetrofitClient instanceWithoutWindow;
    private static RetrofitClient instanceAppoint;

    private final String baseUrl;
    private final String headerValue;
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl, boolean window, String headerName, String headerValue) {
        this.baseUrl = baseUrl;
        this.headerValue = headerValue;
        MyIntercepter.Builder builder = new MyIntercepter.Builder()
                .loggable(window)
                .logger(Log::println);
        if (!TextUtils.isEmpty(headerValue)) {
            builder.addHeader(headerName, headerValue);
        }
        OkHttpClient client = base().newBuilder()
                .addInterceptor(builder.build())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainThread())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The server's base URL from the setting, always ending in "/".
     */
    public static String baseUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_SERVER;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Runs Retrofit callbacks on the main thread, as Retrofit does on a device (on a plain JVM it
     * would not); for the screens that build their own Retrofit.
     */
    public static java.util.concurrent.Executor mainThread() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }

    public static synchronized RetrofitClient getInstance() {
        instance = current(instance, true, "Authorization", SampleApplicationLike.getToken());
        return instance;
    }

    public static synchronized RetrofitClient getInstanceWithoutWindow() {
        instanceWithoutWindow = current(instanceWithoutWindow, false, "Authorization", SampleApplicationLike.getToken());
        return instanceWithoutWindow;
    }

    public static synchronized RetrofitClient getInstanceAppoint() {
        String sid = SPUtils.getInstance().getString("SID", "");
        instanceAppoint = current(instanceAppoint, true, "Cookie", TextUtils.isEmpty(sid) ? "" : "SID=" + sid);
        return instanceAppoint;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    private static RetrofitClient current(RetrofitClient client, boolean window, String headerName, String headerValue) {
        String url = baseUrl();
        if (client != null && client.baseUrl.equals(url) && TextUtils.equals(client.headerValue, headerValue)) {
            return client;
        }
        return new RetrofitClient(url, window, headerName, headerValue);
    }

    /**
     * One connection pool and dispatcher for all clients.
     */
    private static OkHttpClient base() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return baseClient;
    }
}
