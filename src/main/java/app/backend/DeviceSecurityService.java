package app.backend;

import andbackend.Andbackend;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class DeviceSecurityService {

    @Inject
    public DeviceSecurityService(){}

    public void checkAvailable() {
        Andbackend.checkDSAvailable(true);

    }

    public e_2<Boolean> initCheck() {
        return e_2.l(() -> {
            try {
                return Andbackend.initDSCheck(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return false;
        });
    }
}
