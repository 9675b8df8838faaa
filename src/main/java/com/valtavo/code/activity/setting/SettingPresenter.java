package com.valtavo.code.activity.setting;

import andbackend.ConfigStatus;

import app.backend.StatusService;

import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;

/** Loads the config status (the feedback e-mail the settings screen shows). */
public class SettingPresenter extends BasePresenter<SettingView> {

    public void loadConfigStatus() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<ConfigStatus>() {
            @Override
            public ConfigStatus doInBackground() {
                return new StatusService().getConfigStatus().blockingFirst();
            }

            @Override
            public void onPostExecute(ConfigStatus status) {
                MyApplication.configStatus = status;
                invokeView(view -> view.onConfigStatusUpdated(status));
            }
        });
    }
}
