/*
 * Abstract base for dialogs whose subclasses supply only a layout id. It inflates that layout,
 * injects a presenter from the dialog component, binds the views and attaches the presenter with
 * the dialog itself as the view. The presenter is attached in onCreateView and detached in
 * onDestroyView. One TAG serves both show and dismissDialog, so both calls address the same
 * fragment.
 */
package com.talreNex.core.ui.dialog.userDisable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;

import javax.inject.Inject;

public abstract class UserDisableBaseDialog extends BaseDialog implements IUserDisableBaseDialogView {

    /**
     * Simple class name. Both show and dismissDialog use it as the fragment tag.
     */
    private static final String TAG = UserDisableBaseDialog.class.getSimpleName();

    @Inject
    IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> mPresenter;

    @Override
    protected void setUp(final View view) {
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        return params;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned without being added to container
        // here.
        final View view = inflater.inflate(getLayoutId(), container, false);

        DialogComponent dialogComponent = getActivityComponent();
        // Injection, view binding and attach happen only when a component is available. Otherwise
        // mPresenter stays null, which onDestroyView checks for.
        if (dialogComponent != null) {
            dialogComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Must come after inject, because inject is what assigns mPresenter.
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

    @LayoutRes
    protected abstract int getLayoutId();

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }
}
