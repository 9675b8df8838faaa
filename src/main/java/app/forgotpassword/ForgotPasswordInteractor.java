package app.forgotpassword;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.ForgotPasswordRequest;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

public interface ForgotPasswordInteractor extends Interactor {
    e_2<ReplyStatus> forgotPassword(ForgotPasswordRequest request);
}
