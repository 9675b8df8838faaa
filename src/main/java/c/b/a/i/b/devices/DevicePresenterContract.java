/*
 * Presenter contract used by DeviceFragment. It has the view-ready hook plus the calls the
 * fragment forwards: refresh user info, log out one device, and check whether the trial has
 * expired.
 */
package c.b.a.i.b.devices;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.talreNex.core.ui.base.MvpPresenter;

public interface DevicePresenterContract<V extends DeviceView,
        I extends DeviceInteractorContract>
        extends MvpPresenter<V, I> {

    void refreshUserInfo();

    void logoutDevice(LoggedDevice device);
    boolean isTrialExpired();

    void onViewInitialized();
}
