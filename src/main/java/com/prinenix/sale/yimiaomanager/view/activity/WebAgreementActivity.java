package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinenix.sale.yimiaomanager.R;

/**
 * The user agreement and privacy policy page, opened from the splash privacy prompt, login,
 * registration, WeChat binding and settings.
 */
public class WebAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_agreement);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.start_privacy_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/agreement.html");
    }
}
