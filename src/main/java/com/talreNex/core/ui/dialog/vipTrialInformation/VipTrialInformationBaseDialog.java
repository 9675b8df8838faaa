/*
 * Abstract base for VIP-trial information dialogs: a subclass supplies only the layout resource,
 * and this class inflates it, injects dependencies, binds views and sizes the window. Showing and
 * dismissing both use the one TAG constant, so dismissDialog reaches the fragment that show added.
 */
package com.talreNex.core.ui.dialog.vipTrialInformation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class VipTrialInformationBaseDialog extends BaseDialog implements IVipTrialInformationBaseView {

    public static final String TAG = VipTrialInformationBaseDialog.class.getSimpleName();

    protected abstract int getLayoutId();

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the dialog framework attaches the returned view
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent activityComponent = getActivityComponent();
        // With no component available, both injection and view binding are skipped, so injected
        // and bound fields stay unset.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // The dialog takes 90% of the screen width.
    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1080
        // * 9 = 9720, then 9720 / 10 = 972 pixels.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }
}
