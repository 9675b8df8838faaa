/*
 * Lists what the launch presenter may ask of the data side: a stored terms flag and its setter,
 * plus asynchronous steps for assets, environment, device security, app check and version.
 */
package app.launch.mvp;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface LaunchInteractor extends Interactor {

    boolean isTermsAccepted();

    void saveTermsAccepted();

    Observable<Boolean> installFirstAsset();

    Observable<Boolean> installSecondAsset();

    Observable<Boolean> installThirdAsset();

    Observable<Boolean> reloadEnvironment(String work, String working);

    Observable<Boolean> checkDeviceSecurity();

    Observable<Boolean> checkApp(String cookie);

    Observable<Version> getVersion();
}
