package com.talreNex.core.ui.dialog.upgradeProVersion;

import app.shared.common.events.RxBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeProVersionBaseDialogInteractor_MembersInjector implements MembersInjector<UpgradeProVersionBaseDialogInteractor> {
  private final Provider<RxBus> mRxBusProvider;

  public UpgradeProVersionBaseDialogInteractor_MembersInjector(Provider<RxBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<UpgradeProVersionBaseDialogInteractor> create(Provider<RxBus> mRxBusProvider) {
      return new UpgradeProVersionBaseDialogInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(UpgradeProVersionBaseDialogInteractor instance) {
    InteractorInjector.inject(instance, mRxBusProvider.get());
  }
}
