package com.talreNex.core.ui.dialog.genuine;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import stream.core.api.types.Observable;

import app.main.core.bus.event.NetworkTypeChangedEvent;

public interface IGenuineBaseDialogInteractor extends Interactor {

    @Override
    Observable<Boolean> subscribeNetworkState();

    Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();

    @Override
    PreferenceStore getPreferencesHelper();

}
