/*
 * Wraps blocking account calls on the Andbackend library in RxJava Observables, one per operation,
 * built with fromCallable so each backend call runs only when subscribed, again on every
 * subscription, on the subscriber's thread. Most methods catch exceptions and substitute a
 * fallback value (a ReplyStatus with code -1, an empty UserExpiration, false or an empty name), so
 * subscribers get a value instead of onError; getFreeUserPrompt and getUserBindStatus do not
 * catch, so their failures arrive as onError.
 */
package app.backend;

import andbackend.Andbackend;
import andbackend.ReplyStatus;

import android.os.Build;

import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.request.ChangePasswordRequest;
import com.talreNex.core.data.backend.model.request.LoginRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.utils.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class AccountRemoteDataSource {

  @Inject
  public AccountRemoteDataSource() {
  }

  /**
   * Sends the current and new password; a thrown exception and a null reply both end as a
   * ReplyStatus with code -1.
   */
  public Observable<ReplyStatus> changePassword(ChangePasswordRequest changePasswordRequest) {
    return Observable.fromCallable(() -> {
      ReplyStatus replyStatus = null;
      try {
        replyStatus = Andbackend
            .changePassword(changePasswordRequest.getCurrentPassword(),
                changePasswordRequest.getNewPassword());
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

  public Observable<ReplyStatus> switchAccountEmail(LoginRequest loginRequest) {
    return Observable.fromCallable(() -> {
      ReplyStatus replyStatus = null;
      try {
        // Passes the email, an empty string in the second slot, the password, the device model
        // from Build.MODEL and the request's version.
        replyStatus = Andbackend.switchAccountEmail(loginRequest.getEmail(), "",
            loginRequest.getPassword(), Build.MODEL, loginRequest.getVersion());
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

  public Observable<ReplyStatus> switchAccount(LoginRequest loginRequest) {
    return Observable.fromCallable(() -> {
      ReplyStatus replyStatus = null;
      try {
        // Unlike switchAccountEmail, the empty string goes first and the model comes from the
        // request rather than Build.MODEL.
        replyStatus = Andbackend.switchAccount("", loginRequest.getEmail(),
            loginRequest.getPassword(), loginRequest.getModel(), loginRequest.getVersion());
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

  public Observable<ReplyStatus> getEmailVerifyCode(
      SendEmailVerificationCodeRequest sendEmailVerificationCodeRequest) {
    return Observable.fromCallable(() -> {
      ReplyStatus replyStatus = null;
      try {
        // Same backend call and arguments as AuthRemoteDataSource.sendEmailVerificationCode,
        // including the fixed "aurora" second argument.
        replyStatus = Andbackend.getEmailVerifyCodeNew(sendEmailVerificationCodeRequest.getEmail(),
            "aurora", sendEmailVerificationCodeRequest.isNewUser(),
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

  public Observable<UserExpiration> getUserExpiration() {
    return Observable.fromCallable(() -> {
      UserExpiration userExpiration = null;
      try {
        // A parse failure or a null result falls back to an empty UserExpiration, so this
        // Observable never emits null.
        userExpiration = JsonUtils.fromJson(Andbackend.expiration(), UserExpiration.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (userExpiration == null) {
        userExpiration = new UserExpiration();
      }
      return userExpiration;
    });
  }

  public Observable<Long> getFreeUserPrompt() {
    // No try/catch here: an exception from the backend reaches subscribers as onError.
    return Observable.fromCallable(Andbackend::getFreeUserPrompt);
  }

  public Observable<Boolean> isUserMarkDanger() {
    return Observable.fromCallable(() -> {
      try {
        // Any exception maps to false, and unlike the other methods it is not printed.
        return Andbackend.isUserMarkDanger();
      } catch (Exception e) {
        return false;
      }
    });
  }

  public Observable<Long> getUserBindStatus() {
    // Errors propagate as onError, as in getFreeUserPrompt.
    return Observable.fromCallable(Andbackend::getUserBindStatus);
  }

  public Observable<String> getUserName() {
    return Observable.fromCallable(() -> {
      String userName = null;
      try {
        userName = Andbackend.getUserName();
      } catch (Exception e) {
        e.printStackTrace();
      }
      // A null name or a failure yields an empty string, since RxJava treats a null from
      // fromCallable as an error.
      if (userName == null) {
        userName = "";
      }
      return userName;
    });
  }
}
