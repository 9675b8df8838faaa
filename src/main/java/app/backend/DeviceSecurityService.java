/*
 * Wraps two calls into the native Andbackend layer for a device security check. checkAvailable
 * makes its call at once on the caller's thread, while initCheck defers its call until the
 * returned Observable is subscribed.
 */
package app.backend;

import andbackend.Andbackend;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class DeviceSecurityService {

    @Inject
    public DeviceSecurityService(){}

    public void checkAvailable() {
        Andbackend.checkDSAvailable(true);

    }

    public Observable<Boolean> initCheck() {
        return Observable.fromCallable(() -> {
            try {
                // Any exception is printed and becomes false, so subscribers get a value instead
                // of an error.
                return Andbackend.initDSCheck(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return false;
        });
    }
}
