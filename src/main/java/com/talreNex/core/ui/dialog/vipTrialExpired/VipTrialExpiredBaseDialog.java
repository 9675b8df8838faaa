/*
 * Base dialog fragment for the trial-expired screen that inflates a layout chosen by a subclass,
 * injects and binds itself, and attaches a presenter that onDestroyView detaches. It cannot be
 * cancelled. It sends close clicks to the presenter, which decides whether a questionnaire
 * follows.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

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

public abstract class VipTrialExpiredBaseDialog extends BaseDialog implements
        IVipTrialExpiredBaseView {

    public static final String TAG = VipTrialExpiredBaseDialog.class.getSimpleName();

    /**
     * Null until onCreateView injects it, and stays null when no dialog component exists.
     * onCloseClick needs it set, so a close click must follow a successful onCreateView.
     */
    @Inject
    IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> mPresenter;

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        View view = aInflater.inflate(this.getLayoutId(), aContainer, false);
        DialogComponent activityComponent = this.getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            this.setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;

        return params;
    }

    protected abstract int getLayoutId();

    @Override
    protected void setUp(View view) {
        // Turns off dismissal by back press or outside touch, so the user leaves only through the
        // dialog's own controls.
        this.setCancelable(false);
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    /**
     * Subclasses call this from their close control. The presenter ignores the click when no view
     * is attached.
     */
    protected void onCloseClick() {
        mPresenter.onCloseClick();
    }
}
