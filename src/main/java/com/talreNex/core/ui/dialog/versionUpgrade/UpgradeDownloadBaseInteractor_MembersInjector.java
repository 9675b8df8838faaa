/*
 * Sets only the EventBus on an existing upgrade interactor via InteractorInjector.injectRxBus,
 * taking one value from the provider per injectMembers call. The PreferenceStore comes through the
 * constructor instead.
 */
package com.talreNex.core.ui.dialog.versionUpgrade;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeDownloadBaseInteractor_MembersInjector implements MembersInjector<UpgradeDownloadBaseInteractor> {

  private final Provider<EventBus> mRxBusProvider;

  public UpgradeDownloadBaseInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<UpgradeDownloadBaseInteractor> create(Provider<EventBus> mRxBusProvider) {
    return new UpgradeDownloadBaseInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(UpgradeDownloadBaseInteractor instance) {
    InteractorInjector.injectRxBus(instance, mRxBusProvider.get());
  }
}
