/*
 * Sets only the EventBus on an interactor that already exists, through
 * InteractorInjector.injectRxBus. It reads a value from the provider on each injectMembers call.
 * The PreferenceStore is left alone because it arrives through the constructor.
 */
package com.talreNex.core.ui.dialog.userGuideComplete;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGuideCompleteBaseInteractor_MembersInjector implements MembersInjector<UserGuideCompleteBaseInteractor> {
  private final Provider<EventBus> mRxBusProvider;

  public UserGuideCompleteBaseInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<UserGuideCompleteBaseInteractor> create(Provider<EventBus> mRxBusProvider) {
    return new UserGuideCompleteBaseInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(UserGuideCompleteBaseInteractor instance) {
    InteractorInjector.injectRxBus(instance, mRxBusProvider.get());
  }
}
