/*
 * Sends tlog messages and pulls pending ones over form-encoded HTTP POSTs, handing the transfer to
 * d.sendPost and wrapping the returned body in an lc0. Each URL is built from the host in the
 * message's g field, with http when SendService's openHttp flag is set and https otherwise, and a
 * null host makes every entry point return null. sendMsg and sendStartUp differ only in the path
 * and both go through sendMsg(kc0, String). Failures are reported to the tlog monitor and logged,
 * and the caller gets null.
 */
package com.taobao.android.tlog.message;

import android.util.Log;

import com.alibaba.motu.tbrest.SendService;
import com.taobao.tao.log.f;

import java.net.URLEncoder;

import unnamed.kc0;
import unnamed.lc0;
import unnamed.mc0;
import unnamed.oc0;
import unnamed.rc0;

/**
 * 基于post的RPC网络协议实现
 */
public class b implements mc0 {

    private static final String a = "tlogMessage";

    @Override
    public void init(kc0 tlogMessage) {
        //rpc暂不需要初始化
    }

    @Override
    public oc0 getSenderInfo() {
        oc0 info = new oc0();
        info.a = "rpc";
        return info;
    }

    @Override
    public lc0 pullMsg(kc0 tlogMessage) {
        String url = "";
        String host = tlogMessage.g;
        // Unlike sendMsg and sendStartUp, a null host here returns null without reporting to the
        // monitor.
        if (host == null) {
            return null;
        }
        if (SendService.getInstance().openHttp) {
            url = "http://" + host + "/rest/remote/packet/pull";
        } else {
            url = "https://" + host + "/rest/remote/packet/pull";
        }

        String deviceId = tlogMessage.f_3;
        String appKey = tlogMessage.c;
        try {
            StringBuilder postContent = new StringBuilder();
            // deviceId is URL-encoded but appKey is appended as it is, so deviceId "a b" and
            // appKey "k1" give deviceId=a+b&appKey=k1.
            postContent.append("deviceId").append("=").append(toURLEncoded(deviceId)).append("&").append("appKey").append("=").append(appKey);
            String content = d.sendPost(url, postContent.toString());

            // The response body goes into a and h is copied from the message into b, while c and d
            // get the fixed texts "dataId" and "userId".
            lc0 response = new lc0();
            response.c = "dataId";
            response.b = tlogMessage.h;
            response.d = "userId";
            response.a = content;
            return response;
        } catch (Exception e) {
            f.getInstance().gettLogMonitor().stageError(rc0.f, "RPC PULL ERROR", e);
            Log.e(a, "send RPC message failure : ", e);
            return null;
        }
    }

    @Override
    public lc0 sendMsg(kc0 tlogMessage) {
        if (tlogMessage.g == null) {
            f.getInstance().gettLogMonitor().stageError(rc0.f, "HOST NULL", "host name is null");
            return null;
        }
        String url = "";
        if (SendService.getInstance().openHttp) {
            url = "http://" + tlogMessage.g + "/rest/remote/packet/post";
        } else {
            url = "https://" + tlogMessage.g + "/rest/remote/packet/post";
        }
        // Shares the POST builder below, so the only difference from sendStartUp is the path
        // suffix.
        return sendMsg(tlogMessage, url);
    }

    @Override
    public lc0 sendStartUp(kc0 tlogMessage) {
        if (tlogMessage.g == null) {
            f.getInstance().gettLogMonitor().stageError(rc0.f, "HOST NULL", "host name is null");
            return null;
        }
        String url = "";
        if (SendService.getInstance().openHttp) {
            url = "http://" + tlogMessage.g + "/rest/remote/packet/post/startup";
        } else {
            url = "https://" + tlogMessage.g + "/rest/remote/packet/post/startup";
        }
        return sendMsg(tlogMessage, url);
    }

    /**
     * Returns "" for null, empty or unencodable input; otherwise the default-charset bytes are
     * read back as UTF-8 and form-encoded, so "a b&c" becomes "a+b%26c".
     */
    public String toURLEncoded(String value) {
        if (value == null || value.equals("")) {
            return "";
        }

        try {
            String str = new String(value.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception e) {
            f.getInstance().gettLogMonitor().stageError(rc0.f, "RPC ERROR", "url encode error");
            Log.e(a, "toURLEncoded error:" + value, e);
        }
        return "";
    }

    /**
     * Only content is encoded; a null or empty content is sent as an empty value. A null
     * publicKeyDigest is appended as the text "null", per StringBuilder.
     */
    public lc0 sendMsg(kc0 tlogMessage, String url) {
        String publicKeyDigest = tlogMessage.e;
        try {
            StringBuilder postContent = new StringBuilder();
            postContent.append("publicKeyDigest").append("=").append(publicKeyDigest).append("&").append("content").append("=").append(toURLEncoded(tlogMessage.b));
            String content = d.sendPost(url, postContent.toString());

            lc0 response = new lc0();
            response.c = "dataId";
            response.b = tlogMessage.h;
            response.d = "userId";
            response.a = content;
            return response;
        } catch (Exception e) {
            f.getInstance().gettLogMonitor().stageError(rc0.f, "RPC SEND ERROR", e);
            Log.e(a, "send RPC message failure : ", e);
            return null;
        }
    }
}
