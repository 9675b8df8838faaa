package app.backend;

import andbackend.Andbackend;
import andbackend.ReplyStatus;

import android.os.Build;

import com.talreNex.core.data.backend.model.request.ForgotPasswordRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.data.backend.model.request.SignUpRequest;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class AuthRemoteDataSource {

    @Inject
    public AuthRemoteDataSource() {
    }

    public e_2<ReplyStatus> sendEmailVerificationCode(
            SendEmailVerificationCodeRequest sendEmailVerificationCodeRequest) {
        return e_2.l(() -> {
            ReplyStatus replyStatus = null;
            try {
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

    public e_2<ReplyStatus> signUp(SignUpRequest signUpRequest) {
        return e_2.l(() -> {
            ReplyStatus replyStatus = null;
            try {
                replyStatus = Andbackend
                        .signUp(signUpRequest.getEmail(), signUpRequest.getPassword(), signUpRequest.getPassword(), "",
                                Build.MODEL, signUpRequest.getCode());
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

    public e_2<ReplyStatus> forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        return e_2.l(() -> {
            ReplyStatus replyStatus = null;
            try {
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
