package com.valtavo.code.activity.setting;

import andbackend.ConfigStatus;

import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;

/** The address of the common-questions page, from the config status (loaded when not cached). */
public class WebSurveyPresenter extends BasePresenter<WebSurveyView> {

    public void loadSurveyUrl() {
        ConfigStatus cached = MyApplication.configStatus;
        if (cached != null) {
            invokeView(view -> view.showUrl(cached.getCommonProblemLink()));
            return;
        }
        loadConfigStatus(status -> invokeView(view -> view.showUrl(status.getCommonProblemLink())));
    }
}
