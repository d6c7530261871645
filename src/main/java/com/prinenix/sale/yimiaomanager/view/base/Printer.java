/*
 * Formats the log text for one HTTP exchange and passes it on to a logger. Request printers build
 * a head of method and URL plus headers, then add the body as indented JSON or, for file uploads,
 * only its byte count. Response printers build a status line with the code, the outcome, the path
 * segments and the elapsed time. builder.getLevel() decides which parts appear at each step. Every
 * message goes out through log, which picks the tag by direction.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes MyIntercepter's log lines: the request line and the response status at Level.BASIC, the
 * headers too at HEADERS, and the text bodies too at BODY. Lines go to the builder's logger, or to
 * I.log when none was set, at the builder's priority type.
 */
class Printer {

    /**
     * Number of spaces per nesting level when JSON is indented.
     */
    private static final int JSON_INDENT = 3;

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Printer() {
    }

    static void printJsonRequest(MyIntercepter.Builder builder, Request request) {
        StringBuilder sb = requestHead(builder, request);
        // The request body is copied into a buffer only at BODY level, so lower levels never read
        // it.
        if (builder.getLevel() == Level.BODY) {
            sb.append("\nBody: ").append(getJsonString(bodyToString(request.body())));
        }
        log(builder, true, sb.toString());
    }

    static void printFileRequest(MyIntercepter.Builder builder, Request request) {
        StringBuilder sb = requestHead(builder, request);
        // For a non-text body only its size is logged; contentLength gives -1 when the size is
        // unknown or cannot be read.
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            sb.append("\nBody: (not text, ").append(contentLength(request.body())).append(" bytes)");
        }
        log(builder, true, sb.toString());
    }

    static void printJsonResponse(MyIntercepter.Builder builder, long chainMs, boolean isSuccessful,
                                  int code, String headers, String bodyString, List<String> segments) {
        StringBuilder sb = responseHead(builder, chainMs, isSuccessful, code, headers, segments);
        // The response body string is appended as given; unlike request bodies, it does not pass
        // through getJsonString here.
        if (builder.getLevel() == Level.BODY) {
            sb.append("\nBody: ").append(bodyString);
        }
        log(builder, false, sb.toString());
    }

    static void printFileResponse(MyIntercepter.Builder builder, long chainMs, boolean isSuccessful,
                                  int code, String headers, List<String> segments) {
        // File responses never log a body, at any level.
        log(builder, false, responseHead(builder, chainMs, isSuccessful, code, headers, segments).toString());
    }

    /**
     * Indents a JSON object or array; any other text comes back as it was.
     */
    static String getJsonString(String msg) {
        if (msg == null) {
            return "";
        }
        // Only the first character after trimming decides the parse. For example "  {\"a\":1}"
        // becomes an object spread over three lines with a three-space indent, while "ok" comes
        // back unchanged.
        String trimmed = msg.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(JSON_INDENT);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            // Text that starts like JSON but fails to parse comes back untouched, including its
            // original surrounding whitespace.
            return msg;
        }
        return msg;
    }

    private static StringBuilder requestHead(MyIntercepter.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            String headers = request.headers().toString();
            if (!TextUtils.isEmpty(headers)) {
                sb.append("\nHeaders:\n").append(headers.trim());
            }
        }
        return sb;
    }

    private static StringBuilder responseHead(MyIntercepter.Builder builder, long chainMs, boolean isSuccessful,
                                              int code, String headers, List<String> segments) {
        StringBuilder sb = new StringBuilder();
        // For code 200 on a successful call, with segments ["api","list"] and 35 ms, the line
        // reads "<-- 200 OK /api/list (35 ms)".
        sb.append("<-- ").append(code).append(isSuccessful ? " OK" : " FAILED")
                .append(" /").append(TextUtils.join("/", segments))
                .append(" (").append(chainMs).append(" ms)");
        if ((builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY)
                && !TextUtils.isEmpty(headers)) {
            sb.append("\nHeaders:\n").append(headers.trim());
        }
        return sb;
    }

    private static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            // writeTo serializes the body into the in-memory buffer, which is then decoded as
            // UTF-8 whatever charset the body declares.
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // A body that cannot be written still yields a log line, carrying the exception's
            // message.
            return "(unreadable: " + e.getMessage() + ")";
        }
    }

    private static long contentLength(RequestBody body) {
        try {
            return body.contentLength();
        } catch (IOException e) {
            return -1;
        }
    }

    private static void log(MyIntercepter.Builder builder, boolean isRequest, String message) {
        // Requests and responses can log under different tags; getTag chooses one by the isRequest
        // flag.
        String tag = builder.getTag(isRequest);
        Logger logger = builder.getLogger();
        if (logger == null) {
            I.log(builder.getType(), tag, message);
        } else {
            logger.log(builder.getType(), tag, message);
        }
    }
}
