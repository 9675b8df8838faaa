/*
 * Sets the presenter field on a BaseFragment directly, as an alternative to injecting it through
 * the activity component.
 */
package app.ui.proxy;

import dagger.MembersInjector;

public final class SwitchProxyFragmentMembersInjector
{
    public static void injectPresenter(BaseFragment instance, final ProxyListPresenter<ProxyListView, ProxyListInteractor> presenter) {
        instance.presenter = presenter;
    }
}
