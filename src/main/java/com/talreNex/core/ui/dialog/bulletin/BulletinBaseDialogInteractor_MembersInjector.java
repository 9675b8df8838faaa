/*
 * Injects an event bus into an already constructed bulletin interactor. Each injectMembers call
 * takes a fresh value from the provider and delegates the assignment to InteractorInjector.
 */
package com.talreNex.core.ui.dialog.bulletin;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulletinBaseDialogInteractor_MembersInjector implements MembersInjector<BulletinBaseDialogInteractor> {
  private final Provider<EventBus> mRxBusProvider;

  public BulletinBaseDialogInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<BulletinBaseDialogInteractor> create(Provider<EventBus> mRxBusProvider) {
    return new BulletinBaseDialogInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(BulletinBaseDialogInteractor instance) {
    InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
  }
}
