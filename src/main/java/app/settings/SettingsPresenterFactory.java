/*
 * Static factory that builds a SettingsPresenterImpl from an interactor, a scheduler provider, a
 * disposable container and the AppDataStore, with the generic types inferred at the call site.
 */
package app.settings;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsPresenterFactory<V extends SettingsView, I extends SettingsInteractor> {

  public static <V extends SettingsView, I extends SettingsInteractor> SettingsPresenterImpl<V, I> create( I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, AppDataStore preferences) {
    return new SettingsPresenterImpl<>(interactor, schedulerProvider, compositeDisposable, preferences);
  }
}
