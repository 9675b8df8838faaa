package com.talreNex.core.ui.dialog.welcomeGift;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.base.core.events.model.NetworkTypeChangedEvent;

import reactive.base.core.stream.EventStream;

public interface IWelcomeGiftBaseInteractor extends Interactor {
    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    EventStream<Boolean> subscribeNetworkState();

    EventStream<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();
}
