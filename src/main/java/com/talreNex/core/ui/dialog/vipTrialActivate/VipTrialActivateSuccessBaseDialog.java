/*
 * Base dialog for the activate-trial success screen: it inflates a layout chosen by a subclass,
 * binds its views, and sets the window to nine tenths of the screen width. Unlike the activate
 * dialog, it has no presenter and no injection.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class VipTrialActivateSuccessBaseDialog extends BaseDialog {

    public static final String TAG = VipTrialActivateSuccessBaseDialog.class.getSimpleName();


    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        View view = aInflater.inflate(this.getLayoutId(), aContainer, false);
        DialogComponent activityComponent = this.getActivityComponent();
        if (activityComponent != null) {
            // Binding happens only when a dialog component is available; otherwise the view is
            // returned unbound.
            this.setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }


    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;

        return params;
    }


    protected abstract int getLayoutId();

}
