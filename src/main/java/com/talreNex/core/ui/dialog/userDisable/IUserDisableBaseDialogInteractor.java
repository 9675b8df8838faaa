package com.talreNex.core.ui.dialog.userDisable;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.common.core.rx.event.NetworkTypeChangedEvent;

import io.reactivex.rxjava3.core.Observable;

/**
 * Interface of UserDisableBaseDialogInteractor.
 */
public interface IUserDisableBaseDialogInteractor extends Interactor {

    /**
     * Returns PreferenceStore. PreferenceStore is a class that is used to store preferences.
     * It is injected via dagger.
     *
     * @return Preference Store
     */
    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    Observable<Boolean> subscribeNetworkState();

    Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();
}
