/*
 * Abstract base that inflates the subclass layout from getLayoutId and binds its views when a
 * dialog component is available. It widens the window to nine tenths of screen width.
 * onDestroyView adds nothing beyond the parent's behaviour.
 */
package com.talreNex.core.ui.dialog.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class NotificationBaseDialog extends BaseDialog {

    public static final String TAG = NotificationBaseDialog.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent mActivityComponent = getActivityComponent();
        // Binding depends on a non-null component even though no injection happens here. Without a
        // component, bound fields stay unset.
        if (mActivityComponent != null) {
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    protected abstract int getLayoutId();


}
