package app.backend;

import andbackend.Andbackend;
import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class StatusService {

    @Inject
    public StatusService() {
    }

    public e_2<ConfigStatus> getConfigStatus() {
        return e_2.l(() -> {
            ConfigStatus status = null;

            try {
                status = Andbackend.getConfigStatus();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (status == null) {
                status = new ConfigStatus();
            }

            return status;
        });
    }

    public e_2<DownloadLinkReply> getDownloadLink() {
        return e_2.l(() -> {
            DownloadLinkReply reply = null;

            try {
                reply = Andbackend.getDownloadLink();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (reply == null) {
                reply = new DownloadLinkReply();
            }
            return reply;
        });
    }

    public e_2<Boolean> getPaymentViewStatus() {
        return e_2.l(Andbackend::getPaymentViewStatus);
    }
}
