/*
 * Base for a paged bulletin dialog whose presenter decides what is shown. On view creation it
 * inflates the subclass layout and, when an activity component exists, injects the presenter,
 * binds views, attaches itself and asks the presenter for the first bulletin. Subclass taps on
 * next and previous are forwarded to the presenter. On view destruction the dialog notifies its
 * dismiss listener and detaches.
 */
package com.talreNex.core.ui.dialog.bulletin;

import android.os.Bundle;
import android.view.Gravity;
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

public abstract class BulletinBaseDialog extends BaseDialog implements IBulletinBaseDialogView {
    public static final String TAG = BulletinBaseDialog.class.getSimpleName();

    @Inject
    IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> mPresenter;

    private DialogListener mBulletinBaseDialogInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent dialogComponent = getActivityComponent();
        if (dialogComponent != null) {
            dialogComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attach must come before onViewInitialized, since the presenter returns early when no
            // view is attached.
            mPresenter.onAttach(this);
            mPresenter.onViewInitialized();

        }

        return view;
    }

    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        // The listener is cleared after one call, so a later destroy does not notify it twice.
        if (mBulletinBaseDialogInterface != null) {
            mBulletinBaseDialogInterface.onDismiss();
            mBulletinBaseDialogInterface = null;
        }
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams layoutParams) {
        // A 1080-pixel-wide screen gives a centred 972-pixel dialog.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    protected void onNextClick() {
        mPresenter.onNextClick();
    }

    protected void onPreviousClick() {
        mPresenter.onPreviousClick();
    }
}
