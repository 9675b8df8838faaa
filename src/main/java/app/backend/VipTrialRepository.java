/*
 * Works with Andbackend on a trial tied to the user id given at construction: enabling it, reading
 * its status, fetching promo info and a questionnaire, submitting answers and setting a disconnect
 * schedule. Each public method wraps a private blocking request in Observable.fromCallable, so
 * work runs per subscription. Both trial calls feed their JSON into parseVipTrial; failures become
 * code 600001, empty objects or -1, except setDisconnectScheduler, whose errors reach onError.
 */
package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.data.backend.model.TrialPromo;
import com.talreNex.core.data.backend.model.VipTrial;
import com.talreNex.core.data.backend.model.VipTrialResponse;
import com.talreNex.core.data.backend.model.response.QuestionnaireResponse;
import com.talreNex.core.data.backend.model.response.TrialPromoResponse;
import com.talreNex.core.utils.JsonUtils;
import com.talreNex.core.utils.LogUtils;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class VipTrialRepository {

  private final int userId;

  @Inject
  public VipTrialRepository(int userId) {
    this.userId = userId;
  }

  /**
   * Maps the reply code to flags: 0 takes the server's trial and marks it entitled; 600001 and
   * 600006 keep the code with no flags; 600004 and 600016 set entitled, activated and expired;
   * 600003 sets entitled and activated; any other code, or a null parse, becomes code 600001. For
   * example a reply with code 600016 gives entitled, activated and expired all true and code
   * 600016.
   */
  private VipTrial parseVipTrial(String response) {
    VipTrialResponse vipTrialResponse = JsonUtils.fromJson(response, VipTrialResponse.class);
    VipTrial vipTrial = null;
    if (vipTrialResponse != null) {
      switch (vipTrialResponse.getCode()) {
        case 0:
          vipTrial = vipTrialResponse.getVipTrial();
          vipTrial.setEntitle(true);
          break;
        case 600001:
        case 600006:
          vipTrial = new VipTrial();
          vipTrial.setCode(vipTrialResponse.getCode());
          break;
        case 600004:
        case 600016:
          vipTrial = new VipTrial();
          vipTrial.setEntitle(true);
          vipTrial.setActivated(true);
          vipTrial.setExpired(true);
          vipTrial.setCode(vipTrialResponse.getCode());
          break;
        case 600003:
          vipTrial = new VipTrial();
          vipTrial.setEntitle(true);
          vipTrial.setActivated(true);
          vipTrial.setCode(vipTrialResponse.getCode());
          break;
        default:
          vipTrial = new VipTrial();
          vipTrial.setCode(600001);
      }
    }
    if (vipTrial == null) {
      vipTrial = new VipTrial();
      vipTrial.setCode(600001);
    }
    return vipTrial;
  }

  private VipTrial requestEnableVipTrial() {
    try {
      // A thrown exception, including one from parsing, is printed and mapped to the same 600001
      // fallback that parseVipTrial uses.
      return parseVipTrial(Andbackend.enableTrialVIP(userId));
    } catch (Exception e) {
      e.printStackTrace();
      VipTrial vipTrial = new VipTrial();
      vipTrial.setCode(600001);
      return vipTrial;
    }
  }

  private Questionnaire requestQuestionnaire() {
    Questionnaire questionnaire;
    try {
      // The second argument is fixed at 1. A null questionnaire in a valid reply is replaced but
      // still gets the reply's code; any exception, including one from a null response, gives a
      // Questionnaire with no code set.
      QuestionnaireResponse response = JsonUtils.fromJson(Andbackend.getUserQuestionnaire(userId, 1L),
          QuestionnaireResponse.class);
      questionnaire = response.getQuestionnaire();
      if (questionnaire == null) {
        questionnaire = new Questionnaire();
      }
      questionnaire.setCode(response.getCode());
      return questionnaire;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new Questionnaire();
  }

  private TrialPromo requestTrialPromo() {
    TrialPromo trialPromo = null;
    try {
      TrialPromoResponse response = JsonUtils.fromJson(Andbackend.getTrialPromoInfo(userId),
          TrialPromoResponse.class);
      // Only code 0 yields the server's promo; any other code or a missing response leaves an
      // empty TrialPromo.
      if (response != null && response.getCode() == 0) {
        trialPromo = response.getTrialPromo();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (trialPromo == null) {
      trialPromo = new TrialPromo();
    }
    return trialPromo;
  }

  private VipTrial requestVipTrialInfo() {
    try {
      return parseVipTrial(Andbackend.getTrialVIPInfo(userId, 1L));
    } catch (Exception e) {
      e.printStackTrace();
      // Unlike requestEnableVipTrial, this path also reports the exception through LogUtils.
      LogUtils.logException(e);
      VipTrial vipTrial = new VipTrial();
      vipTrial.setCode(600001);
      return vipTrial;
    }
  }

  public Observable<VipTrial> enableVipTrial() {
    return Observable.fromCallable(this::requestEnableVipTrial);
  }

  public Observable<Questionnaire> getQuestionnaire() {
    return Observable.fromCallable(this::requestQuestionnaire);
  }

  public Observable<TrialPromo> getTrialPromo() {
    return Observable.fromCallable(this::requestTrialPromo);
  }

  public Observable<VipTrial> getVipTrialInfo() {
    return Observable.fromCallable(this::requestVipTrialInfo);
  }

  public Observable<Long> setDisconnectScheduler(long milleSeconds) {
    return Observable.fromCallable(() -> Andbackend.setDisconnectScheduler(milleSeconds));
  }

  public Observable<Integer> submitQuestionnaire(String answers) {
    return Observable.fromCallable(() -> {
      try {
        // The backend's long result is narrowed to int; an exception becomes -1.
        return (int) Andbackend.submitQuestionnaire(answers);
      } catch (Exception e) {
        return -1;
      }
    });
  }
}
