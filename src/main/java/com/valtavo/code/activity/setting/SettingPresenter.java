package com.valtavo.code.activity.setting;

import com.valtavo.android.code.mvp.BasePresenter;

/** Loads the config status (the feedback e-mail the settings screen shows). */
public class SettingPresenter extends BasePresenter<SettingView> {

    public void loadConfigStatus() {
        loadConfigStatus(status -> invokeView(view -> view.onConfigStatusUpdated(status)));
    }
}
