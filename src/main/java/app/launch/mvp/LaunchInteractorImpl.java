/*
 * Serves each launch request by forwarding it either to one of three services kept in fields or to
 * the preference store reached through the base class. The asset, environment and app-check
 * streams come straight from the environment manager, and the version comes from the version
 * repository. The security check comes from the security service, with a side step added when it
 * emits false. The terms flag is the only state it writes, and it only ever writes true.
 */
package app.launch.mvp;

import app.backend.AccountRemoteDataSource;
import app.backend.BulletinRepository;
import app.backend.DeviceSecurityService;
import app.backend.EnvironmentManager;
import app.backend.FeedbackService;
import app.backend.ProxyService;
import app.backend.StatusService;
import app.backend.VersionRepository;
import app.backend.VipTrialRepository;
import app.preferences.PreferenceStore;
import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Readies the backend at start. The component hands it the same services as the main screen's
 * interactor; the start only needs the environment, the data-source check and the version.
 */
public class LaunchInteractorImpl extends BaseInteractor implements LaunchInteractor {
    private final EnvironmentManager environmentManager;
    private final DeviceSecurityService deviceSecurityService;
    private final VersionRepository versionRepository;

    /**
     * Takes eleven services but keeps only three in fields and hands the preference store to the
     * base class; the other seven are not kept, yet the factory still has to supply all eleven in
     * this order.
     */
    @Inject
    public LaunchInteractorImpl(PreferenceStore preferenceStore, AppDataStore dataStore,
                                BulletinRepository bulletinRepository, StatusService statusService,
                                EnvironmentManager environmentManager, DeviceSecurityService deviceSecurityService,
                                AccountRemoteDataSource accountRemoteDataSource, ProxyService proxyService,
                                FeedbackService feedbackService, VipTrialRepository vipTrialRepository,
                                VersionRepository versionRepository) {
        super(preferenceStore);
        this.environmentManager = environmentManager;
        this.deviceSecurityService = deviceSecurityService;
        this.versionRepository = versionRepository;
    }

    @Override
    public boolean isTermsAccepted() {
        return getPreferencesHelper().isUserAgreeTnc();
    }

    @Override
    public void saveTermsAccepted() {
        // Only ever writes true; nothing in this class clears the flag once it is set.
        getPreferencesHelper().setUserAgreeTnc(true);
    }

    @Override
    public Observable<Boolean> installFirstAsset() {
        return environmentManager.installFirstAsync();
    }

    @Override
    public Observable<Boolean> installSecondAsset() {
        return environmentManager.installSecondAsync();
    }

    @Override
    public Observable<Boolean> installThirdAsset() {
        return environmentManager.installThirdAsync();
    }

    @Override
    public Observable<Boolean> reloadEnvironment(String work, String working) {
        return environmentManager.reloadEnvironmentAsync(work, working);
    }

    // Not ready yet only starts a re-check; its result reaches the backend's listener later.
    @Override
    public Observable<Boolean> checkDeviceSecurity() {
        // The side step runs once per emitted value and only while the stream is subscribed: a
        // false calls checkAvailable and the same false still goes downstream, while a true passes
        // on with no extra call.
        return deviceSecurityService.initCheck().doOnNext(ready -> {
            if (!ready) {
                deviceSecurityService.checkAvailable();
            }
        });
    }

    @Override
    public Observable<Boolean> checkApp(String cookie) {
        return environmentManager.checkAppAsync(cookie);
    }

    @Override
    public Observable<Version> getVersion() {
        return versionRepository.getVersion();
    }
}
