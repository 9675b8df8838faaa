/*
 * Supplies AppDataStore objects: create() returns one lazily built provider from the holder class,
 * and get() builds a new store on each call.
 */
package app.state;

import javax.inject.Provider;

public final class AppDataStoreProvider implements Provider<AppDataStore> {

  private static final class InstanceHolder {
    private static final AppDataStoreProvider INSTANCE = new AppDataStoreProvider();
  }

  public static AppDataStoreProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDataStore newInstance() {
    return new AppDataStore();
  }

  @Override
  public AppDataStore get() {
    return newInstance();
  }
}
