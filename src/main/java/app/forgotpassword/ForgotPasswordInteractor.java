/*
 * Declares the one data operation behind a password reset: send a reset request and emit the
 * backend's reply status.
 */
package app.forgotpassword;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.ForgotPasswordRequest;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface ForgotPasswordInteractor extends Interactor {
    Observable<ReplyStatus> forgotPassword(ForgotPasswordRequest request);
}
