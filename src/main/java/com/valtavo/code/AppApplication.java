/*
 * Extends the base application start-up by calling setGaTracking(true) and setUniqueId(), and
 * reports AppConstants' class name as the channel.
 */
package com.valtavo.code;

import app.main.BaseApplication;

public class AppApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        setGaTracking(true);
        setUniqueId();
    }

    @Override
    public String getChannel() {
        return AppConstants.class.getName();
    }
}
