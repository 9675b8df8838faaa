/*
 * Base for login tip dialogs. It inflates the subclass layout, binds views when an activity
 * component exists, and widens the window to nine tenths of the screen.
 */
package com.talreNex.core.ui.dialog.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class LoginTipBaseDialog extends BaseDialog {
    public static final String TAG = LoginTipBaseDialog.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The component is only checked, not used to inject, so subclasses get bound views but no
        // injected fields from this class.
        if (getActivityComponent() != null) {
            setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }

    protected abstract int getLayoutId();

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;

        return lp;
    }
}
