/*
 * Hands interactors the preference store they were built with, and two network streams filtered
 * from the event bus. The bus is set on a field after construction, so the stream methods work
 * only once that has happened.
 */
package com.talreNex.core.ui.base;

import app.common.core.rx.event.NetworkTypeChangedEvent;
import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;
import c.b.a.events.model.BooleanValue;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class BaseInteractor implements Interactor {

    private final PreferenceStore preferencesHelper;

    /** set by InteractorInjector after construction */
    @Inject
    EventBus eventBus;

    public BaseInteractor(PreferenceStore preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public PreferenceStore getPreferencesHelper() {
        return preferencesHelper;
    }

    /** NetworkChangeCallback posts a BooleanValue on the bus at each network change */
    @Override
    public Observable<Boolean> subscribeNetworkState() {
        // Only BooleanValue posts pass and each is unboxed, so nothing is emitted until the next
        // change is posted.
        return eventBus.ofType(BooleanValue.class).map(BooleanValue::getValue);
    }

    public Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged() {
        return eventBus.ofType(NetworkTypeChangedEvent.class);
    }
}
