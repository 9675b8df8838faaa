/*
 * Supplies a new AuthRemoteDataSource on each get() or create() call, with one lazily created
 * factory exposed through getInstance().
 */
package app.backend;

import javax.inject.Provider;

public final class AuthRemoteDataSourceFactory implements Provider<AuthRemoteDataSource> {
    @Override
    public AuthRemoteDataSource get() {
        return create();
    }

    public static AuthRemoteDataSourceFactory getInstance() {
        return AuthRemoteDataSourceFactory.InstanceHolder.INSTANCE;
    }

    public static AuthRemoteDataSource create() {
        return new AuthRemoteDataSource();
    }

    /**
     * Holder class initialised on first access, giving lazy creation of the shared factory without
     * locking.
     */
    private static final class InstanceHolder {
        private static final AuthRemoteDataSourceFactory INSTANCE = new AuthRemoteDataSourceFactory();
    }
}
