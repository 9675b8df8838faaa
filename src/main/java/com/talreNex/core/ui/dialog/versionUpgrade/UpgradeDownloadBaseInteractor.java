/*
 * Gives the upgrade download dialog an interactor with no behaviour of its own. The constructor
 * only passes the PreferenceStore to BaseInteractor.
 */
package com.talreNex.core.ui.dialog.versionUpgrade;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class UpgradeDownloadBaseInteractor extends BaseInteractor
    implements IUpgradeDownloadBaseInteractor {

  @Inject
  public UpgradeDownloadBaseInteractor(PreferenceStore preferencesHelper) {
    super(preferencesHelper);
  }
}
