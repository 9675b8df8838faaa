/*
 * Member injector that sets the EventBus on a UserGuideBaseDialogInteractor that already exists.
 * This matches the step the factory's get performs after construction.
 */
package com.talreNex.core.ui.dialog.userGuide;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGuideBaseDialogInteractor_MembersInjector
    implements MembersInjector<UserGuideBaseDialogInteractor> {
  private final Provider<EventBus> mRxBusProvider;

  public UserGuideBaseDialogInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<UserGuideBaseDialogInteractor> create(
      Provider<EventBus> mRxBusProvider) {
    return new UserGuideBaseDialogInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(UserGuideBaseDialogInteractor instance) {
    // Each call fetches from the provider again and stores the value through InteractorInjector.
    InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
  }
}
