/*
 * Static helper that takes a SchedulerProvider from a ServiceModule rather than from DialogModule,
 * and throws if that module returns null.
 */
package app.di.dialog;

import com.talreNex.core.utils.rx.SchedulerProvider;

import dagger.internal.Preconditions;

public final class UtilsFromHostFactory {
  public static SchedulerProvider provide(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulerUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
