package com.talreNex.core.ui.base;

import c.b.a.events.EventBus;

/**
 * Sets the EventBus field of an interactor; the factories call it under several names.
 */
public final class InteractorInjector {

    private InteractorInjector() {
    }

    public static void injectEventBus(BaseInteractor instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void inject(BaseInteractor instance, EventBus eventBus) {
        injectEventBus(instance, eventBus);
    }

    public static void injectRxBus(BaseInteractor instance, EventBus eventBus) {
        injectEventBus(instance, eventBus);
    }

    public static void injectMRxBus(BaseInteractor instance, EventBus eventBus) {
        injectEventBus(instance, eventBus);
    }
}
