/*
 * Declares what the trial-expired presenter can ask of its data layer: a stream of network type
 * change events, plus the preference store and network state stream from Interactor.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import app.common.core.rx.event.NetworkTypeChangedEvent;

public interface IVipTrialExpiredBaseInteractor extends Interactor {
    Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();

    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    Observable<Boolean> subscribeNetworkState();
}
