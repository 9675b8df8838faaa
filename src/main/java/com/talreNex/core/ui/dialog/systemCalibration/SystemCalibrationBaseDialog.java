/*
 * Abstract base dialog for calibration screens, where subclasses supply only the layout id. It
 * inflates that layout, injects and binds the view, then attaches the presenter and asks it to
 * initialize. When the view is destroyed, the presenter's timer is cancelled before the presenter
 * detaches. The window is sized to nine tenths of the screen width.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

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

public abstract class SystemCalibrationBaseDialog extends BaseDialog implements ISystemCalibrationBaseDialogView {

    /**
     * One shared fragment tag, so that show and dismissDialog refer to the same dialog.
     */
    private static final String TAG = SystemCalibrationBaseDialog.class.getSimpleName();
    @Inject
    ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> mPresenter;

    protected abstract int getLayoutId();

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent dialogComponent = getActivityComponent();
        // Injection, binding and presenter attachment happen only when a dialog component exists;
        // otherwise the inflated view is returned without mPresenter being injected.
        if (dialogComponent != null) {
            dialogComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attach must come before onViewInitialized, because the presenter forwards that call
            // only to an attached view.
            mPresenter.onAttach(this);
            mPresenter.onViewInitialized();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // mPresenter is null here when onCreateView skipped injection.
        if (mPresenter != null) {
            mPresenter.onTimerCancel();
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {

        // Integer arithmetic multiplies before dividing, so a screen width of 1080 gives 1080 * 9
        // / 10 = 972.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }
}
