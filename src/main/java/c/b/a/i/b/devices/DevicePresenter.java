/*
 * Presenter for the account and device screen. After confirming a view is attached, it shows the
 * account from the cached UserProfile and then branches on the account type. FISSION and VIP show
 * expiry dates and start an asynchronous device load; FREE and E_VIP only mark the subscription as
 * active. Device loads and logouts run on the io scheduler, deliver on the ui scheduler and are
 * tracked in the CompositeDisposable. Their results are dropped if the view has detached by then.
 */
package c.b.a.i.b.devices;

import andbackend.ReplyStatus;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.UserProfile;
import com.talreNex.core.data.backend.model.request.LogoutDeviceRequest;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.DateUtils;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class DevicePresenter<V extends DeviceView,
        I extends DeviceInteractorContract>
        extends BasePresenter<V, I>
        implements DevicePresenterContract<V, I> {

    /**
     * Source of the cached user profile, config and trial info. It is read synchronously; only
     * device listing and logout go through the interactor.
     */
    private final AppDataStore dataManager;

    @Inject
    public DevicePresenter(
            I interactor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable,
            AppDataStore dataManager
    ) {
        super(interactor, schedulerProvider, compositeDisposable);
        this.dataManager = dataManager;
    }

    @Override
    public void onViewInitialized() {

        if (!isViewAttached()) {
            return;
        }

        getView().onViewInitialized();

        loadUserInfo();
    }

    /**
     * Stream errors go only to LogUtils.logError, so the view gets no callback on failure. Adding
     * the subscription to the composite ties its disposal to that container.
     */
    private void loadDevices() {
        getCompositeDisposable()
                .add(getInteractor()
                        .getLoggedDevices()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::showDevices, LogUtils::logError)
                );
    }

    private void showDevices(List<LoggedDevice> devices) {

        // Results arrive later on the ui scheduler, and the view may have detached in the
        // meantime.
        if (!isViewAttached()) {
            return;
        }

        // Without a config or config status the list is not shown at all, because the device limit
        // is needed.
        if (dataManager.getConfig() == null
                || dataManager.getConfig().getConfigStatus() == null) {
            return;
        }

        // Cast to int because showDevices takes an int limit.
        int maxDevices = (int) dataManager.getConfig().getConfigStatus().getLimitDevices();

        getView().showDevices(maxDevices, devices);
    }

    private void onLogoutResult(LoggedDevice device, ReplyStatus status) {

        if (!isViewAttached()) {
            return;
        }

        // Any non-zero code counts as failure, and the reply's message goes to onError. A code of
        // 0 means success.
        if (status.getCode() != 0) {
            getView().onError(status.getMsg());
            return;
        }

        getView().showLogoutSuccess(device);
    }

    private void loadUserInfo() {

        UserProfile userProfile = dataManager.getUserProfile();
        if (userProfile == null) {
            return;
        }

        // A bind state of 0 is reported as onEmail = true; any other value gives false.
        boolean onEmail = userProfile.getBindState() == 0;
        getView().showAccount(userProfile.getUsername(), onEmail);

        // Without expiration data only the account row is shown, and no devices are loaded.
        if (userProfile.getUserExpiration() == null) {
            return;
        }

        UserExpiration expiration = userProfile.getUserExpiration();
        // An account type outside these four cases shows nothing further and loads no devices.
        switch (expiration.getAccountType()) {
            case "FISSION": {

                loadDevices();

                String expirationDate = DateUtils.formatTimestamp(expiration.getExpireAt());
                // Stays null unless the expire type is 2, so in all other cases the view receives
                // null as its second date.
                String eExpirationDate = null;
                // the second expiry date is only shown for expire type 2
                if (expiration.getEExpireType() == 2) {
                    eExpirationDate = DateUtils.formatTimestamp(expiration.getEExpireAt());
                }

                getView().showExpiration(expirationDate, eExpirationDate);

                break;
            }
            case "VIP": {
                loadDevices();
                String expirationDate = DateUtils.formatTimestamp(expiration.getExpireAt());
                // VIP shows its expire time through showTrialExpiration rather than
                // showExpiration, and has no second date.
                getView().showTrialExpiration(expirationDate);
                break;
            }
            case "FREE":
            case "E_VIP": {
                // FREE and E_VIP share this branch, and unlike the other two types they skip the
                // device load.
                getView().showSubscriptionActive();
                break;
            }
        }
    }

    /**
     * Re-reads the cached profile and shows it again. For FISSION and VIP accounts this also
     * starts another device load.
     */
    @Override
    public void refreshUserInfo() {
        loadUserInfo();
    }

    @Override
    public void logoutDevice(LoggedDevice device) {
        // The request is built from the device's name and cookie. The same device object is
        // captured so that onLogoutResult can report which device was logged out.
        getCompositeDisposable()
                .add(getInteractor()
                        .logoutDevice(new LogoutDeviceRequest(
                                device.getName(), device.getCookie()
                        ))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(reply -> onLogoutResult(device, reply), LogUtils::logError)
                );
    }

    @Override
    public boolean isTrialExpired() {
        // Missing trial info, a missing VIP trial, or a trial that was never activated all count
        // as expired. Only an activated trial defers to its own isExpired flag: for example,
        // activated and not expired gives false.
        TrialInfo trialInfo = dataManager.getTrialInfo();
        if (trialInfo == null
                || trialInfo.getVipTrial() == null) {
            return true;
        }

        if (!trialInfo.getVipTrial().isActivated()) {
            return true;
        }

        return trialInfo.getVipTrial().isExpired();
    }

}
