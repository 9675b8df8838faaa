package app.ui.proxy;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector for {@link ProxyFragment}.
 * {@link ProxyFragment} 的 Dagger 成员注入器。
 */
public final class ProxyFragment_MembersInjector {

    /**
     * Injects the proxy presenter instance.
     * 注入代理 presenter 实例。
     */
    public static void injectPresenter(ProxyFragment instance,
                                       ProxyPresenter<ProxyView, ProxyInteractor> presenter) {
        instance.presenter = presenter;
    }
}
