/*
 * Supplies a SchedulerProvider from DialogModule's provideUtils, either through create and get or
 * through the static provide. It needs no other dependency.
 */
package app.di.dialog;

import com.talreNex.core.utils.rx.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsFactory implements Provider {
  private final DialogModule module;

  public UtilsFactory(DialogModule module) {
    this.module = module;
  }

  public static UtilsFactory create(DialogModule module) {
    return new UtilsFactory(module);
  }

  public static SchedulerProvider provide(DialogModule instance) {
    return Preconditions.checkNotNull(instance.provideUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the module again on each call and throws if it returns null.
   */
  @Override
  public SchedulerProvider get() {
    return provide(module);
  }
}
