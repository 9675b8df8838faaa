package app.ui.signup;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.data.backend.model.request.SignUpRequest;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

public interface SignUpInteractor extends Interactor {
  e_2<ReplyStatus> signUp(SignUpRequest signUpRequest);

  e_2<UserExpiration> getUserExpiration();

  e_2<ReplyStatus> sendVerificationCode(SendEmailVerificationCodeRequest request);
}
