/*
 * Implements AppComponent by wiring providers from one AppModule. The Builder insists on a
 * non-null module, and the constructor keeps it and calls initialize once to build the provider
 * chain. The Context and name providers feed PreferenceStoreFactory, whose store feeds
 * ClientProvider to give the PreferenceStore. That store, the EventBus, the AppDataStore and the
 * Handler sit behind DoubleCheck, so each is built on the first get and reused after that. The
 * Context, the app name and the two int values are asked of the module again on every call.
 */
package app.di;

import android.content.Context;
import android.os.Handler;

import app.main.BaseApplication;
import app.main.BaseApplicationInjector;
import app.state.AppDataStore;
import app.state.AppDataStoreProvider;
import app.preferences.PreferenceStore;
import app.preferences.PreferenceStoreFactory;
import app.preferences.SharedPreferenceStore;
import app.di.dialog.AppModule;
import app.di.dialog.AppVersionFactory;
import app.di.dialog.ClientProvider;
import app.di.dialog.ContextFactory;
import app.di.dialog.HandlerProvider;
import app.di.dialog.HostNameProvider;
import app.di.dialog.ServiceNameProvider;
import app.di.dialog.VersionCodeProvider;
import c.b.a.events.EventBus;
import c.b.a.events.EventBusProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppComponentImpl implements AppComponent {
  private final AppModule appModule;

  private Provider<Context> contextProvider;

  private Provider<String> nameProvider;

  private Provider<SharedPreferenceStore> preferenceStoreFactoryProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<EventBus> imageLoaderProvider;

  private Provider<AppDataStore> deviceTypeProvider;

  private Provider<Handler> handlerProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must be assigned before any provider built from it, because create
   * captures the field's current value. Moving the ClientProvider line above the
   * PreferenceStoreFactory line would hand it null.
   */
  private void initialize(AppModule appModuleParam) {
    this.contextProvider = ContextFactory.create(appModuleParam);
    this.nameProvider = ServiceNameProvider.create(appModuleParam);
    // Wrapping the factory in DoubleCheck opens the SharedPreferences file once per component, not
    // once per get.
    this.preferenceStoreFactoryProvider =
        DoubleCheck.provider(PreferenceStoreFactory.create(contextProvider, nameProvider));
    this.preferenceStoreProvider =
        DoubleCheck.provider(
            ClientProvider.create(appModuleParam, preferenceStoreFactoryProvider));
    this.imageLoaderProvider = DoubleCheck.provider(EventBusProvider.getInstance());
    this.deviceTypeProvider =
            DoubleCheck.provider(AppDataStoreProvider.create());
    this.handlerProvider =
            DoubleCheck.provider(HandlerProvider.create(appModuleParam));
  }

  /**
   * Sets the five application members. The session, EventBus and data store come from DoubleCheck
   * providers, so they are the same objects later returned by getPreferenceStoreImpl,
   * getImageLoader and getPreferenceStore.
   */
  private BaseApplication injectApp(BaseApplication baseApp) {
    BaseApplicationInjector.injectSession(baseApp, preferenceStoreProvider.get());
    BaseApplicationInjector.injectSettings(baseApp, imageLoaderProvider.get());
    BaseApplicationInjector.injectInstallerType(
            baseApp, VersionCodeProvider.provideVersionCode(appModule));
    BaseApplicationInjector.injectTrialType(
            baseApp, AppVersionFactory.provideAppVersion(appModule));
    BaseApplicationInjector.injectDataStore(baseApp, deviceTypeProvider.get());

    return baseApp;
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    injectApp(baseApplication);
  }

    /**
     * Calls the module directly rather than contextProvider, so the result is whatever AppModule
     * returns at call time.
     */
    @Override
    public Context getContext() {
        return ContextFactory.provideContext(appModule);
    }

    @Override
    public EventBus getImageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public String getAppName() {
        return HostNameProvider.provideHostName(appModule);
    }

    /**
     * Uses the same AppVersionFactory value that injectApp passes to injectTrialType;
     * getDeviceType likewise shares VersionCodeProvider with injectInstallerType.
     */
    @Override
    public int getVersionCode() {
        return AppVersionFactory.provideAppVersion(appModule);
    }

    @Override
  public AppDataStore getPreferenceStore() {
    return deviceTypeProvider.get();
  }

    @Override
    public int getDeviceType() {
        return VersionCodeProvider.provideVersionCode(appModule);
    }

    @Override
    public Handler getHandler() {
        return handlerProvider.get();
    }

    @Override
    public PreferenceStore getPreferenceStoreImpl() {
        return preferenceStoreProvider.get();
    }

    private AppComponentImpl(AppModule appModuleParam) {
        this.appModule = appModuleParam;
        initialize(appModuleParam);
  }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set; passing null to appModule already
     * fails with NullPointerException.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }
}
