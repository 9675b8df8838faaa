/*
 * Fills a dialog's mPresenter field from a provider. injectMembers takes one value from the
 * provider on each call and passes it to the static injectMPresenter. That method writes the field
 * directly, which works because the field is package-visible and this class sits in the same
 * package.
 */
package com.talreNex.core.ui.dialog.userGuideComplete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGuideCompleteBaseDialog_MembersInjector implements MembersInjector<UserGuideCompleteBaseDialog> {
    private final Provider<IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor>> mPresenterProvider;

    public UserGuideCompleteBaseDialog_MembersInjector(Provider<IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserGuideCompleteBaseDialog> create(Provider<IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor>> mPresenterProvider) {
        return new UserGuideCompleteBaseDialog_MembersInjector(mPresenterProvider);
    }

    /**
     * Whether each call yields a new presenter or a shared one depends on what the provider
     * returns.
     */
    @Override
    public void injectMembers(UserGuideCompleteBaseDialog instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field with no null check, so a null presenter is stored as given.
     */
    public static void injectMPresenter(UserGuideCompleteBaseDialog instance, IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
