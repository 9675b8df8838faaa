package app.di.dialog;

import com.client.app.ui.feature.proxy.ProxyBasePresenter;
import app.ui.proxy.ProxyInteractor;
import app.ui.proxy.ProxyPresenter;
import app.ui.proxy.ProxyView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskPresenterFactory implements Provider {
    public static ProxyPresenter<ProxyView, ProxyInteractor> provideTaskPresenter(DialogModule dialogModule, ProxyBasePresenter<ProxyView, ProxyInteractor> proxyBasePresenter) {
        return Preconditions.checkNotNull(dialogModule.provideProcessorPresenter(proxyBasePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
