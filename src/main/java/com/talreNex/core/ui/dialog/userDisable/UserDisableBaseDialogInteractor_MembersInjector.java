/*
 * Member injector that sets the EventBus on a UserDisableBaseDialogInteractor that already exists.
 * This is the same step the factory's get performs after construction.
 */
package com.talreNex.core.ui.dialog.userDisable;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDisableBaseDialogInteractor_MembersInjector
    implements MembersInjector<UserDisableBaseDialogInteractor> {
  private final Provider<EventBus> mRxBusProvider;

  public UserDisableBaseDialogInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<UserDisableBaseDialogInteractor> create(
      Provider<EventBus> mRxBusProvider) {
    return new UserDisableBaseDialogInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(UserDisableBaseDialogInteractor instance) {
    // Each call fetches a value from the provider again and stores it through InteractorInjector
    // rather than by assigning a field here.
    InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
  }
}
