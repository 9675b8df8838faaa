package com.talreNex.core.ui.dialog.serviceAgreement;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.core.base.rx.events.NetworkTypeChangedEvent;

import d.b.a.b.e_2;

public interface IServiceAgreementBaseDialogInteractor extends Interactor
{

    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    e_2<Boolean> subscribeNetworkState();

    e_2<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();
}
