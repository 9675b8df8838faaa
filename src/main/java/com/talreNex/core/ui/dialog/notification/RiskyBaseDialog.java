/*
 * Abstract base that inflates the subclass layout, injects a PreferenceStore, binds views, and
 * widens the window to nine tenths of screen width. setDialogShowState passes the flag to
 * setRiskyDialogShown on that store, so it must run after onCreateView has injected it.
 */
package com.talreNex.core.ui.dialog.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class RiskyBaseDialog extends BaseDialog {

    public static final String TAG = RiskyBaseDialog.class.getSimpleName();

    @Inject
    PreferenceStore preferencesHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent mActivityComponent = getActivityComponent();
        // Injection precedes binding inside the same null check, so both happen or neither does.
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
    }


    protected abstract int getLayoutId();

    protected void setDialogShowState(boolean targetState) {
        preferencesHelper.setRiskyDialogShown(targetState);
    }


}
