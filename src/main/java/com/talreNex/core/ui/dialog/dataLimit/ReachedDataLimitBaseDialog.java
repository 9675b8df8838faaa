/*
 * Base for dialogs that inflate a layout chosen by the subclass and take nine tenths of the screen
 * width. Views are bound with ButterKnife only when an activity component is available, and the
 * resulting unbinder is passed to the base dialog through setUnBinder.
 */
package com.talreNex.core.ui.dialog.dataLimit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class ReachedDataLimitBaseDialog extends BaseDialog {

    public static final String TAG = ReachedDataLimitBaseDialog.class.getSimpleName();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);

        if (getActivityComponent() != null) {
            setUnBinder(ButterKnife.bind(this, v));
        }

        return v;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // The multiplication runs before the division, so a 1080-pixel screen gives 1080 * 9 / 10
        // = 972 pixels, with truncation only at the end.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    protected abstract int getLayoutId() ;

}
