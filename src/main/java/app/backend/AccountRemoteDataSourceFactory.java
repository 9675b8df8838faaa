/*
 * Supplies a new AccountRemoteDataSource on each get() or create() call, with one lazily created
 * factory exposed through getInstance().
 */
package app.backend;

import javax.inject.Provider;

public final class AccountRemoteDataSourceFactory implements Provider<AccountRemoteDataSource> {
  @Override
  public AccountRemoteDataSource get() {
    return create();
  }

  public static AccountRemoteDataSourceFactory getInstance() {
    return AccountRemoteDataSourceFactory.InstanceHolder.INSTANCE;
  }

  public static AccountRemoteDataSource create() {
    return new AccountRemoteDataSource();
  }

  /**
   * Holder class initialised on first access, giving lazy creation of the shared factory without
   * locking.
   */
  private static final class InstanceHolder {
    private static final AccountRemoteDataSourceFactory INSTANCE = new AccountRemoteDataSourceFactory();
  }
}
