/*
 * Supplies a CompositeDisposable from DialogModule, either through a factory instance's get or
 * through the static provide call.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DisposablesFactory implements Provider {
  private final DialogModule module;

  public DisposablesFactory(DialogModule module) {
    this.module = module;
  }

  public static DisposablesFactory create(DialogModule module) {
    return new DisposablesFactory(module);
  }

  public static CompositeDisposable provide(DialogModule instance) {
    return Preconditions.checkNotNull(instance.provideDisposables(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the module again on every call, so the module method decides whether callers share one
   * CompositeDisposable; a null result throws.
   */
  @Override
  public CompositeDisposable get() {
    return provide(module);
  }
}
