/*
 * Runs the launch screen. Until the interactor reports the terms as accepted, the view only shows
 * the agreement; after that startInitialization runs seven interactor calls one after another.
 * Each call maps to a progress percentage that onProgress passes to the view. A false result from
 * one of the four install or reload steps becomes an error that ends the chain in
 * onInitializationFailed. A failed genuine check emits NOT_GENUINE, which stops the chain and
 * shows a dialog. At 100 the version stored in AppDataStore is compared with the running version
 * to pick the update screen or the main screen.
 */
package app.launch.mvp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.EnvUtils;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.NetworkUtils;
import com.talreNex.core.utils.StoragePaths;
import com.talreNex.core.utils.VersionUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.inject.Inject;

public class LaunchPresenterImpl<V extends LaunchView, I extends LaunchInteractor> extends BasePresenter<V, I> implements LaunchPresenter<V, I> {
    /**
     * No real step reports this value; steps use 15 to 100. That lets takeUntil and onProgress
     * tell a failed genuine check apart from progress.
     */
    private static final int NOT_GENUINE = -1;

    private final Context context;
    private final AppDataStore dataStore;
    /**
     * The running app's version name. At 100% it is compared with the backend's version name.
     */
    private final String currentVersion;

    @Inject
    public LaunchPresenterImpl(Context context, I interactor, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable, AppDataStore dataStore, String version) {
        super(interactor, schedulerProvider, compositeDisposable);
        this.context = context;
        this.dataStore = dataStore;
        this.currentVersion = version;
    }

    @Override
    public void onViewInitialized() {
        if (!isViewAttached()) {
            return;
        }
        if (!getInteractor().isTermsAccepted()) {
            getView().showAgreement();
            return;
        }
        startInitialization();
    }

    @Override
    public void agree() {
        // Acceptance is saved before starting, so a later onViewInitialized skips the agreement.
        getInteractor().saveTermsAccepted();
        startInitialization();
    }

    // Each step reports its share of the progress; the last one stores the version and decides
    // where the start goes on to.
    @Override
    public void startInitialization() {
        if (!isViewAttached()) {
            return;
        }
        // Without a network nothing is subscribed, and the sequence only runs when
        // startInitialization is called again.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            getView().checkNetwork();
            return;
        }
        getView().showProgress(0);
        // Disposes any earlier run still in this composite, so two chains do not push progress to
        // the view together.
        getCompositeDisposable().clear();
        // concat subscribes each source only after the previous one completes, giving 15, 30, 45,
        // 60, 75, 90, 100 in order. The interactor methods and getSignature() are called here
        // while the list is built, on the calling thread; only the subscriptions wait. takeUntil
        // passes the NOT_GENUINE item on and then completes, so getVersion is never subscribed.
        getCompositeDisposable().add(Observable.concat(Arrays.asList(
                        step(getInteractor().installFirstAsset(), 15),
                        step(getInteractor().installSecondAsset(), 30),
                        step(getInteractor().installThirdAsset(), 45),
                        step(getInteractor().reloadEnvironment(StoragePaths.getDataDir(context), EnvUtils.getEnvOption()), 60),
                        getInteractor().checkDeviceSecurity().map(ready -> 75),
                        getInteractor().checkApp(getSignature()).map(genuine -> genuine ? 90 : NOT_GENUINE),
                        getInteractor().getVersion().map(version -> {
                            // The version is stored before 100 is emitted, because onProgress
                            // reads it back from dataStore.
                            dataStore.setVersion(version);
                            return 100;
                        })))
                .takeUntil(progress -> progress == NOT_GENUINE)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onProgress, this::onInitializationFailed));
    }

    /**
     * Turns a Boolean step into its percentage. For example, step(task, 30) emits 30 when task
     * emits true. When task emits false it throws "start step failed at 30%", which ends the
     * concat and reaches onInitializationFailed.
     */
    private static Observable<Integer> step(Observable<Boolean> task, int progress) {
        return task.map(done -> {
            if (!done) {
                throw new IllegalStateException("start step failed at " + progress + "%");
            }
            return progress;
        });
    }

    private void onProgress(int progress) {
        if (!isViewAttached()) {
            return;
        }
        if (progress == NOT_GENUINE) {
            getView().showGenuineInfoDialog();
            return;
        }
        getView().showProgress(progress);
        // Below 100 only the progress bar changes.
        if (progress < 100) {
            return;
        }
        Version version = dataStore.getVersion();
        // Only a strictly greater parsed backend version leads to the update screen; an equal or
        // lower one goes to main.
        if (VersionUtils.parseVersion(version.getName()) > VersionUtils.parseVersion(currentVersion)) {
            getView().navigateToUpdateVersion();
        } else {
            getView().navigateToMain();
        }
    }

    private void onInitializationFailed(Throwable throwable) {
        // Every error in the chain ends here, including a failed step, and is logged even if the
        // view is gone.
        LogUtils.logException(throwable);
        if (isViewAttached()) {
            getView().onLoadingFailed();
        }
    }

    // The genuine-app check takes the digest of the app's signing certificate.
    private String getSignature() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // With no certificate, an empty string is passed to checkApp.
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            // Only the first certificate is hashed. Each byte becomes two lowercase hex digits,
            // with -1 giving "ff", so the result is 64 characters.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(info.signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception ex) {
            LogUtils.logException(ex);
            return "";
        }
    }
}
