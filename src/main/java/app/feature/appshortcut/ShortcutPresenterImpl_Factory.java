/*
 * Factory that builds ShortcutPresenterImpl from six providers, one per constructor argument.
 * get() asks each provider for a value and passes them in constructor order to the static
 * newInstance, which infers the view and interactor types from its arguments. The constructor only
 * stores the providers.
 */
package app.feature.appshortcut;

import android.content.Context;
import android.os.Handler;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShortcutPresenterImpl_Factory<V extends ShortcutView, I extends ShortcutInteractor>
    implements Provider {
  @Override
  public ShortcutPresenterImpl<V, I> get() {
    // A new presenter is built on every call; whether its interactor, disposable or handler are
    // shared depends on how those providers are scoped.
    return newInstance(
        interactorProvider.get(), context.get(), schedulerProvider.get(), compositeDisposableProvider.get(), userSession.get(), handler.get());
  }

  public static <V extends ShortcutView, I extends ShortcutInteractor>
      ShortcutPresenterImpl<V , I> newInstance(
          I interactor, Context context, SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable, AppDataStore userSession, Handler handler) {
    return new ShortcutPresenterImpl<>(
        interactor, context, schedulerProvider, compositeDisposable, userSession,handler);
  }

  private final javax.inject.Provider<I> interactorProvider;

  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<CompositeDisposable> compositeDisposableProvider;

  private final javax.inject.Provider<AppDataStore> userSession;
  /**
   * Supplies the Handler whose runnable drives the countdown; cancelCountdown later nulls the
   * presenter's own reference, not this provider.
   */
  private final javax.inject.Provider<Handler> handler;

  private ShortcutPresenterImpl_Factory(
      javax.inject.Provider<I> interactorProvider,
      javax.inject.Provider<Context> context,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<AppDataStore> userSession,
      javax.inject.Provider<Handler> handler) {
    this.interactorProvider = interactorProvider;
    this.context = context;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userSession = userSession;
    this.handler = handler;
  }
}
