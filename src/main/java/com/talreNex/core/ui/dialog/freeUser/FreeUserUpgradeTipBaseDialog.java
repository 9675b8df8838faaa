/*
 * Base for upgrade-tip dialogs that read the free and pro rate display strings from the app config
 * and keep upper-cased copies for subclasses. onCreateView inflates the subclass layout, injects
 * dataManager through the activity's DialogComponent and then binds views. setUp later reads the
 * config through that injected store. The window width is set to nine tenths of the screen width.
 */
package com.talreNex.core.ui.dialog.freeUser;

import andbackend.ConfigStatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;
import app.state.AppDataStore;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class FreeUserUpgradeTipBaseDialog extends BaseDialog {

    public static final String TAG = FreeUserUpgradeTipBaseDialog.class.getSimpleName();
    /**
     * These three fields are filled by setUp. They stay null when the config or its status is
     * absent, and each speed also stays null when its own display string is null.
     */
    protected ConfigStatus configStatus;
    protected String vipNetSpeed;
    protected String freeNetSpeed;
    @Inject
    AppDataStore dataManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);

        /*
         * SHOULD CALL BEFORE ButterKnife.bind TO
         * ALLOW FRAGMENTS (IN ACTIVITY'S BINDING) TO USE ACTIVITY'S COMPONENT FOR THEIR OWN BINDING
         * */
        DialogComponent activityComponent = getActivityComponent();

        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
        }

        return v;
    }

    @Override
    protected void setUp(View view) {

        if (dataManager.getConfig() != null) {
            configStatus = dataManager.getConfig().getConfigStatus();
        }
        // Without a config status neither speed can be derived, so both fields keep whatever value
        // they already had.
        if (configStatus == null) return;

        if (configStatus.getFreeRateDisplay() != null) {
            // toUpperCase() with no argument uses the default locale, so "5 mbps" becomes "5
            // MBPS".
            freeNetSpeed = configStatus.getFreeRateDisplay().toUpperCase();
        }

        if (configStatus.getProRateDisplay() != null) {
            vipNetSpeed = configStatus.getProRateDisplay().toUpperCase();
        }
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    protected abstract int getLayoutId();

}
