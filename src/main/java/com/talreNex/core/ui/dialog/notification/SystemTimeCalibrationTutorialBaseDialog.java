/*
 * Abstract base that inflates the subclass layout, injects an AppDataStore, binds views, and sizes
 * the window to nine tenths of screen width. setUp reads the config from the store and copies its
 * check-time tutorial value into tutorialAddress for subclasses. Because setUp uses the injected
 * store, it depends on onCreateView having run first.
 */
package com.talreNex.core.ui.dialog.notification;

import andbackend.ConfigStatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;
import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Config;
import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class SystemTimeCalibrationTutorialBaseDialog extends BaseDialog {

    public static final String TAG = SystemTimeCalibrationTutorialBaseDialog.class.getSimpleName();

    @Inject
    AppDataStore dataManager;

    /**
     * Left null when the config or its status is missing, so subclasses must handle a null value.
     */
    protected String tutorialAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent mActivityComponent = getActivityComponent();
        if (mActivityComponent != null) {
            mActivityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    @Override
    protected void setUp(View view) {
        Config config = dataManager.getConfig();
        // Returns early at the first missing level, leaving any earlier tutorialAddress value
        // unchanged.
        if (config == null ) return;

        ConfigStatus configStatus = config.getConfigStatus();
        if (configStatus == null) return;
        this.tutorialAddress = configStatus.getCheckTimeTutorial();
    }


    protected abstract int getLayoutId();

}
