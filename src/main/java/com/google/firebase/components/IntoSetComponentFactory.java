/*
 * Factory that keeps one value and, on every create call, passes it with the container to
 * Component._lambda$intoSet$3 and then returns that same instance.
 */
package com.google.firebase.components;

public final class IntoSetComponentFactory implements ComponentFactory {
    public final Object value;

    public IntoSetComponentFactory(Object value) {
        this.value = value;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        Object value = this.value;
        Component._lambda$intoSet$3(value, componentContainer);
        return value;
    }
}
