/*
 * Abstract base for dialogs that inflates a layout chosen by the subclass, binds its views with
 * ButterKnife and widens the window to nine tenths of the screen; it has no presenter.
 */
package com.talreNex.core.ui.dialog.reminderPromotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class ReminderPromotionBaseDialog extends BaseDialog {

    public static final String TAG = ReminderPromotionBaseDialog.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // Views are bound only when an activity component is present; otherwise they stay unbound
        // and no unbinder is set.
        if (getActivityComponent() != null) {
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Multiplying before dividing keeps integer precision: a width of 1085 gives 9765 / 10 =
        // 976.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    protected abstract int getLayoutId();
}
