/*
 * Contract for the backend calls the sign-up presenter needs: creating the account, reading the
 * user's expiration and sending an email verification code, each returned as an RxJava Observable.
 */
package app.ui.signup;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.data.backend.model.request.SignUpRequest;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface SignUpInteractor extends Interactor {
  Observable<ReplyStatus> signUp(SignUpRequest signUpRequest);

  Observable<UserExpiration> getUserExpiration();

  Observable<ReplyStatus> sendVerificationCode(SendEmailVerificationCodeRequest request);
}
