package com.valtavo.android.code;

import android.content.Context;

import app.main.BaseApplication;

/**
 * The second-generation screens' access to the application: its context and strings, and posting
 * events on the app's greenrobot event bus.
 */
public final class EventBus {

    private EventBus() {
    }

    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
