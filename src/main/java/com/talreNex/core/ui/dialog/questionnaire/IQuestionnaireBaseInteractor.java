package com.talreNex.core.ui.dialog.questionnaire;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import app.common.core.rx.event.NetworkTypeChangedEvent;

import reactive.stream.core.source.EventStream;

public interface IQuestionnaireBaseInteractor extends Interactor {
    @Override
    EventStream<Boolean> subscribeNetworkState();
    EventStream<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();

    @Override
    PreferenceStore getPreferencesHelper();
}
