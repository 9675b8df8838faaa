package c.b.a.i.b.devices;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.talreNex.core.data.backend.model.request.LogoutDeviceRequest;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

import java.util.List;

public interface DeviceInteractorContract extends Interactor {

    e_2<List<LoggedDevice>> getLoggedDevices();

    e_2<ReplyStatus> logoutDevice(LogoutDeviceRequest request);
}
