/*
 * Shows the service agreement as a local HTML page in a WebView and passes the agree and back
 * buttons on to the inherited terms flow. These methods override TermsActivity hooks. This class
 * supplies the asset paths, the WebView background and the UI responses to loading and to opening
 * the main screen.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.terms.TermsActivity;

import com.opennet.android.app.R;

import pl.droidsonroids.gif.GifImageView;

public class ServiceAgreementActivity extends TermsActivity {

    @BindView(R.id.web_content)
    WebView mWebContent;
    @BindView(R.id.button_section)
    LinearLayoutCompat mButtonSection;
    @BindView(R.id.button_agree)
    RelativeLayout mButtonAgree;
    @BindView(R.id.loading_gif)
    GifImageView mLoadingGif;
    @BindView(R.id.button_back)
    ImageView mButtonBack;

    /**
     * The caller's action string is set on the intent; the settings screen passes ACTION_VIEW.
     */
    public static Intent newIntent(Context context, String action) {
        Intent intent = new Intent(context, ServiceAgreementActivity.class);
        intent.setAction(action);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public void onViewInitialized() {
        setupWebView();
    }

    private void setupWebView() {
        // A fixed background colour is set before any page loads, so the WebView shows this colour
        // while no content is drawn.
        mWebContent.setBackgroundColor(Color.parseColor("#121A24"));
    }

    @Override
    public void showEnglishTerms() {
        mWebContent.loadUrl("file:///android_asset/en_service.html");
    }

    @Override
    public void showLocalizedTerms() {
        mWebContent.loadUrl("file:///android_asset/cn_service.html");
    }

    @Override
    public void showProgress() {
        mButtonAgree.setEnabled(false);
        mLoadingGif.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // The agreement screen is finished before MainActivity starts, so going back from the main
        // screen does not return here; the intent is built from the application context.
        finish();
        startActivity(MainActivity.createIntent(getApplicationContext()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows the default back handling, so the screen closes whatever the superclass
        // does with the press.
        finish();
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.button_agree)
    @Override
    public void onAgreeClick() {
        // Re-declared only to carry the click binding; the work happens in TermsActivity.
        super.onAgreeClick();
    }
}
