/*
 * Declares the data-access contract for the calibration dialog: streams for network connectivity
 * and network-type changes, plus the preference store. Two of its three members redeclare
 * Interactor methods.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.common.core.rx.event.NetworkTypeChangedEvent;

import io.reactivex.rxjava3.core.Observable;

public interface ISystemCalibrationBaseDialogInteractor extends Interactor {
    @Override
    Observable<Boolean> subscribeNetworkState();

    Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();

    @Override
    PreferenceStore getPreferencesHelper();
}
