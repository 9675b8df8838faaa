/*
 * Bridges the app to the native Andbackend environment: it reloads the backend environment, sets
 * its language, checks the app, lists and logs out devices, and copies three bundled assets into
 * the data directory. The clientKey and package name are captured once at construction and passed,
 * with Build.MODEL, to each reload. Most public methods wrap their work in
 * Observable.fromCallable, so nothing runs until a subscriber arrives, and most of them turn
 * failures into false, an empty list or a status with code -1 rather than an error.
 * reloadEnvironmentNow instead calls the backend directly on the caller's thread.
 */
package app.backend;

import andbackend.Andbackend;
import andbackend.ReplyStatus;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.talreNex.core.data.backend.model.request.LogoutDeviceRequest;
import com.talreNex.core.utils.JsonUtils;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.StoragePaths;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EnvironmentManager {
    private Context context;
    /**
     * Read from the context once at construction and used as the package argument of reloadEnv and
     * appCheck.
     */
    private final String packageName;
    private final String clientKey;
    private final int timeout;
    private final int retryLimit;

    @Inject
    public EnvironmentManager(Context context,
                              String clientKey,
                              int timeout,
                              int retryLimit) {
        this.context = context;
        packageName = context.getPackageName();
        this.clientKey = clientKey;
        this.timeout = timeout;
        this.retryLimit = retryLimit;
    }

    /**
     * Copies the named asset to the absolute path dest and returns true only when every byte was
     * written and flushed. Any failure, such as a missing asset or a missing parent directory, is
     * logged and yields false instead of throwing.
     */
    private boolean copyAsset(String name, String dest){
        boolean isSuccess = false;
        AssetManager am = context.getAssets();
        try (InputStream inputStream = am.open(name)) {
            File outputFile = new File(dest);
            // An existing destination is deleted and recreated empty, so no bytes from an earlier
            // copy survive; a file that does not exist yet is created by the FileOutputStream
            // below.
            if (outputFile.exists()){
                outputFile.delete();
                outputFile.createNewFile();
            }

            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[1024];
                int nRead;

                // read returns -1 at the end of the asset, and each pass writes only nRead bytes,
                // so a 2,348-byte asset goes out as 1024, 1024 and 300.
                while ((nRead = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, nRead);
                }
                fileOutputStream.flush();
            }
            LogUtils.log(name + " copy success");
            isSuccess = true;
        } catch (Exception ex){
            ex.printStackTrace();
            LogUtils.log(name + " copy failed!reason--->"+ ex.getMessage());
        }

        return isSuccess;
    }

    /**
     * Runs the native reload with the device model, clientKey, the two caller paths and the
     * package name. It reports true when the call returns and false when it throws.
     */
    private Boolean reloadEnvironment(String work, String working){
        boolean isSuccess = false;
        try{
            Andbackend.reloadEnv(Build.MODEL, clientKey,work, packageName, working);
            isSuccess = true;
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * The asset keeps its own name under the app data directory. This outer catch covers failures
     * outside copyAsset, such as building the path, because copyAsset catches its own.
     */
    private Boolean installFirstAsset(){
        try {
            return copyAsset("QRqv5spzsn4RLa7q", StoragePaths.getDataDir(context) + "/QRqv5spzsn4RLa7q");
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.logError(ex);
        }
        return false;
    }

    private Boolean installSecondAsset(){
        try {
            return copyAsset("RmSkeDdtILthcGi1", StoragePaths.getDataDir(context) + "/RmSkeDdtILthcGi1");
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.logError(ex);
        }
        return false;
    }

    private Boolean installThirdAsset(){
        try {
            return copyAsset("tzRXv6PxhYs3wMDH", StoragePaths.getDataDir(context) + "/tzRXv6PxhYs3wMDH");
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.logError(ex);
        }
        return false;
    }

    /**
     * Has no try/catch, so an exception from appCheck reaches checkAppAsync subscribers as onError
     * rather than false.
     */
    private Boolean checkApp(String cookie) {
        return Andbackend.appCheck(packageName,cookie);
    }

    /**
     * Emits true once the backend accepts the language, and false after logging any exception.
     */
    public Observable<Boolean> setLanguage(final String language) {
        return Observable.fromCallable(() -> {
            try {
                Andbackend.setLanguage(language);
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.logError(ex);
                return false;
            }
        });
    }

    public Observable<Boolean> reloadEnvironmentAsync(String work, String working) {
        return Observable.fromCallable(() -> reloadEnvironment(work, working));
    }

    /**
     * A null reply and an exception both become a fresh ReplyStatus with code -1, so subscribers
     * always get a status to inspect rather than null.
     */
    public Observable<ReplyStatus> logoutDevice(LogoutDeviceRequest request) {
        return Observable.fromCallable(() -> {
            ReplyStatus status = null;

            try {
                status = Andbackend.deviceLogout(request.getName(), request.getCookie());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (status == null) {
                status = new ReplyStatus();
                status.setCode(-1L);
            }

            return status;
        });
    }

    /**
     * Synchronous counterpart of reloadEnvironmentAsync: it runs on the caller's thread and lets
     * exceptions propagate instead of returning false.
     */
    public void reloadEnvironmentNow(String work, String working){
        Andbackend.reloadEnv(Build.MODEL, clientKey,work, packageName, working);
    }

    /**
     * Parses the backend's JSON device list. A null or empty reply, or a failure while fetching or
     * parsing, yields an empty list.
     */
    public Observable<List<LoggedDevice>> listDevices() {

        return Observable.fromCallable(() -> {
            List<LoggedDevice> devices = null;

            try {
                String result = Andbackend.deviceList();

                if (result != null && !result.isEmpty()) {
                    devices = JsonUtils.fromJsonList(result,  LoggedDevice.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (devices == null) {
                devices = new ArrayList<>();
            }

            return devices;
        });
    }

    /**
     * Each install method copies only when subscribed; the three are independent, so the caller
     * decides their order and threading.
     */
    public Observable<Boolean> installFirstAsync() {
        return Observable.fromCallable(this::installFirstAsset);
    }

    public Observable<Boolean> installSecondAsync() {
        return Observable.fromCallable(this::installSecondAsset);
    }

    public Observable<Boolean> installThirdAsync() {
        return Observable.fromCallable(this::installThirdAsset);
    }

    public Observable<Boolean> checkAppAsync(String cookie) {
        return Observable.fromCallable(() -> checkApp(cookie));
    }
}
