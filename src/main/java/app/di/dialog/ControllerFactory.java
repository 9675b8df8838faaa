/*
 * Provider for LaunchPresenter: each get() pulls a LaunchPresenterImpl from the wrapped provider,
 * passes it through the dialog module's provideSessionPresenter, and rejects a null result with
 * NullPointerException.
 */
package app.di.dialog;

import app.launch.mvp.LaunchInteractor;
import app.launch.mvp.LaunchPresenter;
import app.launch.mvp.LaunchPresenterImpl;
import app.launch.mvp.LaunchView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Provider {
    private final DialogModule module;
    /**
     * Queried on every get(), so whether presenters are shared depends only on this provider's own
     * scope.
     */
    private final Provider<LaunchPresenterImpl<LaunchView, LaunchInteractor>> provider;

    public ControllerFactory(DialogModule module, Provider<LaunchPresenterImpl<LaunchView, LaunchInteractor>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ControllerFactory create(DialogModule module, Provider<LaunchPresenterImpl<LaunchView, LaunchInteractor>> provider) {
        return new ControllerFactory(module, provider);
    }

    /**
     * Static form that needs no factory instance; get() delegates here, and
     * Preconditions.checkNotNull throws with the message text when the module returns null.
     */
    public static LaunchPresenter<LaunchView, LaunchInteractor> provideController(DialogModule dialogModule, LaunchPresenterImpl<LaunchView, LaunchInteractor> launchPresenterImpl) {
        return Preconditions.checkNotNull(dialogModule.provideSessionPresenter(launchPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LaunchPresenter<LaunchView, LaunchInteractor> get() {
        return provideController(this.module, this.provider.get());
    }
}
