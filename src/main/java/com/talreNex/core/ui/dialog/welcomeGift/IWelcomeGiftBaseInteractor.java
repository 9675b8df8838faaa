/*
 * Data-access contract for welcome-gift dialogs, exposing the preference store, a Boolean stream
 * of network state and a stream of network-type change events.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.common.core.rx.event.NetworkTypeChangedEvent;

import io.reactivex.rxjava3.core.Observable;

public interface IWelcomeGiftBaseInteractor extends Interactor {
    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    Observable<Boolean> subscribeNetworkState();

    Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();
}
