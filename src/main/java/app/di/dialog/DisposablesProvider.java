/*
 * Supplies a CompositeDisposable by calling ServiceModule.provideDisposables, which builds a new
 * one on each call, so every get() returns a distinct container.
 */
package app.di.dialog;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DisposablesProvider implements Provider<CompositeDisposable> {
  private final ServiceModule module;

  public DisposablesProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideDisposables(module);
  }

  public static CompositeDisposable provideDisposables(ServiceModule instance) {
    // A null is rejected with this message.
    return Preconditions.checkNotNull(instance.provideDisposables(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
