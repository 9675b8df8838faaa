package com.valtavo.code.activity.setting;

import andbackend.ConfigStatus;

/** The second-generation settings screen: proxy mode, language, feedback e-mail, agreement. */
public interface SettingView {

    void returnToMain();

    void onConfigStatusUpdated(ConfigStatus configStatus);
}
