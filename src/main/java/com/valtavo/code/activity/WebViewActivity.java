package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.opennet.android.ihjet903572.R;

/**
 * Shows one web page inside the app: the payment page (action "ACTION_PAYMENT") or the line FAQ
 * ("ACTION_SWITCH_PROXY_FAQ"). The address travels in the "content" extra. The payment page ends
 * by leaving the web for the app's own address with its result: that address goes to the main
 * screen (MainActivity.onNewIntent hands it to the payment callback) and this page closes.
 */
public class WebViewActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, String action, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setAction(action);
        intent.putExtra("content", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return returnToApp(request.getUrl());
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("content");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private boolean returnToApp(Uri uri) {
        String scheme = uri.getScheme();
        if (!"ACTION_PAYMENT".equals(getIntent().getAction()) || "http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        startActivity(MainActivity.createIntent(this).setData(uri));
        finish();
        return true;
    }
}
