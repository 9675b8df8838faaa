package com.talreNex.core.ui.dialog.upgradeProVersion;

import app.preferences.PreferenceStore;

import app.shared.common.events.model.NetworkTypeChangedEvent;

import com.talreNex.core.ui.base.Interactor;

import reactive.base.core.source.EventStream;

public interface IUpgradeProVersionBaseDialogInteractor extends Interactor {
    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    EventStream<Boolean> subscribeNetworkState();

    EventStream<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();
}
