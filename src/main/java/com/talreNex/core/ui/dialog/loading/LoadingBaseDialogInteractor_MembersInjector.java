/*
 * Member injector for the loading-dialog interactor that sets only its event bus. It delegates to
 * InteractorInjector with a value read from the provider on each call.
 */
package com.talreNex.core.ui.dialog.loading;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingBaseDialogInteractor_MembersInjector implements MembersInjector<LoadingBaseDialogInteractor> {
  private final Provider<EventBus> mRxBusProvider;

  public LoadingBaseDialogInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public void injectMembers(LoadingBaseDialogInteractor instance) {
    // Leaves the preference store untouched, since that one arrives through the constructor.
    InteractorInjector.inject(instance, mRxBusProvider.get());
  }

  public static MembersInjector<LoadingBaseDialogInteractor> create(
      Provider<EventBus> mRxBusProvider) {
    return new LoadingBaseDialogInteractor_MembersInjector(mRxBusProvider);
  }
}
