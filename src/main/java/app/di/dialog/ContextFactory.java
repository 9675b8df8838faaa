/*
 * Supplies the Context held by AppModule to dependency injection, either through a Provider
 * instance whose get delegates to the static method or by calling that method directly.
 */
package app.di.dialog;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Provider {
    private final AppModule module;

    public ContextFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ContextFactory create(AppModule appModule) {
        return new ContextFactory(appModule);
    }

    public static Context provideContext(AppModule appModule) {
        // A null from the module raises NullPointerException with this message, because the method
        // is not marked nullable.
        return Preconditions.checkNotNull(appModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
