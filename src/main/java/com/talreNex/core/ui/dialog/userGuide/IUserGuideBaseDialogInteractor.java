package com.talreNex.core.ui.dialog.userGuide;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.base.common.events.model.NetworkTypeChangedEvent;

import d.b.a.b.e_2;

public interface IUserGuideBaseDialogInteractor extends Interactor {

    @Override
    PreferenceStore getPreferencesHelper();

    @Override
    e_2<Boolean> subscribeNetworkState();

    e_2<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();
}
