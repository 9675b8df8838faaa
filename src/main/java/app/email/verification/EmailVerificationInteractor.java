/*
 * Contract for the email verification data layer: one request that sends a verification code and
 * emits the backend's reply status.
 */
package app.email.verification;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface EmailVerificationInteractor extends Interactor {

    Observable<ReplyStatus> requestVerificationCode(SendEmailVerificationCodeRequest request);

}
