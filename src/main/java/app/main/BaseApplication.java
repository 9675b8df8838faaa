/*
 * Base application class that builds the injection component, starts the native backend and keeps
 * track of open activities. onCreate builds the component, injects fields and publishes the static
 * instance. It then initialises the backend with the locale, storage paths, device details and the
 * injected installer and trial types, and finally registers a network callback. The list of
 * tracked activities lives in the injected AppDataStore and is shared by addActivity,
 * removeActivity and finishActivities. Subclasses supply only getChannel.
 */
package app.main;

import andbackend.Andbackend;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.dialog.AppModule;
import c.b.a.events.EventBus;
import app.state.AppDataStore;
import app.preferences.PreferenceStore;

import com.talreNex.core.utils.EnvUtils;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.NetworkChangeCallback;
import com.talreNex.core.utils.StoragePaths;
import com.talreNex.core.utils.ScreenUtils;
import com.talreNex.core.utils.locale.LocaleManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;

import javax.inject.Inject;

public abstract class BaseApplication extends Application {

    private AppComponent component;
    /**
     * Set in onCreate after injection, so getInstance returns null before that point.
     */
    private static BaseApplication instance;

    @Inject
    PreferenceStore sessionRepository;

    @Inject
    EventBus appSettings;

    @Inject
    int installerType;

    @Inject
    int trialType;

    @Inject
    AppDataStore dataStore;

    public static BaseApplication getInstance() {
        return instance;
    }

    public abstract String getChannel();

    /**
     * An empty NetworkRequest builder matches any network. A null ConnectivityManager skips
     * registration, and any exception is only logged.
     */
    private void setupNetworkCallback() {
        try {
            NetworkChangeCallback networkCallback = new NetworkChangeCallback(appSettings);
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .build();
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager != null) {
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback);

            }
        } catch (Exception ex) {
            LogUtils.log(ex.getLocalizedMessage());
        }
    }

    /**
     * newConfig is not read; the locale held by LocaleManager is reapplied to the application
     * context.
     */
    private void updateLocale(Configuration newConfig){
        LocaleManager.getInstance().applyLocale(getApplicationContext());
    }

    /**
     * Must run after injection, because installerType and trialType are read at its end. When
     * StoragePaths.getConfigDir returns null, the internal files directory is used for downloads.
     * The value passed as version is the data directory path from StoragePaths.
     */
    private void initBackend(){
        String lang = LocaleManager.getInstance().getLocale(BaseApplication.this).getLanguage();
        String logPath = StoragePaths.getCacheDir(BaseApplication.this);
        String downloadPath = StoragePaths.getConfigDir();
        if (downloadPath == null){
            downloadPath = getFilesDir().getAbsolutePath();
        }
        String version = StoragePaths.getDataDir(BaseApplication.this);
        String osversion = "Android"+ Build.VERSION.RELEASE;
        Andbackend.initEnv(true, lang,logPath,downloadPath,Build.MODEL,osversion,version, EnvUtils.getEnvOption());

        Andbackend.setInstallerType(installerType);
        Andbackend.setTrialType(trialType);
    }

    /**
     * Removing before adding moves an already tracked activity to the end, so adding the same
     * activity twice leaves a single entry.
     */
    public void addActivity(AppCompatActivity activity){
        if(dataStore.getActivities() == null) {
            dataStore.setActivities(new LinkedList<>()); // prevent nullpointer exceptions
        }

        dataStore.getActivities().remove(activity);
        dataStore.getActivities().add(activity);
    }

    /**
     * LocaleManager is initialised before super.attachBaseContext so that it can apply the locale
     * to base right after.
     */
    @Override
    protected void attachBaseContext(Context base) {
        LocaleManager.getInstance().init();
        super.attachBaseContext(base);
        LocaleManager.getInstance().applyLocale(base);
    }

    /**
     * Finishes every tracked activity but leaves it in the list; entries are removed by
     * removeActivity, not here.
     */
    public void finishActivities() {
        if(dataStore.getActivities() == null) {
            return; // prevent nullpointer exceptions
        }
        for(AppCompatActivity activity : dataStore.getActivities()) {
            activity.finish();
        }
    }

    public AppComponent getComponent() {
        return component;
    }

    public void removeActivity(AppCompatActivity activity) {
        if(dataStore.getActivities() == null) {
            return; // prevent nullpointer exceptions
        }
        dataStore.getActivities().remove(activity);
    }

    /**
     * Concatenates the Android ID, Wi-Fi MAC and device ID into one string. Java string
     * concatenation turns a null part into the text "null", so a null MAC gives androidId + "null"
     * + deviceId. The paths use the same fallback as initBackend.
     */
    protected void setUniqueId(){
        String androidId = ScreenUtils.getAndroidId();
        String wifiMac = ScreenUtils.getWifiMac(BaseApplication.this);
        String deviceId = ScreenUtils.getDeviceId();
        String serialId = androidId + wifiMac + deviceId;
        String logPath = StoragePaths.getCacheDir(BaseApplication.this);
        String downloadPath = StoragePaths.getConfigDir();
        if (downloadPath == null){
            downloadPath = getFilesDir().getAbsolutePath();
        }
        Andbackend.setUniqueID(serialId, logPath,downloadPath);
    }

    protected void setGaTracking(boolean isTracking){
        Andbackend.setGATrackingID(isTracking);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        updateLocale(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters here. Injection must precede initBackend, which reads the injected types, and
     * setupNetworkCallback, which needs appSettings. EnvUtils.init runs before initBackend reads
     * EnvUtils.getEnvOption.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        component = AppComponentImpl.builder().appModule(new AppModule(this)).build();
        component.inject(this);
        instance = this;
        EnvUtils.init(this);

        initBackend();
        setupNetworkCallback();
    }

}
