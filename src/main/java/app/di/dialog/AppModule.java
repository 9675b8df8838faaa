/*
 * Dagger module that supplies app-wide values from the Application it is built with: a package
 * name string, two integer constants, the channel string from BaseApplication, the application as
 * Context, the version name, a singleton Handler and the preference store.
 */
package app.di.dialog;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.main.BaseApplication;
import app.main.Constants;
import c.b.a.auth.Token;
import app.preferences.PreferenceStore;
import app.preferences.SharedPreferenceStore;
import com.talreNex.core.utils.ScreenUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final Application application;

    /**
     * The application must be a BaseApplication, because provideAppKey casts it and would throw
     * ClassCastException otherwise.
     */
    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    String provideAppPackageName() {
        return "com.example.android.app000000";
    }

    @Provides
    int provideVersionCode() {
        // the token is built only for what its constructor does
        new Token(provideAppKey());
        return Constants.DEFAULT_INSTALLER_TYPE;
    }

    @Provides
    int provideBuildNumber() {
        new Token(provideAppKey());
        return Constants.DEFAULT_TRIAL_TYPE;
    }

    @Provides
    String provideAppKey() {
        return ((BaseApplication) this.application).getChannel();
    }

    @Provides
    Context provideContext() {
        return this.application;
    }

    @Provides
    String provideVersionName() {
        return ScreenUtils.getAppVersion(application);
    }

    /**
     * Singleton, so the Handler stays bound to the looper of whichever thread first requests it.
     */
    @Provides
    @Singleton
    Handler provideHandler() {
        return new Handler(Looper.myLooper());
    }

    /**
     * Binds the PreferenceStore interface to the injected SharedPreferenceStore, kept as one
     * instance.
     */
    @Provides
    @Singleton
    PreferenceStore provideAppSettings(SharedPreferenceStore sharedPreferenceStore) {
        return sharedPreferenceStore;
    }
}
