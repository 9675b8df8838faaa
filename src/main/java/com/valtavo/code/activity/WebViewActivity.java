package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.opennet.android.ihjet903572.R;

/**
 * Shows one web page inside the app: the payment page (action "ACTION_PAYMENT") or the line FAQ
 * ("ACTION_SWITCH_PROXY_FAQ"). The address travels in the "content" extra.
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
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("content");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
