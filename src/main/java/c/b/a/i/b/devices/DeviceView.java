/*
 * Callbacks driven by DevicePresenter: the account row, one display chosen by account type among
 * the expiry, trial-expiry and active-subscription views, the device list with its limit, and
 * logout success.
 */
package c.b.a.i.b.devices;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

public interface DeviceView extends MvpView {

    void showSubscriptionActive();

    void showAccount(
            String username,
            boolean onEmail
    );

    void showTrialExpiration(String expirationDate);

    /**
     * seExpiration is null unless the account's expire type is 2.
     */
    void showExpiration(
            String expiration,
            String seExpiration
    );

    /**
     * maxDevices is the limit from the cached config status. It is shown only when that config is
     * present.
     */
    void showDevices(
            int maxDevices,
            List<LoggedDevice> devices
    );

    void showLogoutSuccess(LoggedDevice device);

    void onViewInitialized();
}
