/*
 * Abstract base for user guide dialogs that inflates a subclass layout, injects and attaches a
 * presenter in onCreateView, and detaches it in onDestroyView. Subclasses call onStartClick to
 * pass the start action to the presenter, so the presenter must already be injected at that point.
 * TAG is shared by show and dismissDialog.
 */
package com.talreNex.core.ui.dialog.userGuide;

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

public abstract class UserGuideBaseDialog extends BaseDialog implements IUserGuideBaseDialogView {


    /**
     * Public, unlike the disable dialog's tag, so code outside the class can use the same tag that
     * show and dismissDialog use.
     */
    public static final String TAG = UserGuideBaseDialog.class.getSimpleName();

    @Inject
    IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> mPresenter;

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
        final View view = inflater.inflate(getLayoutId(), container, false);

        DialogComponent dialogComponent = getActivityComponent();
        // With no component, nothing is injected or bound and mPresenter stays null. onDestroyView
        // checks for that case.
        if (dialogComponent != null) {
            dialogComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attach only after inject, because inject is what assigns mPresenter.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Requires mPresenter to have been set by the injection in onCreateView.
     */
    protected void onStartClick(){
        // The presenter records the start by setting the VIP speed test flag in AppDataStore to
        // true.
        mPresenter.onStartClick();
    }

}
