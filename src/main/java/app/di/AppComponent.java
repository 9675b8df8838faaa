/*
 * Declares the application-wide Dagger graph built from AppModule. Its provision methods are the
 * only bindings that components depending on it, such as DialogComponent and VpnServiceComponent,
 * can draw on. inject fills the members of a BaseApplication.
 */
package app.di;

import android.content.Context;
import android.os.Handler;

import app.main.BaseApplication;
import app.state.AppDataStore;
import app.preferences.PreferenceStore;
import app.di.dialog.AppModule;
import c.b.a.events.EventBus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    Context getContext();

    EventBus getImageLoader();

    String getAppName();

    int getVersionCode();

    int getDeviceType();

    AppDataStore getPreferenceStore();

    PreferenceStore getPreferenceStoreImpl();

    Handler getHandler();

    void inject(BaseApplication baseApplication);
}
