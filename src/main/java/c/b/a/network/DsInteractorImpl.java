/*
 * Interactor with no behaviour of its own; it hands the preference store to the base class.
 */
package c.b.a.network;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class DsInteractorImpl extends BaseInteractor implements DsInteractor {

  @Inject
  public DsInteractorImpl(PreferenceStore datastore) {
    super(datastore);
  }
}
