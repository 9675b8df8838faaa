/*
 * Supplies GenuineBaseDialog with its presenter. Each injectMembers call takes one presenter from
 * the wrapped provider and writes it to the dialog's package-visible mPresenter field through
 * injectMPresenter. The dialog calls onAttach on that presenter right after injection, so the
 * provider must return a non-null presenter.
 */
package com.talreNex.core.ui.dialog.genuine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenuineBaseDialog_MembersInjector implements MembersInjector<GenuineBaseDialog> {

    private final Provider<IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor>> mPresenterProvider;

    public GenuineBaseDialog_MembersInjector(
            Provider<IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor>>
                    mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(GenuineBaseDialog instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<GenuineBaseDialog> create(
            Provider<IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor>>
                    mPresenterProvider) {
        return new GenuineBaseDialog_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(GenuineBaseDialog instance,
                                        IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> mPresenter) {
        // This direct assignment replaces any presenter already set on the same dialog.
        instance.mPresenter = mPresenter;
    }
}
