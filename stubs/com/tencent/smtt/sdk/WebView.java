// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebView (web renderer, not served): a plain stand-in
// over the system WebView, as X5 itself falls back to when no X5 core is present. It loads nothing from
// the network: loadUrl keeps the address (getUrl) and shows a blank page.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    private String requestedUrl;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Extra crash information of the X5 core; there is none without it. */
    public static String getCrashExtraMessage(Context context) {
        return "";
    }

    /** Keeps the address and shows a blank page instead of fetching it. */
    @Override
    public void loadUrl(String url) {
        requestedUrl = url;
        super.loadDataWithBaseURL(null, "<html><body></body></html>", "text/html", "UTF-8", null);
    }

    @Override
    public String getUrl() {
        return requestedUrl;
    }
}
