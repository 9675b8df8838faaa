/*
 * Provider for the loading dialog's interactor interface: get() takes a
 * LoadingBaseDialogInteractor from the wrapped provider and returns whatever the dialog module's
 * provideLoadingBaseDialogInteractor makes of it, refusing null.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogInteractor;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialogInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingInteractorFactory implements Provider {
    private final DialogModule module;
    /**
     * Asked for a value on each get(); this factory adds no caching of its own.
     */
    private final Provider<LoadingBaseDialogInteractor> provider;

    public LoadingInteractorFactory(DialogModule module, Provider<LoadingBaseDialogInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LoadingInteractorFactory create(DialogModule module, Provider<LoadingBaseDialogInteractor> provider) {
        return new LoadingInteractorFactory(module, provider);
    }

    /**
     * Shared by get() and direct callers; throws NullPointerException with the message when the
     * module returns null.
     */
    public static ILoadingBaseDialogInteractor provideLoadingInteractor(DialogModule dialogModule, LoadingBaseDialogInteractor loadingBaseDialogInteractor) {
        return Preconditions.checkNotNull(dialogModule.provideLoadingBaseDialogInteractor(loadingBaseDialogInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ILoadingBaseDialogInteractor get() {
        return provideLoadingInteractor(this.module, this.provider.get());
    }
}
