package com.valtavo.code.activity.account;

import andbackend.ConfigStatus;

import com.valtavo.code.bean.LoggedDeviceInfo;
import com.valtavo.code.bean.UserExpirationReply;

import java.util.List;

/** The second-generation account screen: membership, config status and signed-in devices. */
public interface AccountView {

    void onLoggedDevices(List<LoggedDeviceInfo> devices);

    void onConfigStatus(ConfigStatus configStatus);

    /** expiration is null when the backend's answer could not be read. */
    void onUserInfo(UserExpirationReply expiration);

    /** The account may have changed: the screen reads it again. */
    void refreshAccountState();
}
