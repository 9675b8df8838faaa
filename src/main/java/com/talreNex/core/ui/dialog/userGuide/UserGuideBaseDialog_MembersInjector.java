/*
 * Member injector that fills UserGuideBaseDialog's mPresenter field from a provider. The dialog
 * uses that field in onCreateView, onDestroyView and onStartClick.
 */
package com.talreNex.core.ui.dialog.userGuide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGuideBaseDialog_MembersInjector
    implements MembersInjector<UserGuideBaseDialog> {
  private final Provider<IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView,
      IUserGuideBaseDialogInteractor>> mPresenterProvider;

  public UserGuideBaseDialog_MembersInjector(
      Provider<IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView,
          IUserGuideBaseDialogInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserGuideBaseDialog> create(
      Provider<IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView,
          IUserGuideBaseDialogInteractor>> mPresenterProvider) {
    return new UserGuideBaseDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserGuideBaseDialog instance) {
    // Each call fetches from the provider again and overwrites the field, so injecting the same
    // dialog twice replaces the earlier presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment works because this class shares the dialog's package and the field has no
   * access modifier.
   */
  public static void injectMPresenter(UserGuideBaseDialog instance,
      IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView,
      IUserGuideBaseDialogInteractor>  mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
