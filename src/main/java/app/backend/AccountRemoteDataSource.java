package app.backend;

import andbackend.Andbackend;
import andbackend.ReplyStatus;

import android.os.Build;

import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.request.ChangePasswordRequest;
import com.talreNex.core.data.backend.model.request.LoginRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.utils.JsonUtils;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class AccountRemoteDataSource {

  @Inject
  public AccountRemoteDataSource() {
  }

  public e_2<ReplyStatus> changePassword(ChangePasswordRequest changePasswordRequest) {
    return e_2.l(() -> {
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

  public e_2<ReplyStatus> switchAccountEmail(LoginRequest loginRequest) {
    return e_2.l(() -> {
      ReplyStatus replyStatus = null;
      try {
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

  public e_2<ReplyStatus> switchAccount(LoginRequest loginRequest) {
    return e_2.l(() -> {
      ReplyStatus replyStatus = null;
      try {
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

  public e_2<ReplyStatus> getEmailVerifyCode(
      SendEmailVerificationCodeRequest sendEmailVerificationCodeRequest) {
    return e_2.l(() -> {
      ReplyStatus replyStatus = null;
      try {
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

  public e_2<UserExpiration> getUserExpiration() {
    return e_2.l(() -> {
      UserExpiration userExpiration = null;
      try {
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

  public e_2<Long> getFreeUserPrompt() {
    return e_2.l(Andbackend::getFreeUserPrompt);
  }

  public e_2<Boolean> isUserMarkDanger() {
    return e_2.l(() -> {
      try {
        return Andbackend.isUserMarkDanger();
      } catch (Exception e) {
        return false;
      }
    });
  }

  public e_2<Long> getUserBindStatus() {
    return e_2.l(Andbackend::getUserBindStatus);
  }

  public e_2<String> getUserName() {
    return e_2.l(() -> {
      String userName = null;
      try {
        userName = Andbackend.getUserName();
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (userName == null) {
        userName = "";
      }
      return userName;
    });
  }
}
