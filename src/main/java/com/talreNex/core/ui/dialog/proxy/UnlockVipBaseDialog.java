/*
 * Abstract base for VIP-unlock dialogs: it inflates the subclass layout, binds views when an
 * activity component is available, and widens the dialog window to nine tenths of the screen
 * width.
 */
package com.talreNex.core.ui.dialog.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class UnlockVipBaseDialog extends BaseDialog {
    public static final String TAG = UnlockVipBaseDialog.class.getSimpleName();

    public UnlockVipBaseDialog() {
        // Required empty public constructor
    }

    protected abstract int getLayoutId();

    @Override
    protected void setUp(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        DialogComponent component = getActivityComponent();
        // Views are bound only when an activity component is available; the component itself is
        // not used to inject this dialog.
        if (component != null) {

            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Multiplying before dividing keeps integer division to a single rounding step: a
        // 1080-pixel screen gives 9720 / 10 = 972, and a 1079-pixel screen gives 9711 / 10 = 971.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }
}
