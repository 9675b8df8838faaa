/*
 * Supplies an android.os.Handler from AppModule.provideHandler, either through get() or through
 * the static provideHandler. create() wraps the constructor.
 */
package app.di.dialog;

import android.os.Handler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerProvider implements Provider<Handler> {
  private final AppModule module;

  public HandlerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static HandlerProvider create(AppModule module) {
    return new HandlerProvider(module);
  }

  public static Handler provideHandler(AppModule instance) {
    // A null from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
