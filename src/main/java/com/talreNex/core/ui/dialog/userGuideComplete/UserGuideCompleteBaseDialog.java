/*
 * Provides an abstract dialog base that, once its layout is inflated, has the activity's
 * DialogComponent inject the presenter, binds the views and attaches itself as the presenter's
 * view. The presenter is detached again in onDestroyView. Closing goes through dismissDialog,
 * which first lets the presenter run onDismiss and then dismisses under the shared TAG. Subclasses
 * supply only the layout id, and the window width is fixed at nine tenths of the screen width.
 */
package com.talreNex.core.ui.dialog.userGuideComplete;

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

/**
 * Base dialog that binds its views and attaches the presenter.
 */
public abstract class UserGuideCompleteBaseDialog extends BaseDialog implements IUserGuideCompleteBaseView {

	/**
	 * The simple class name is passed to both show and super.dismissDialog, so one tag names the
	 * dialog when it is added and when it is removed.
	 */
	private static final String TAG = UserGuideCompleteBaseDialog.class.getSimpleName();

	@Inject IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor>
			mPresenter;

	/**
	 * Assumes onCreateView already injected mPresenter. onDismiss runs before the base dismissal,
	 * so the presenter acts while the dialog is still showing.
	 */
	@Override
	public void dismissDialog() {
		mPresenter.onDismiss();
		super.dismissDialog(TAG);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		DialogComponent component = getActivityComponent();
		// With no component, injection, binding and attaching are all skipped and the bare
		// inflated view is returned. Inject comes before onAttach because onAttach needs
		// mPresenter set.
		if (component != null) {
			component.inject(this);
			setUnBinder(ButterKnife.bind(this, view));
			mPresenter.onAttach(UserGuideCompleteBaseDialog.this);}
		return view;
	}

	@Override
	protected void setUp(View v) {

	}

	@Override
	public void onDestroyView() {
		// mPresenter stays null when injection was skipped in onCreateView.
		if (mPresenter != null) {
			mPresenter.onDetach();
		}
		super.onDestroyView();
	}

	@Override
	protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
		// Multiplies before dividing in integer math, so a 1080 px screen gives 1080 * 9 = 9720,
		// and 9720 / 10 = 972 px.
		params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
		return params;
	}

	protected abstract int getLayoutId();


	public void show(FragmentManager manager) {
		super.show(manager, TAG);
	}
}
