/*
 * Completes an already built upgrade-dialog interactor by passing it an event bus from the
 * provider through InteractorInjector. This is the same step the factory's get performs right
 * after construction.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeProVersionBaseDialogInteractor_MembersInjector implements MembersInjector<UpgradeProVersionBaseDialogInteractor> {
  private final Provider<EventBus> mRxBusProvider;

  public UpgradeProVersionBaseDialogInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<UpgradeProVersionBaseDialogInteractor> create(Provider<EventBus> mRxBusProvider) {
      return new UpgradeProVersionBaseDialogInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(UpgradeProVersionBaseDialogInteractor instance) {
    // The provider is queried on every call, so the instance receives whatever bus the provider
    // returns at that moment.
    InteractorInjector.inject(instance, mRxBusProvider.get());
  }
}
