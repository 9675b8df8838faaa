/*
 * Dagger members injector that sets the presenter field of a WelcomeGiftBaseDialog, asking its
 * held provider for a value on each injectMembers call.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeGiftBaseDialog_MembersInjector implements MembersInjector<WelcomeGiftBaseDialog> {
  private final Provider<IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor>> mPresenterProvider;

  public WelcomeGiftBaseDialog_MembersInjector(
      Provider<IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeGiftBaseDialog> create(
      Provider<IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor>> mPresenterProvider) {
    return new WelcomeGiftBaseDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeGiftBaseDialog instance) {
    // Whether each call yields a new presenter or a shared one depends on the scope of the
    // provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter has package access and this class
   * sits in the same package.
   */
  public static void injectMPresenter(WelcomeGiftBaseDialog instance,
      IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
