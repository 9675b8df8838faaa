package app.email.verification;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

public interface EmailVerificationInteractor extends Interactor {

    e_2<ReplyStatus> requestVerificationCode(SendEmailVerificationCodeRequest request);

}
