/*
 * Declares the data side of the upgrade dialog: access to stored preferences and observable
 * streams of connectivity state and of network type changes.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import app.preferences.PreferenceStore;

import app.common.core.rx.event.NetworkTypeChangedEvent;

import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface IUpgradeProVersionBaseDialogInteractor extends Interactor {
    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    Observable<Boolean> subscribeNetworkState();

    Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();
}
