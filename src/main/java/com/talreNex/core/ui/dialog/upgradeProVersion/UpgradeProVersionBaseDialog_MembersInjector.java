/*
 * Fills the mPresenter field of an upgrade dialog from a presenter provider. injectMembers asks
 * the provider for a presenter on each call. The static injectMPresenter writes a given presenter
 * straight into the field, which is possible because the field is package-visible and this class
 * is in the same package.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeProVersionBaseDialog_MembersInjector implements MembersInjector<UpgradeProVersionBaseDialog> {
  /**
   * Typed with the base view and interactor interfaces, the same type as the dialog's field, so
   * the assignment needs no cast.
   */
  private final Provider<IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor>> mPresenterProvider;

  public UpgradeProVersionBaseDialog_MembersInjector(
      Provider<IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpgradeProVersionBaseDialog> create(
      Provider<IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor>> mPresenterProvider) {
      return new UpgradeProVersionBaseDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpgradeProVersionBaseDialog instance) {
    // Called by the dialog component's inject, before onCreateView calls onAttach on the
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UpgradeProVersionBaseDialog instance,
      IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> mPresenter) {
    // Replaces any presenter already set without detaching the old one.
    instance.mPresenter = mPresenter;
  }
}
