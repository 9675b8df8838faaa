/*
 * Interactor for the download screen that adds nothing to the base class beyond passing the
 * preference store up.
 */
package app.ui.download;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class DownloadInteractor extends BaseInteractor implements DownloadInteractorContract {

  @Inject
  public DownloadInteractor(PreferenceStore preferenceStore) {
    super(preferenceStore);
  }
}
