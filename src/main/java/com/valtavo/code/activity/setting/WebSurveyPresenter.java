package com.valtavo.code.activity.setting;

import andbackend.ConfigStatus;

import app.backend.StatusService;

import com.valtavo.android.code.AsyncRunner;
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
        AsyncRunner.execute(new AsyncRunner.AsyncTask<ConfigStatus>() {
            @Override
            public ConfigStatus doInBackground() {
                return new StatusService().getConfigStatus().blockingFirst();
            }

            @Override
            public void onPostExecute(ConfigStatus status) {
                MyApplication.configStatus = status;
                invokeView(view -> view.showUrl(status.getCommonProblemLink()));
            }
        });
    }
}
