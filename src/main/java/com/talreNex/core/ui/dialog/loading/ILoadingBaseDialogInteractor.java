package com.talreNex.core.ui.dialog.loading;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

import app.common.core.bus.events.NetworkTypeEvent;

public interface ILoadingBaseDialogInteractor extends Interactor {
    @Override
    e_2<Boolean> subscribeNetworkState();

    e_2<NetworkTypeEvent> subscribeNetworkTypeChanged();

    @Override
    PreferenceStore getPreferencesHelper();
}
