/*
 * Sets the activity's router and presenter fields directly, one static method each, so either can
 * be supplied without constructor injection.
 */
package c.b.a.network;

import app.state.AppDataStore;

import dagger.MembersInjector;

public final class NetworkActivity_MembersInjector {
  public static void injectRouter(NetworkActivity instance, AppDataStore router) {
    instance.router = router;
  }

  public static void injectPresenter(
      NetworkActivity instance,
      NetworkPresenter<NetworkView, NetworkInteractor> presenter){
    instance.presenter = presenter;
  }
}
