/*
 * Static helper that hands a SwitchProxyPresenter to the dialog module's provideProcessorPresenter
 * and returns the resulting ProxyPresenter, throwing NullPointerException with the message if it
 * is null.
 */
package app.di.dialog;

import app.ui.proxy.SwitchProxyPresenter;
import app.ui.proxy.ProxyInteractor;
import app.ui.proxy.ProxyPresenter;
import app.ui.proxy.ProxyView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskPresenterFactory {
    public static ProxyPresenter<ProxyView, ProxyInteractor> provideTaskPresenter(DialogModule dialogModule, SwitchProxyPresenter<ProxyView, ProxyInteractor> proxyBasePresenter) {
        return Preconditions.checkNotNull(dialogModule.provideProcessorPresenter(proxyBasePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
