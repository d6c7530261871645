/*
 * Adds configured headers to each OkHttp request and, in debug mode, logs the request and response
 * through Printer and checks text responses for an integer code field. The nested Builder holds
 * the headers, log level, tags, logger and type. The interceptor keeps a reference to it and reads
 * headers and level on every call, but copies the debug flag once when constructed. A text
 * response body is read in full, parsed as JSON, and its code is passed to checkLogin. The body is
 * then rebuilt so later consumers can still read it.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import me.goldze.mvvmhabit.bus.RxBus;

public class MyIntercepter implements Interceptor {
    private Builder builder;
    /**
     * Copied from the builder at construction, so calling loggable on the same builder afterwards
     * has no effect on this instance.
     */
    private boolean isDebug;

    public MyIntercepter(Builder builder) {
        this.builder = builder;
        this.isDebug = builder.isDebug;
    }

    /**
     * Maps a response code to a side effect. 1008 posts that integer on the default RxBus and then
     * clears the stored token through SampleApplicationLike. 1001 and 1002 are only logged, and
     * every other listed code shows a short toast with a fixed message. Unlisted codes, such as
     * 1011, 1020 or a success value, do nothing.
     */
    private void checkLogin(int errorCode) {
        if (errorCode == 1008) {
            RxBus.getDefault().post(1008);
            SampleApplicationLike.clearToken();
        } else {
            if (errorCode == 1001) {
                LogUtils.d("FAILURE", "1001未知错误");
            } else if (errorCode == 1002) {
                LogUtils.d("FAILURE", "1002无效操作");
            } else if (errorCode == 1003) {
                ToastUtils.showShort("手机号码无效");
            } else if (errorCode == 1004) {
                ToastUtils.showShort("用户已存在");
            } else if (errorCode == 1005) {
                ToastUtils.showShort("用户不存在");

            } else if (errorCode == 1006) {
                ToastUtils.showShort("验证码无效");

            } else if (errorCode == 1007) {
                ToastUtils.showShort("密码无效");

            }else if (errorCode == 1009) {
                ToastUtils.showShort("苗币无效");

            }else if (errorCode == 1010) {
                ToastUtils.showShort("问题标题无效");

            }else if (errorCode == 1012) {
                ToastUtils.showShort("问题无效");

            }else if (errorCode == 1013) {
                ToastUtils.showShort("答案回复无效");

            }else if (errorCode == 1014) {
                ToastUtils.showShort("答案无效");

            }else if (errorCode == 1015) {
                ToastUtils.showShort("选择最佳答案无效");

            }else if (errorCode == 1016) {
                ToastUtils.showShort("发表评论无效");

            }else if (errorCode == 1017) {
                ToastUtils.showShort("评论回复无效");

            }else if (errorCode == 1018) {
                ToastUtils.showShort("评论无效");

            }else if (errorCode == 1019) {
                ToastUtils.showShort("通知无效");

            }else if (errorCode == 1021) {
                ToastUtils.showShort("第三方账号绑定uid无效");

            }else if (errorCode == 1022) {
                ToastUtils.showShort("第三方账号绑定类型无效");

            }else if (errorCode == 1023) {
                ToastUtils.showShort("第三方账号未绑定");

            }else if (errorCode == 1025) {
                ToastUtils.showShort("赛事名称无效");

            }else if (errorCode == 1026) {
                ToastUtils.showShort("日期区间无效");

            }else if (errorCode == 1027) {
                ToastUtils.showShort("短信发送失败");

            }else if (errorCode == 1028) {
                ToastUtils.showShort("用户类型无效");

            }else if (errorCode == 1029) {
                ToastUtils.showShort("数据已存在");

            }else if (errorCode == 1030) {
                ToastUtils.showShort("超出推荐数量");

            }else if (errorCode == 1031) {
                ToastUtils.showShort("微信openid无效");

            }else if (errorCode == 1032) {
                ToastUtils.showShort("评分分值无效");

            }else if (errorCode == 1033) {
                ToastUtils.showShort("资讯不存在");

            }else if (errorCode == 1034) {
                ToastUtils.showShort("资讯审核不通过");

            }else if (errorCode == 1035) {
                ToastUtils.showShort("视频课程不存在");

            }else if (errorCode == 1036) {
                ToastUtils.showShort("视频课程审核不通过");

            }else if (errorCode == 1037) {
                ToastUtils.showShort("资料不存在");

            }else if (errorCode == 1038) {
                ToastUtils.showShort("资料审核不通过");

            }else if (errorCode == 1039) {
                ToastUtils.showShort("积分充值金额无效");

            }else if (errorCode == 1046) {
                ToastUtils.showShort("网络错误");

            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The request is rebuilt only when the builder holds headers. The configured headers
        // become the header set first, then each original name is appended with addHeader, so a
        // name in both ends up with two values. For a name the request carries several times, only
        // the last value returned by headers.get is re-added.
        if (builder.getHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            Request.Builder requestBuilder = request.newBuilder();

            requestBuilder.headers(builder.getHeaders());
            while (iterator.hasNext()) {
                String key = iterator.next();
                requestBuilder.addHeader(key, headers.get(key));
            }

            request = requestBuilder.build();
        }

        // With debug off or level NONE, the response is returned untouched, so checkLogin never
        // runs on this path.
        if (!isDebug || builder.getLevel() == Level.NONE) {
            return chain.proceed(request);
        }

        RequestBody requestBody = request.body();
        MediaType requestType = null;
        if (requestBody != null) {
            requestType = request.body().contentType();
        }

        /**
         * 请求部分代码开始
         */
        String requestSubType = null;
        if (requestType != null) {
            requestSubType = requestType.subtype();
        }

        // json, xml, plain and html subtypes are printed as text. A missing body or any other
        // type, such as multipart, goes to the file printer.
        if (requestSubType != null &&
                (requestSubType.contains("json") ||
                        requestSubType.contains("xml") ||
                        requestSubType.contains("plain") ||
                        requestSubType.contains("html"))) {
            Printer.printJsonRequest(builder, request);
        } else {
            Printer.printFileRequest(builder, request);
        }
        /**
         * 请求部分代码结束
          */

        /**
         * 响应部分代码开始
         */
        long start = System.nanoTime();
        Response originResponse = chain.proceed(request);
        String resp = null;
        try {
            List<String> segmentList = request.url().encodedPathSegments();
            // 拿出了结束请求时间 - 开始请求时间
            long duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            String header = originResponse.headers().toString();
            int code = originResponse.code();
            boolean isSuccessful = originResponse.isSuccessful();
            // 拿出响应中的内容
            ResponseBody responseBody = originResponse.body();

            // If the body is null this call throws NullPointerException, and the catch below then
            // returns the original response.
            MediaType contentType = responseBody.contentType();
            // 拿出 contenType的子内容。
            String subtype = null;
            if (contentType != null) {
                subtype = contentType.subtype();
            }

            if (subtype != null &&
                    (subtype.contains("json") ||
                            subtype.contains("xml") ||
                            subtype.contains("plain") ||
                            subtype.contains("html"))) {
                // string() reads and closes the body stream, so the original body can't be reused
                // after this and a new one is built below.
                resp = responseBody.string();
                String responseJson = Printer.getJsonString(resp);


                // 校验
                try {
                    // A body that is not a JSON object, or that lacks an integer code, throws
                    // JSONException. This is only printed, so logging and the rebuilt response
                    // still follow.
                    JSONObject object = new JSONObject(responseJson);
                    int errorCode = object.getInt("code");
                    checkLogin(errorCode);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Printer.printJsonResponse(builder, duration, isSuccessful,
                        code, header, responseJson, segmentList);

                // The new body carries responseJson, the text from Printer.getJsonString, not
                // resp, and keeps the original content type.
                ResponseBody body = ResponseBody.create(contentType, responseJson);

                return originResponse.newBuilder()
                        .body(body)
                        .build();
            } else {
                Printer.printFileResponse(builder, duration, isSuccessful,
                        code, header, segmentList);
                return originResponse;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            // Once resp is set the stream is spent, so the body is rebuilt from the raw text.
            // Before that point the original response is still readable and is returned as is.
            if (resp != null) {
                return originResponse.newBuilder()
                        .body(ResponseBody.create(originResponse.body().contentType(), resp))
                        .build();
            }
            return originResponse;
        }
        /**
         * 响应部分代码结束
          */
    }


    /**
     * Fluent configuration with defaults level BASIC, type 4, debug off, and no headers or tags.
     * build() on a fresh builder therefore gives an interceptor that passes requests through
     * unchanged.
     */
    public static class Builder {

        /**
         * Static, so tag() on any builder changes the fallback tag for all builders.
         */
        private static String TAG = "LoggingI";

        private int type = 4;
        private String requestTag;
        private String responseTag;
        private boolean isDebug;

        private Logger logger;
        private Headers.Builder builder;
        private Level level;

        public Builder() {
            this.level = Level.BASIC;
            this.builder = new Headers.Builder();
        }

        public Builder loggable(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String key, String val) {
            // set replaces any earlier value for the same name, so each configured name carries
            // one value.
            this.builder.set(key, val);
            return this;
        }

        public Builder tag(String tag) {
            TAG = tag;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public MyIntercepter build() {
            return new MyIntercepter(this);
        }

        Headers getHeaders() {
            // Builds a new Headers from the current state on each call, and intercept calls it up
            // to twice per request.
            return builder.build();
        }

        String getTag(boolean isRequest) {
            if (isRequest) {
                // Falls back to the shared TAG when the specific tag is null or empty.
                return TextUtils.isEmpty(requestTag) ? TAG : requestTag;
            }

            return TextUtils.isEmpty(responseTag) ? TAG : responseTag;
        }

        Level getLevel() {
            return level;
        }

        int getType() {
            return type;
        }

        Logger getLogger() {
            return logger;
        }
    }
}
