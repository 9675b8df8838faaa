/*
 * Shows a web page whose URL comes from the presenter: onCreate sets the FAQ title and calls
 * loadSurveyUrl, and the presenter answers through showUrl. Back and the layout back handler only
 * finish this screen.
 */
package com.valtavo.code.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.BaseActivity;

public class WebSurveyActivity extends BaseActivity<WebSurveyView, WebSurveyPresenter> implements WebSurveyView {



  private TextView loadingText;
  private WebView webView;



  @Override
  public void returnToMain() {

    finish();
  }

  @Override
  public WebSurveyPresenter createPresenter() {
    return new WebSurveyPresenter();
  }

  public void OnLayoutBack(View v) {
    returnToMain();
  }

  @Override
  public void onBackPressed() {
    returnToMain();
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_websurvey;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    loadingText = findViewById(R.id.tvLoading);
    webView = findViewById(R.id.webView);

    TextView toolbar_title = findViewById(R.id.toolbar_title);

    toolbar_title.setText(getResources().getString(R.string.item_faq));


    presenter.loadSurveyUrl();

  }

  @Override
  public void showUrl(String url) {
    // A null or empty URL leaves the loading text visible and the WebView untouched; otherwise the
    // loading text is hidden, the WebView shown and the page loaded.
    if (!TextUtils.isEmpty(url)) {
      loadingText.setVisibility(View.GONE);
      webView.setVisibility(View.VISIBLE);
      webView.loadUrl(url);
    }
  }
}
