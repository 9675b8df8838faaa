/*
 * Interactor with no behaviour of its own; it passes the preference store to the base class.
 */
package c.b.a.network;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class NetworkInteractorImpl extends BaseInteractor implements NetworkInteractor {

  @Inject
  public NetworkInteractorImpl(PreferenceStore datastore) {
    super(datastore);
  }
}
