package com.talreNex.core.ui.dialog.userDisable;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.base.common.events.model.NetworkTypeChangedEvent;

import d.b.a.b.e_2;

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
    e_2<Boolean> subscribeNetworkState();

    e_2<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();
}
