/*
 * Shows the service agreement in a WebView from a bundled HTML asset, choosing the English file
 * when the current language code is "en" and the Chinese file for any other code, under a toolbar
 * title from string resources.
 */
package com.valtavo.code.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.activity.BaseActivity;

public class ServiceAgreeDetailActivity extends BaseActivity {

  private WebView webContent;

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  /**
   * Only finishes this screen, returning to whichever activity opened it.
   */
  public void OnLayoutBack(View view) {
   finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_serviceagreedetail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    TextView toolbar_title = findViewById(R.id.toolbar_title);
    toolbar_title.setText(getResources().getString(R.string.text_dailog_service_title));

    webContent = findViewById(R.id.web_content);

    String language = LanguageUtils.getLanguage();
    if (language.equals("en")) {
      webContent.loadUrl("file:///android_asset/en_service.html");

    } else {
      webContent.loadUrl("file:///android_asset/cn_service.html");
    }

  }
}
