/*
 * Dagger-style members injector for DeviceFragment. The presenter field is written only by the
 * static injectPresenter; injectMembers assigns nothing.
 */
package c.b.a.i.b.devices;

import dagger.MembersInjector;

public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {

    @Override
    public void injectMembers(DeviceFragment instance) {
        // the presenter is set through injectPresenter
    }

    public static void injectPresenter(DeviceFragment instance, DevicePresenterContract<DeviceView, DeviceInteractorContract> presenter) {
        instance.presenter = presenter;
    }
}
