/*
 * Wraps sign-up, verification-code and password-reset calls on Andbackend in deferred RxJava
 * Observables built with fromCallable. Each call runs at subscription, and any exception or null
 * reply is replaced by a ReplyStatus with code -1, so subscribers always get one value rather than
 * an error.
 */
package app.backend;

import andbackend.Andbackend;
import andbackend.ReplyStatus;

import android.os.Build;

import com.talreNex.core.data.backend.model.request.ForgotPasswordRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.data.backend.model.request.SignUpRequest;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class AuthRemoteDataSource {

    @Inject
    public AuthRemoteDataSource() {
    }

    public Observable<ReplyStatus> sendEmailVerificationCode(
            SendEmailVerificationCodeRequest sendEmailVerificationCodeRequest) {
        return Observable.fromCallable(() -> {
            ReplyStatus replyStatus = null;
            try {
                // The "aurora" string is passed unchanged as the second argument; the new-user and
                // old-user flags come from the request.
                replyStatus = Andbackend
                        .getEmailVerifyCodeNew(sendEmailVerificationCodeRequest.getEmail(), "aurora",
                                sendEmailVerificationCodeRequest.isNewUser(),
                                sendEmailVerificationCodeRequest.isOldUser());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (replyStatus == null) {
                replyStatus = new ReplyStatus();
                replyStatus.setCode(-1L);
            }
            return replyStatus;
        });
    }

    public Observable<ReplyStatus> signUp(SignUpRequest signUpRequest) {
        return Observable.fromCallable(() -> {
            ReplyStatus replyStatus = null;
            try {
                // The password fills both the second and third parameters, an empty string goes
                // fourth and the device model from Build.MODEL fifth, followed by the request's
                // code.
                replyStatus = Andbackend
                        .signUp(signUpRequest.getEmail(), signUpRequest.getPassword(), signUpRequest.getPassword(), "",
                                Build.MODEL, signUpRequest.getCode());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This check also covers the path where the exception was caught and replyStatus
            // stayed null.
            if (replyStatus == null) {
                replyStatus = new ReplyStatus();
                replyStatus.setCode(-1L);
            }
            return replyStatus;
        });
    }

    public Observable<ReplyStatus> forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        return Observable.fromCallable(() -> {
            ReplyStatus replyStatus = null;
            try {
                // Sends the email with the same fixed "aurora" argument used for verification
                // codes.
                replyStatus = Andbackend.forgetPassword(forgotPasswordRequest.getEmail(), "aurora");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (replyStatus == null) {
                replyStatus = new ReplyStatus();
                replyStatus.setCode(-1L);
            }
            return replyStatus;
        });
    }

}
