/*
 * Member injector that fills UserDisableBaseDialog's mPresenter field from a provider. The dialog
 * reads that field in onCreateView to attach and in onDestroyView to detach.
 */
package com.talreNex.core.ui.dialog.userDisable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDisableBaseDialog_MembersInjector
    implements MembersInjector<UserDisableBaseDialog> {
  private final Provider<IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView,
      IUserDisableBaseDialogInteractor>> mPresenterProvider;

  public UserDisableBaseDialog_MembersInjector(
      Provider<IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView,
          IUserDisableBaseDialogInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDisableBaseDialog> create(
      Provider<IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView,
          IUserDisableBaseDialogInteractor>> mPresenterProvider) {
    return new UserDisableBaseDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDisableBaseDialog instance) {
    // Each call fetches from the provider again and overwrites the field, so injecting the same
    // dialog twice replaces the earlier presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment works because this class shares the dialog's package and the field has no
   * access modifier.
   */
  public static void injectMPresenter(UserDisableBaseDialog instance,
      IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView,
      IUserDisableBaseDialogInteractor>  mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
