/*
 * Static helper returning the module's provideVersionCode value.
 */
package app.di.dialog;

import javax.inject.Provider;

public final class AppVersionFactory {
    public static int provideAppVersion(AppModule module) {
        return module.provideVersionCode();
    }
}
