package com.prinenix.sale.yimiaomanager.view.custom.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 富文本WebView: shows an article's HTML body. setLoadImgError makes pictures that fail to load
 * disappear instead of showing a broken-image box, and fits wide pictures to the page width.
 */
public class RichWebView extends WebView {

    private static final String IMG_SCRIPT = "javascript:(function(){var imgs=document.getElementsByTagName('img');"
            + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';"
            + "imgs[i].onerror=function(){this.style.display='none';};}})()";

    public RichWebView(Context context) {
        super(context);
    }

    public RichWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setLoadImgError() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.loadUrl(IMG_SCRIPT);
            }
        });
    }
}
