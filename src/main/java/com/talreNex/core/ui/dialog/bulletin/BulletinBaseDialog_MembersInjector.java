/*
 * Assigns the presenter into a bulletin dialog. injectMembers takes a value from the provider on
 * each call and passes it to injectMPresenter, which writes the field directly.
 */
package com.talreNex.core.ui.dialog.bulletin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulletinBaseDialog_MembersInjector implements MembersInjector<BulletinBaseDialog> {
  private final Provider<IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor>> mPresenterProvider;

  public BulletinBaseDialog_MembersInjector(Provider<IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BulletinBaseDialog> create(Provider<IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor>> mPresenterProvider) {
    return new BulletinBaseDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BulletinBaseDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      BulletinBaseDialog instance,
      IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> mPresenter) {
    // This works because mPresenter is package-private and this class shares its package; the type
    // is fixed to the interface bounds, not a subclass's own view type.
    instance.mPresenter = mPresenter;
  }
}
