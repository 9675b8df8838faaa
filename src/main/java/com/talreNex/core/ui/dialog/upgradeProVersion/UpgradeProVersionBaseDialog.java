/*
 * Base for upgrade-offer dialogs. A subclass supplies the layout; this class inflates it, receives
 * a presenter through injection, binds views and attaches itself to that presenter, then detaches
 * when the view is destroyed. The window width is set to nine tenths of the screen, and show and
 * dismissDialog share one tag.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class UpgradeProVersionBaseDialog extends BaseDialog implements IUpgradeProVersionBaseDialogView {
    /**
     * Built from the base class name, so all subclasses show and dismiss under the same tag.
     */
    public static final String TAG = UpgradeProVersionBaseDialog.class.getSimpleName();
    /**
     * Stays null until the dialog component injects it in onCreateView.
     */
    @Inject
    IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> mPresenter;

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent dialogComponent = getActivityComponent();
        if (dialogComponent != null) {
            dialogComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Must follow inject, since mPresenter is null before it; when no component exists the
            // attach is skipped along with injection.
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Guards the case where no component was available and mPresenter was never injected.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        // The presenter is detached before the superclass tears the view down.
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Dialog takes 90% of the screen width
        int width = (ScreenUtils.getScreenWidth(getContext()) * 9) / 10;
        params.width = width;
        return params;
    }

    protected abstract int getLayoutId();

    /**
     * Uses TAG, which matches the tag dismissDialog passes.
     */
    public void show(FragmentManager fm) {
        super.show(fm, TAG);
    }
}
