/*
 * Provides an abstract dialog base for the upgrade download that injects an AppDataStore and a
 * presenter, binds the views and attaches itself to the presenter. It then asks the presenter to
 * initialize, and the presenter calls back onViewInitialized on this dialog while it is attached.
 * The version held in the data store supplies the download file name and version info. setUp turns
 * the feedback flag off. The presenter is detached in onDestroyView, and the width is nine tenths
 * of the screen.
 */
package com.talreNex.core.ui.dialog.versionUpgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.FileUtils;
import com.talreNex.core.utils.ScreenUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * Base dialog that binds its views and attaches the presenter.
 */
public abstract class UpgradeDownloadBaseDialog extends BaseDialog implements
    IUpgradeDownloadBaseView {

  /**
   * Public simple class name, available to callers as a fragment tag.
   */
  public static final String TAG = UpgradeDownloadBaseDialog.class.getSimpleName();
  @Inject AppDataStore dataManager;
  @Inject IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor>
      mPresenter;

  /**
   * Places the file in the download directory, named after the version name plus .apk, so version
   * name 2.1 gives 2.1.apk. Needs dataManager injected and a version in the store.
   */
  protected File getDownloadFile() {
    return new File(FileUtils.getDownloadDir(mActivity), dataManager.getVersion().getName() + ".apk");
  }

  protected Version getVersionInfo() {
    return dataManager.getVersion();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    DialogComponent component = getActivityComponent();
    if (component != null) {
      component.inject(this);
      setUnBinder(ButterKnife.bind(this, view));
      // onViewInitialized must follow onAttach, because the presenter passes it on to the view
      // only while one is attached.
      mPresenter.onAttach(UpgradeDownloadBaseDialog.this);
      mPresenter.onViewInitialized();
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
    // Integer math, for example 720 * 9 / 10 = 648 px.
    params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
    return params;
  }

  protected abstract int getLayoutId();

  @Override
  protected void setUp(View view) {
    // Runs only if BaseDialog calls setUp, and relies on dataManager already being injected.
    dataManager.setFeedbackEnabled(false);
  }
}
