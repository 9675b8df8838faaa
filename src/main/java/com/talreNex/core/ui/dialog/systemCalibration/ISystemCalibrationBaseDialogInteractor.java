package com.talreNex.core.ui.dialog.systemCalibration;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.shared.lib.events.model.NetworkTypeEvent;

import reactive.stream.base.core.EventStream;

public interface ISystemCalibrationBaseDialogInteractor extends Interactor {
    @Override
    EventStream<Boolean> subscribeNetworkState();

    EventStream<NetworkTypeEvent> subscribeNetworkTypeChanged();

    @Override
    PreferenceStore getPreferencesHelper();
}
