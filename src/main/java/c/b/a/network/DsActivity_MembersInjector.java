/*
 * Assigns the activity's router and presenter fields directly, one static method per field,
 * bypassing constructor injection.
 */
package c.b.a.network;

import app.state.AppDataStore;

import dagger.MembersInjector;

public final class DsActivity_MembersInjector {
  public static void injectRouter(DsActivity instance, AppDataStore router) {
    instance.router = router;
  }

  public static void injectPresenter(
      DsActivity instance,
      DsPresenter<DsView, DsInteractor> presenter){
    instance.presenter = presenter;
  }
}
