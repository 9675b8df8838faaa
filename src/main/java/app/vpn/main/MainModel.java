/*
 * Contract for the main screen's data layer, extending Interactor. Most operations return RxJava
 * Observables that the caller subscribes to, covering config, trial, purchase-plan, bulletin,
 * questionnaire, proxy-list, account and version data plus streams of profile updates, payment
 * results and connection state. A smaller set are synchronous: flags such as isIntroShown and
 * shouldKeepConnection, and setters that store state or register a CommonListener.
 */
package app.vpn.main;

import andbackend.CommonListener;
import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import com.valtavo.app.events.model.PaymentResultEvent;
import com.valtavo.app.events.model.ProfileUpdateEvent;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.data.backend.model.TrialPromo;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.data.backend.model.VipTrial;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface MainModel extends Interactor {
  void markIntroShown();

  Observable<ConfigStatus> getConfigStatus();

  Observable<DownloadLinkReply> getDownloadLink();

  Observable<TrialPromo> getTrialPromo();

  Observable<List<PurchasePlan>> loadPurchasePlans(String email, int os, int countryInfo);

  Observable<VipTrial> activateVipTrial();

  Observable<List<Bulletin>> getBulletinList();

  Observable<Questionnaire> getQuestionnaire();

  Observable<VipTrial> getVipTrial();

  Observable<ProfileUpdateEvent> subscribeProfileUpdates();

  Observable<Boolean> isRefreshingLines();

  Observable<Boolean> getPaymentViewStatus();

  Observable<List<Proxy>> getProxyList(boolean query);

  Observable<Boolean> initDeviceCheck();

  Observable<String> getUsername();

  /**
   * The questionnaire goes out as one JSON string, so callers serialize the form before calling.
   */
  Observable<Integer> submitQuestionnaire(String formJson);

  Observable<UserExpiration> getUserExpiration();

  Observable<Long> updateRemindTime(long key);

  Observable<PaymentResultEvent> subscribePaymentResults();

  Observable<Boolean> getDangerState();

  /**
   * Delivers connection state as a stream, while getConnectionState returns the current value at
   * once.
   */
  Observable<Integer> subscribeConnectionState();

  Observable<Boolean> refreshLines();

  Observable<Long> getBindState();

  int getConnectionState();

  Observable<Long> getFreeUserPrompt();

  void saveConnectionState(int state, long startTime);

  void setLanguage(String language, String appVersion);

  void setPurchasePlans(List<PurchasePlan> plans);

  Observable<Version> getVersion();

  void addListener(CommonListener listener);

  boolean isIntroShown();

  boolean shouldKeepConnection();

  void checkDeviceAvailable();
}
