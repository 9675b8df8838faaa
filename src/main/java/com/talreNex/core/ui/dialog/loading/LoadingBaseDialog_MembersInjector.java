/*
 * Member injector that fills the loading dialog's presenter field from a provider, reading a new
 * value on each injectMembers call.
 */
package com.talreNex.core.ui.dialog.loading;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingBaseDialog_MembersInjector implements MembersInjector<LoadingBaseDialog> {
  /**
   * Typed with the interfaces themselves for V and I, which matches the declared type of the field
   * it fills.
   */
  private final Provider<ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor>> mPresenterProvider;

  public LoadingBaseDialog_MembersInjector(
      Provider<ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoadingBaseDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<LoadingBaseDialog> create(
      Provider<ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor>> mPresenterProvider) {
    return new LoadingBaseDialog_MembersInjector(mPresenterProvider);
  }

  /**
   * Writes the field directly, which works because mPresenter has no access modifier and this
   * class is in the same package.
   */
  public static void injectMPresenter(LoadingBaseDialog instance,
                                      ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
