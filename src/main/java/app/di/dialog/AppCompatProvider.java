/*
 * Supplies the AppCompatActivity held by DialogModule to the injection graph. Both get() and the
 * static provideAppCompat go through DialogModule.provideActivity, and create() is a plain
 * constructor shortcut.
 */
package app.di.dialog;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCompatProvider implements Provider<AppCompatActivity> {
  private final DialogModule module;

  public AppCompatProvider(DialogModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompat(module);
  }

  public static AppCompatProvider create(DialogModule module) {
    return new AppCompatProvider(module);
  }

  public static AppCompatActivity provideAppCompat(DialogModule instance) {
    // A null from provideActivity fails fast with a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
