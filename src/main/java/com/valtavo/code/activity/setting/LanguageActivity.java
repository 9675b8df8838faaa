/*
 * Lets the user switch the app between Chinese and English with two radio buttons. onCreate finds
 * the views, checks the button matching the current language code and only then attaches change
 * listeners, so those first setChecked calls cause no language change. Checking a button unchecks
 * the other and runs changeLanguage. Back always opens MainActivity and closes this screen.
 */
package com.valtavo.code.activity.setting;

import andbackend.Andbackend;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.EventBus;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.util.Logger;

import java.util.Locale;

public class LanguageActivity extends BaseActivity {

  private RadioButton chineseRadio;
  private RadioButton englishRadio;


  private void initViews(){
    chineseRadio = findViewById(R.id.radio_china);
    englishRadio = findViewById(R.id.radio_english);
  }

  /**
   * Applies the locale to both the shared context and this activity before recreate(), so the
   * rebuilt screen loads its resources in the new language; the backend gets the locale string,
   * e.g. "zh_CN" for SIMPLIFIED_CHINESE or "en_US" for US.
   */
  private void changeLanguage(Locale locale) {
    LanguageUtils.setLanguage( EventBus.getContext(),locale);
    LanguageUtils.setLanguage(this, locale);
    Logger.log(locale.toString());
    Andbackend.setLanguage(locale.toString());
    recreate();
    EventBus.post(new LanguageUtils.LocaleChangedEvent());
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void returnToMain(){
    Intent intent =new Intent(this, MainActivity.class);
    startActivity(intent);
    finish();
  }


  @Override
  public void onBackPressed() {
    returnToMain();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_language;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initViews();


    // A code other than "zh" or "en" leaves both buttons unchecked.
    String language = LanguageUtils.getLanguage();
    chineseRadio.setChecked(language.equals("zh"));
    chineseRadio.setOnCheckedChangeListener((b, c) -> onChineseChecked(b, c));
    englishRadio.setChecked(language.equals("en"));
    englishRadio.setOnCheckedChangeListener((b, c) -> onEnglishChecked(b, c));

  }

  /**
   * Callback function for {@link #chineseRadio}'s check state change notification
   */
  private void onChineseChecked(CompoundButton button, boolean b) {
    if (b) {
      // Unchecking the other button calls its listener with false, which does nothing.
      englishRadio.setChecked(false);
      changeLanguage(Locale.SIMPLIFIED_CHINESE);
    }
  }

  /**
   * Callback function for {@link #englishRadio}'s check state change notification
   */
  private void onEnglishChecked(CompoundButton button, boolean b) {
    if (b) {
      chineseRadio.setChecked(false);
      changeLanguage(Locale.US);
    }
  }

}
