/*
 * Contract for the loading dialog's interactor. It re-declares the base network-state stream and
 * preference store, and adds a stream of network-type-change events.
 */
package com.talreNex.core.ui.dialog.loading;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import app.common.core.rx.event.NetworkTypeChangedEvent;

public interface ILoadingBaseDialogInteractor extends Interactor {
    @Override
    Observable<Boolean> subscribeNetworkState();

    Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();

    @Override
    PreferenceStore getPreferencesHelper();
}
