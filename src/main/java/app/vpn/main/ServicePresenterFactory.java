package app.vpn.main;

import android.content.Context;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServicePresenterFactory<V extends MainView, I extends MainModel> implements Provider<TrialPresenter<V, I>> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  /**
   * The Integer from this provider is unboxed to the int parameter of newInstance, so a null from
   * it makes get throw a NullPointerException.
   */
  private final Provider<Integer> sizeProvider;

  private final Provider<I> modelProvider;

  private final Provider<SchedulerProvider> eventSourceProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<AppDataStore> settingsProvider;

  public ServicePresenterFactory(Provider<Context> contextProvider, Provider<String> nameProvider,
      Provider<Integer> sizeProvider, Provider<I> modelProvider,
      Provider<SchedulerProvider> eventSourceProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<AppDataStore> settingsProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.sizeProvider = sizeProvider;
    this.modelProvider = modelProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TrialPresenter<V, I> get() {
    return newInstance(
      contextProvider.get(),
      nameProvider.get(),
      sizeProvider.get(),
      modelProvider.get(),
      eventSourceProvider.get(),
      disposableProvider.get(),
      settingsProvider.get());
  }

  public static <V extends MainView, I extends MainModel> ServicePresenterFactory<V, I> create(
      Provider<Context> contextProvider, Provider<String> nameProvider,
      Provider<Integer> sizeProvider, Provider<I> modelProvider,
      Provider<SchedulerProvider> eventSourceProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<AppDataStore> settingsProvider) {
    return new ServicePresenterFactory<>(contextProvider, nameProvider, sizeProvider, modelProvider, eventSourceProvider, disposableProvider, settingsProvider);
  }

  public static <V extends MainView, I extends MainModel> TrialPresenter<V, I> newInstance(
      Context context, String name, int size, I model, SchedulerProvider eventSource,
      CompositeDisposable disposable, AppDataStore settings) {
    return new TrialPresenter<>(context, name, size, model, eventSource, disposable, settings);
  }
}
