/*
 * Sends one POST with a form-encoded body and returns the response body as a UTF-8 string. It
 * returns null on any connection, write or read failure, or when the body is empty. The request is
 * signed from SendService's app key and an MD5 of the body. HTTPS connections get a shared
 * RestSslSocketFactory, and keep-alive is switched on for the whole process when the class loads.
 */
package com.taobao.android.tlog.message;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.motu.tbrest.SendService;
import com.alibaba.motu.tbrest.request.RestSslSocketFactory;
import com.alibaba.motu.tbrest.sign.RestBaseRequestAuthentication;
import com.alibaba.motu.tbrest.utils.MD5Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

public class c {
	//连接超时时间10秒
	private static final int a = 10000;

	/**
	 * Read timeout in milliseconds, which is 60 seconds.
	 */
	private static final int b = 60000;

	/**
	 * Built lazily from the host of the first HTTPS URL seen, then reused for every later HTTPS
	 * request whatever its host.
	 */
	private static RestSslSocketFactory d = null;

	static {
		System.setProperty("http.keepAlive", "true");
	}
	public static int c = 0;
	
	public static String sendPost(final String reqURL, String postContent) {
		HttpURLConnection httpConn = null;
		URL url = null;
		DataOutputStream out = null;
		DataInputStream in = null;
		try {
			url = new URL(reqURL);
			httpConn = (HttpURLConnection) url.openConnection();
			if (httpConn instanceof HttpsURLConnection) {
				if (d == null && !TextUtils.isEmpty(url.getHost())) {
					d = new RestSslSocketFactory(url.getHost());
				}
				((HttpsURLConnection) httpConn).setSSLSocketFactory(d);
			}
		} catch (IOException e) {
			return null;
		}

		if (httpConn == null) {
			return null;
		}

		httpConn.setDoOutput(true);
		httpConn.setDoInput(true);
		try {
			httpConn.setRequestMethod("POST");
		} catch (ProtocolException e) {
			return null;
		}
		httpConn.setUseCaches(false);
		httpConn.setConnectTimeout(a);
		httpConn.setReadTimeout(b);
		httpConn.setInstanceFollowRedirects(true);
		httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		httpConn.setRequestProperty("Charset", "UTF-8");

		// 请求签名
		try {
			String _appKey = SendService.getInstance().appKey;
			// The x-s header signs the hex MD5 of the body bytes; any failure here, including a
			// null postContent, is only logged and the request goes out without that header.
			httpConn.setRequestProperty("x-s", new RestBaseRequestAuthentication(_appKey, "", false).getSign(MD5Utils.getMd5Hex(postContent.getBytes())));
			httpConn.setRequestProperty("x-t", "3");
		} catch (final Throwable e) {
			Log.e("tlogMessage.https", "send error", e);
		}
		System.currentTimeMillis();

		try {
			httpConn.connect();
			// An empty body is not written, but the connection is still opened and the response is
			// still read.
			if (postContent != null && postContent.getBytes().length > 0) {
				out = new DataOutputStream(httpConn.getOutputStream());
				out.write(postContent.getBytes());
				out.flush();
			}
		} catch (SSLHandshakeException e) {
			Log.e("tlogMessage.https", "send error", e);
			return null;
		} catch (Exception e) {
			Log.e("tlogMessage.https", "send error", e);
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					Log.e("tlogMessage.https", "send error", e);
				}
			}
		}

		// A read failure returns null, as a connection or write failure does.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			in = new DataInputStream(httpConn.getInputStream());
			// Copies the response in 2048-byte chunks until end of stream; a non-success status
			// makes getInputStream throw, which ends in the catch below.
			int bufSize = 2048;
			byte[] buf = new byte[bufSize];
			int ret = -1;
			while ((ret = in.read(buf, 0, bufSize)) != -1) {
				bos.write(buf, 0, ret);
			}
		} catch (IOException e) {
			Log.e("tlogMessage.https", "send error", e);
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				Log.e("tlogMessage.https", "send error", e);
			}
		}
		// A response with no bytes yields null rather than an empty string.
		if (bos.size() > 0) {
			try {
				String result = new String(bos.toByteArray(), "utf-8");
				return result;
			} catch (Exception e) {
				Log.e("tlogMessage.https", "send error", e);
			}
		}
		return null;
	}
}
