/*
 * Backend access for the device screen. It hands the preference store to BaseInteractor and
 * forwards device listing and device logout to EnvironmentManager. It returns those Observables
 * unchanged, so DevicePresenter chooses the schedulers and subscribes.
 */
package c.b.a.i.b.devices;

import andbackend.ReplyStatus;

import app.backend.EnvironmentManager;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.talreNex.core.data.backend.model.request.LogoutDeviceRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class DeviceInteractor extends BaseInteractor implements DeviceInteractorContract {

    private final EnvironmentManager repository;

    @Inject
    public DeviceInteractor(PreferenceStore deviceComponent, EnvironmentManager repository) {
        super(deviceComponent);
        this.repository = repository;
    }

    /**
     * Emits the list of logged-in devices. DevicePresenter pairs it with the configured device
     * limit before showing it.
     */
    @Override
    public Observable<List<LoggedDevice>> getLoggedDevices() {
        return repository.listDevices();
    }

    @Override
    public Observable<ReplyStatus> logoutDevice(LogoutDeviceRequest request) {
        return repository.logoutDevice(request);
    }

}
