/*
 * Reads the configuration status, the download link and the payment-view flag from the native
 * backend as deferred Observables.
 */
package app.backend;

import andbackend.Andbackend;
import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class StatusService {

    @Inject
    public StatusService() {
    }

    /**
     * A null reply or an exception becomes a default ConfigStatus, so subscribers always receive
     * an object.
     */
    public Observable<ConfigStatus> getConfigStatus() {
        return Observable.fromCallable(() -> {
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

    /**
     * Uses the same fallback as getConfigStatus, with a default DownloadLinkReply.
     */
    public Observable<DownloadLinkReply> getDownloadLink() {
        return Observable.fromCallable(() -> {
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

    /**
     * Has no catch, so a backend exception reaches subscribers as onError.
     */
    public Observable<Boolean> getPaymentViewStatus() {
        return Observable.fromCallable(Andbackend::getPaymentViewStatus);
    }
}
