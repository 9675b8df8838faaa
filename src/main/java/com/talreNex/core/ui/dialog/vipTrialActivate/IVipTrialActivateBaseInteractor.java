package com.talreNex.core.ui.dialog.vipTrialActivate;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

import app.base.core.events.model.NetworkTypeEvent;

public interface IVipTrialActivateBaseInteractor extends Interactor {
    e_2<NetworkTypeEvent> subscribeNetworkTypeChanged();

    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    e_2<Boolean> subscribeNetworkState();
}
