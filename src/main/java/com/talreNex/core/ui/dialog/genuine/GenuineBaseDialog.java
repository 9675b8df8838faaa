/*
 * Base for MVP dialogs that serve as the view of an IGenuineBaseDialogPresenter. When an activity
 * component exists, onCreateView injects the presenter, binds the views and attaches itself to the
 * presenter, in that order. onDestroyView detaches from the presenter before the base tear-down
 * runs. show and dismissDialog both use the class's simple name as the fragment tag, so
 * dismissDialog finds the instance that show added.
 */
package com.talreNex.core.ui.dialog.genuine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;

import javax.inject.Inject;

public abstract class GenuineBaseDialog extends BaseDialog implements IGenuineBaseDialogView {

    private final static String TAG = GenuineBaseDialog.class.getSimpleName();
    @Inject IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> mPresenter;

    protected abstract int getLayoutId();
    @Override protected void setUp(View view) {}
    /**
     * Returns the window params as given, so this dialog keeps the default size rather than
     * narrowing its width.
     */
    @Override protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {return params;}

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(getLayoutId(), container, false);

        /*
         * SHOULD CALL BEFORE ButterKnife.bind TO
         * ALLOW FRAGMENTS (IN ACTIVITY'S BINDING) TO USE ACTIVITY'S COMPONENT FOR THEIR OWN BINDING
         * */
        DialogComponent component = getActivityComponent();

        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
            // Attaching last means the presenter sees this view only once its bound fields are in
            // place.
            mPresenter.onAttach(GenuineBaseDialog.this);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where no component was available and the presenter was
        // never injected.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

}
