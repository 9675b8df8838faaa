package com.valtavo.code.activity.setting;

/** The page of common questions, shown in a WebView. */
public interface WebSurveyView {

    void returnToMain();

    void showUrl(String url);
}
