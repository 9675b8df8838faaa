package app.di.dialog;

import javax.inject.Provider;

public final class AppVersionFactory implements Provider {
    public static int provideAppVersion(AppModule module) {
        return module.provideVersionCode();
    }
}
