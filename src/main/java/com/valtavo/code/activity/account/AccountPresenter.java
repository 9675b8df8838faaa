/*
 * Each load runs on AsyncRunner's pool and caches its result in MyApplication on the main thread.
 * The result then reaches the view through invokeView, which drops it once the view is detached.
 * removeDevice signs one device out through Replies.call and either reloads the device list and
 * refreshes the account or shows the reply as a toast.
 */
package com.valtavo.code.activity.account;

import andbackend.Andbackend;

import android.text.TextUtils;

import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.login.Replies;
import com.valtavo.code.bean.LoggedDeviceInfo;
import com.valtavo.code.bean.UserExpirationReply;

import java.util.ArrayList;
import java.util.List;

/** Loads the account's membership, the config status and the signed-in devices, and signs a device out. */
public class AccountPresenter extends BasePresenter<AccountView> {

    /**
     * Same as loadUserInfo.
     */
    public void loadUserExpiration() {
        loadUserInfo();
    }

    public void loadUserInfo() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<UserExpirationReply>() {
            @Override
            public UserExpirationReply doInBackground() {
                return JsonUtils.fromJson(Andbackend.expiration(), UserExpirationReply.class);
            }

            @Override
            public void onPostExecute(UserExpirationReply reply) {
                // A null reply means the backend's JSON could not be read. The cached values are
                // then left alone, but the view is still told, with null.
                if (reply != null) {
                    MyApplication.userExpirationReply = reply;
                    MyApplication.userInfo = reply;
                }
                invokeView(view -> view.onUserInfo(reply));
            }
        });
    }

    public void loadConfigStatus() {
        // The base class loads the status and caches it; this only forwards it to the view.
        loadConfigStatus(status -> invokeView(view -> view.onConfigStatus(status)));
    }

    /** The devices with a name and a cookie, as the main presenter keeps them. */
    public void loadLoggedDevices() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<LoggedDeviceInfo>>() {
            @Override
            public List<LoggedDeviceInfo> doInBackground() {
                List<LoggedDeviceInfo> devices = new ArrayList<>();
                for (LoggedDeviceInfo info : JsonUtils.fromJsonList(Andbackend.deviceList(), LoggedDeviceInfo.class)) {
                    // A device needs both a name and a cookie, because removeDevice signs it out
                    // by those two; a device with a cookie but an empty name is dropped.
                    if (!TextUtils.isEmpty(info.getName()) && !TextUtils.isEmpty(info.getCookie())) {
                        devices.add(info);
                    }
                }
                return devices;
            }

            @Override
            public void onPostExecute(List<LoggedDeviceInfo> devices) {
                // The cache is replaced even when the list is empty.
                MyApplication.loggedDevices = devices;
                invokeView(view -> view.onLoggedDevices(devices));
            }
        });
    }

    public void removeDevice(LoggedDeviceInfo device) {
        // One callback reloads the list and has the view read the account again. The other shows
        // the reply as a toast; both go through invokeView, so nothing happens once the view is
        // detached.
        Replies.call(() -> Andbackend.deviceLogout(device.getName(), device.getCookie()), reply -> {
            loadLoggedDevices();
            invokeView(AccountView::refreshAccountState);
        }, reply -> invokeView(view -> Replies.toast(reply)));
    }
}
