/*
 * Device interactor contract. It offers a stream of the logged-in device list and a logout call
 * whose stream carries the backend ReplyStatus; callers subscribe and choose schedulers.
 */
package c.b.a.i.b.devices;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.talreNex.core.data.backend.model.request.LogoutDeviceRequest;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface DeviceInteractorContract extends Interactor {

    Observable<List<LoggedDevice>> getLoggedDevices();

    Observable<ReplyStatus> logoutDevice(LogoutDeviceRequest request);
}
