/*
 * Settings screen for proxy mode, language, the feedback email and the service agreement. Proxy
 * mode has two radios, each inside a clickable row; both paths end in applyProxyMode, which
 * updates the radios, saves the choice locally, sends it to the backend in a background task and
 * posts a ProxyModeEvent when that task finishes. Language changes go through changeLanguage,
 * which rebuilds the screen. The feedback email comes from a ConfigStatus, taken from
 * MyApplication when cached or requested from the presenter, whose result arrives in
 * onConfigStatusUpdated.
 */
package com.valtavo.code.activity.setting;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.EventBus;
import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.bean.ProxyInfo;
import com.valtavo.code.event.ProxyModeEvent;
import com.valtavo.code.manager.ConnectionManager;
import com.valtavo.code.util.AccountTypes;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.AppState;
import com.valtavo.code.util.Logger;
import com.valtavo.code.util.SettingsUtils;

import java.util.Locale;

public class SettingActivity extends BaseActivity<SettingView, SettingPresenter> implements SettingView {

  private FrameLayout chineseLayout, englishLayout,emailLayout,serviceAgreeLayout;
  private LinearLayout proxyAllLayout, proxyLayout;
  private RadioButton proxyAllRadio, proxyRadio;
  private RadioButton chineseRadio, englishRadio;

  private TextView emailText;

  /**
   * Null until onCreate copies the cached status or the presenter delivers one;
   * refreshFeedbackEmail reads it, so it runs only after one of those assignments.
   */
  private ConfigStatus configStatus;

  private void initViews() {

    proxyAllRadio = findViewById(R.id.radio_ProxyAll);
    proxyRadio = findViewById(R.id.radio_Proxy);
    chineseRadio = findViewById(R.id.radio_china);
    englishRadio = findViewById(R.id.radio_english);

    chineseLayout = findViewById(R.id.layoutChina);
    englishLayout = findViewById(R.id.layoutEnglish);

    proxyAllLayout = findViewById(R.id.layoutProxyAll);
    proxyLayout = findViewById(R.id.layoutProxy);

    emailLayout = findViewById(R.id.layoutEmail);
    emailText = findViewById(R.id.tvFackEmail);

    serviceAgreeLayout = findViewById(R.id.layoutServiceAgree);
  }

  /**
   * Unlike the standalone language screen, sets the locale only on the shared context before
   * recreate(); the backend receives the locale string, e.g. "en" for ENGLISH.
   */
  private void changeLanguage(Locale locale) {
    LanguageUtils.setLanguage( EventBus.getContext(),locale);
    Logger.log(locale.toString());
    Andbackend.setLanguage(locale.toString());
    recreate();
    EventBus.post(new LanguageUtils.LocaleChangedEvent());
  }

  private void copyToClipboard(String content) {
    ClipboardManager clipboard = (ClipboardManager) EventBus.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // When the clipboard service is unavailable nothing is copied and no toast appears.
    if (clipboard != null) {
      ClipData clip = ClipData.newPlainText("simple text", content);
      clipboard.setPrimaryClip(clip);
      ToastUtils.showToast(R.string.copy_success);
    }
  }
  /**
   * Returns an empty string unless the connection state is connected and the backend's last proxy
   * JSON parses to a ProxyInfo; the name serves only as an analytics label.
   */
  private String getCurrentProxyName() {

    String proxyName="";
    ConnectionManager conn = ConnectionManager.getInstance();
    if (conn.getStatus() == AccountTypes.STATE_CONNECTED) {
      ProxyInfo currentProxy = JsonUtils.fromJson(Andbackend.getLastProxy(), ProxyInfo.class);
      if (currentProxy != null) {
        proxyName= currentProxy.getName();
      }
    }
    return proxyName;

  }

  private void onProxyAllClicked(View view) {
    //全局模式点击
    Analytics.getInstance().trackEvent(
            getCurrentProxyName(),
            "Vpn",
            "FullMode",
            Andbackend.getUserName());

    // Clicking a radio has already checked it, so this normally passes true and, with mode 0,
    // leaves the all radio checked, the smart radio unchecked and proxy-all saved.
    applyProxyMode(proxyAllRadio.isChecked(), 0);
  }

  private void onProxySmartClicked(View view) {
    //智能模式点击
    Analytics.getInstance().trackEvent(
            getCurrentProxyName(),
            "Vpn",
            "SmartMode",
            Andbackend.getUserName());
    applyProxyMode(proxyRadio.isChecked(), 1);
  }

  private void onChineseClicked(View view) {
    changeLanguage(Locale.SIMPLIFIED_CHINESE);
    chineseRadio.setChecked(true);
    englishRadio.setChecked(false);
  }

  private void onEnglishClicked(View view) {


    //设置页面English点击
    Analytics.getInstance().trackClick("设置页面","设置页面-English","按钮");


    changeLanguage(Locale.ENGLISH);
    chineseRadio.setChecked(false);
    englishRadio.setChecked(true);


  }

  private void refreshFeedbackEmail(){

    // Keeps the layout's existing text when the configured email is null or empty.
    String feedbackEmail = configStatus.getFeedbackEmail();
    if (!TextUtils.isEmpty(feedbackEmail)) {
      emailText.setText(feedbackEmail);
    }
  }

  /**
   * The first argument is the checked state wanted for the radio picked by proxyMode, and the
   * other radio gets the opposite; the saved flag depends only on proxyMode. Example: (true, 1)
   * unchecks the all radio, checks the smart radio and stores false for proxy-all.
   */
  private void applyProxyMode(boolean isSmartMode, int proxyMode) {
    boolean isProxyAll=true;
    //0: proxy all    1: smart
    if (proxyMode == 0) {
      proxyAllRadio.setChecked(isSmartMode);
      proxyRadio.setChecked(!isSmartMode);

    } else {
      proxyAllRadio.setChecked(!isSmartMode);
      proxyRadio.setChecked(isSmartMode);
      isProxyAll=false;
    }
    SettingsUtils.saveProxyMode(this,isProxyAll);
    // The anonymous task can only capture an effectively final variable, so the flag is copied.
    final boolean proxyAll = isProxyAll;
    AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
      @Override
      public Boolean doInBackground() {
        Andbackend.setProxyAll(proxyAll);
        return true;
      }

      @Override
      public void onPostExecute(Boolean o) {
        // Posted only after setProxyAll has returned, carrying the same flag the backend received.
        EventBus.post(new ProxyModeEvent(proxyAll));
      }
    });

  }

  @Override
  public void returnToMain() {

    // The back button, OnLayoutBack and any other exit route through here, so the flag is reset on
    // every way out.
    MyApplication.settingsOpen=false;


    startActivity(new Intent(this, MainActivity.class));
    finish();
  }
  public void OnLayoutBack(View v) {
    returnToMain();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  public SettingPresenter createPresenter() {
    return new SettingPresenter();
  }

  @Override
  public void onConfigStatusUpdated(ConfigStatus configStatus) {
  // Stores the status delivered by the presenter, then shows its email.
  this.configStatus = configStatus;
  refreshFeedbackEmail();
  }

  @Override
  public void onBackPressed() {
    returnToMain();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //设置页面页面
    Analytics.getInstance().trackEvent(
            getCurrentProxyName(),
            "Vpn",
            "Settings",
            Andbackend.getUserName());

    initViews();

    Andbackend.isProxyAll();
    Andbackend.isProxyAll();
    // Radios get their state before listeners are attached, and these are click listeners, so
    // setChecked here triggers no mode change.
    proxyAllRadio.setChecked(Andbackend.isProxyAll());
    proxyAllRadio.setOnClickListener(v -> onProxyAllClicked(v));
    proxyRadio.setChecked(!Andbackend.isProxyAll());
    proxyRadio.setOnClickListener(v -> onProxySmartClicked(v));

    proxyAllLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        //全局模式点击
        Analytics.getInstance().trackEvent(
                getCurrentProxyName(),
                "Vpn",
                "FullMode",
                Andbackend.getUserName());

        // The row acts only when its radio is unchecked, so the argument is always true, giving
        // the same result as clicking the radio itself.
        if (!proxyAllRadio.isChecked()) {
          applyProxyMode(!proxyAllRadio.isChecked(), 0);
        }
      }
    });

    proxyLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        //智能模式点击
        Analytics.getInstance().trackEvent(
                getCurrentProxyName(),
                "Vpn",
                "SmartMode",
                Andbackend.getUserName());

        if (!proxyRadio.isChecked()) {
          applyProxyMode(!proxyRadio.isChecked(), 1);
        }
      }
    });

    String language = LanguageUtils.getLanguage();
    // A code other than "zh" or "en" leaves both language radios unchecked.
    chineseRadio.setChecked(language.equals("zh"));
    chineseRadio.setOnClickListener(v -> onChineseClicked(v));
    chineseLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!chineseRadio.isChecked()) {
          long startTime = MyApplication.startTime;
          int mode = AppState.mode;

          chineseRadio.setChecked(true);
          englishRadio.setChecked(false);
          changeLanguage(Locale.SIMPLIFIED_CHINESE);
        }
      }
    });

    englishRadio.setChecked(language.equals("en"));
    englishRadio.setOnClickListener(v -> onEnglishClicked(v));
    englishLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!englishRadio.isChecked()) {
          //设置页面English点击
          long startTime = MyApplication.startTime;
          int mode = AppState.mode;

          chineseRadio.setChecked(false);
          englishRadio.setChecked(true);
          changeLanguage(Locale.ENGLISH);


        }

        // Tracked on every row click, even when English is already selected and nothing changes.
        Analytics.getInstance().trackClick("设置页面","设置页面-English","按钮");
      }
    });


    emailLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {


        //设置页面复制客服邮箱按钮
        Analytics.getInstance().trackClick("设置页面","设置页面-复制客服邮箱","按钮");

        // Copies the text as displayed, trimmed, so before any config email arrives it copies
        // whatever the layout shows.
        copyToClipboard(emailText.getText().toString().trim());
      }
    });

    serviceAgreeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(SettingActivity.this, ServiceAgreeDetailActivity.class);
        startActivity(intent);
        //设置页面查看协议按钮
        Analytics.getInstance().trackClick("设置页面","设置页面-查看协议","按钮");

      }
    });



    TextView toolbar_title = findViewById(R.id.toolbar_title);
    toolbar_title.setText(getResources().getString(R.string.item_setting));

    // With no cached status the presenter loads one and reports through onConfigStatusUpdated;
    // otherwise the cached one is shown at once.
    if(MyApplication.configStatus ==null){
     presenter.loadConfigStatus();
    }else {
      configStatus = MyApplication.configStatus;
      refreshFeedbackEmail();
    }

    //设置启动页面
    Analytics.getInstance().trackClick("设置页面","设置页面-启动页面","页面");


  }
}
