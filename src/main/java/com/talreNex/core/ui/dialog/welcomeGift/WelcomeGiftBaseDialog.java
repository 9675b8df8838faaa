/*
 * Abstract base for welcome-gift dialogs that ties an injected presenter to the dialog's view
 * lifecycle. onCreateView inflates the subclass layout, injects, binds views, attaches itself to
 * the presenter and then asks the presenter to initialize, which calls back into this view's
 * onViewInitialized. onDestroyView detaches the presenter before the view is torn down.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class WelcomeGiftBaseDialog extends BaseDialog implements IWelcomeGiftBaseView {
    protected abstract int getLayoutId();

    @Inject
    IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> mPresenter;

    public static final String TAG = WelcomeGiftBaseDialog.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attaching must come before onViewInitialized, because the presenter returns early
            // when no view is attached.
            mPresenter.onAttach(this);
            mPresenter.onViewInitialized();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view created without a component, where injection never set the
        // presenter.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    // The dialog takes 90% of the screen width.
    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }
}
