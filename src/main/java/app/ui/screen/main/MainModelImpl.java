/*
 * Almost every method hands back a backend service's Observable unchanged, with no scheduling,
 * caching or error handling added. The subscribing presenter therefore picks the threads and
 * handles failures. The intro, background and connection-state methods read and write values
 * through the preferences helper inherited from BaseInteractor. setLanguage is the one method that
 * subscribes by itself instead of returning a stream.
 */
package app.ui.screen.main;

import andbackend.Andbackend;
import andbackend.CommonListener;
import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import app.backend.AccountRemoteDataSource;
import app.backend.AuxiliaryService;
import app.backend.BulletinRepository;
import app.backend.DeviceSecurityService;
import app.backend.EnvironmentManager;
import app.backend.ProxyService;
import app.backend.PurchaseService;
import app.backend.StatusService;
import app.backend.VersionRepository;
import app.backend.VipTrialRepository;
import app.preferences.PreferenceStore;
import app.state.AppDataStore;
import app.vpn.main.MainModel;

import c.b.a.events.EventBus;
import c.b.a.events.model.IntValue;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.data.backend.model.TrialPromo;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.data.backend.model.VipTrial;
import com.talreNex.core.ui.base.BaseInteractor;
import com.talreNex.core.utils.LogUtils;
import com.valtavo.app.events.model.PaymentResultEvent;
import com.valtavo.app.events.model.ProfileUpdateEvent;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The main screen's model: each call goes to the app.backend service that owns the data, and the
 * connection state and app events come from the shared EventBus.
 */
public class MainModelImpl extends BaseInteractor implements MainModel {
  /**
   * One collaborator per backend area, all injected and final.
   */
  private final BulletinRepository bulletinRepository;
  private final StatusService statusService;
  private final DeviceSecurityService deviceSecurityService;
  private final ProxyService proxyService;
  private final AccountRemoteDataSource accountDataSource;
  private final VersionRepository versionRepository;
  private final PurchaseService purchaseService;
  private final VipTrialRepository vipTrialRepository;
  private final EnvironmentManager environmentManager;
  private final AppDataStore appDataStore;
  private final EventBus eventBus;

  @Inject
  public MainModelImpl(PreferenceStore preferenceStore, BulletinRepository bulletinRepository,
                       StatusService statusService, DeviceSecurityService deviceSecurityService,
                       ProxyService proxyService, AccountRemoteDataSource accountDataSource,
                       VersionRepository versionRepository, AuxiliaryService auxiliaryService,
                       PurchaseService purchaseService, VipTrialRepository vipTrialRepository,
                       EnvironmentManager environmentManager, AppDataStore appDataStore,
                       EventBus eventBus) {
    // preferenceStore is passed to BaseInteractor; the preference methods below reach it through
    // getPreferencesHelper().
    super(preferenceStore);
    this.bulletinRepository = bulletinRepository;
    this.statusService = statusService;
    this.deviceSecurityService = deviceSecurityService;
    this.proxyService = proxyService;
    this.accountDataSource = accountDataSource;
    this.versionRepository = versionRepository;
    this.purchaseService = purchaseService;
    this.vipTrialRepository = vipTrialRepository;
    this.environmentManager = environmentManager;
    this.appDataStore = appDataStore;
    this.eventBus = eventBus;
  }

  @Override
  public void markIntroShown() {
    // Sets the same flag that isIntroShown reads.
    getPreferencesHelper().setUserGuideShown(true);
  }

  @Override
  public boolean isIntroShown() {
    return getPreferencesHelper().isUserGuideShown();
  }

  @Override
  public boolean shouldKeepConnection() {
    // Reads the run-in-background setting.
    return getPreferencesHelper().isRunInBackgroundOn();
  }

  @Override
  public Observable<ConfigStatus> getConfigStatus() {
    return statusService.getConfigStatus();
  }

  @Override
  public Observable<DownloadLinkReply> getDownloadLink() {
    return statusService.getDownloadLink();
  }

  @Override
  public Observable<Boolean> getPaymentViewStatus() {
    return statusService.getPaymentViewStatus();
  }

  @Override
  public Observable<TrialPromo> getTrialPromo() {
    return vipTrialRepository.getTrialPromo();
  }

  @Override
  public Observable<List<PurchasePlan>> loadPurchasePlans(String email, int os, int countryInfo) {
    // The e-mail, os and countryInfo values are forwarded to the purchase service unchanged.
    return purchaseService.listPurchasePlans(email, os, countryInfo);
  }

  @Override
  public Observable<VipTrial> activateVipTrial() {
    return vipTrialRepository.enableVipTrial();
  }

  @Override
  public Observable<VipTrial> getVipTrial() {
    return vipTrialRepository.getVipTrialInfo();
  }

  @Override
  public Observable<Questionnaire> getQuestionnaire() {
    return vipTrialRepository.getQuestionnaire();
  }

  @Override
  public Observable<Integer> submitQuestionnaire(String formJson) {
    return vipTrialRepository.submitQuestionnaire(formJson);
  }

  @Override
  public Observable<Long> updateRemindTime(long key) {
    // The key is passed to setDisconnectScheduler, and the resulting Long is returned as is.
    return vipTrialRepository.setDisconnectScheduler(key);
  }

  @Override
  public Observable<List<Bulletin>> getBulletinList() {
    return bulletinRepository.getBulletins();
  }

  @Override
  public Observable<Version> getVersion() {
    return versionRepository.getVersion();
  }

  @Override
  public Observable<String> getUsername() {
    return accountDataSource.getUserName();
  }

  @Override
  public Observable<Long> getBindState() {
    return accountDataSource.getUserBindStatus();
  }

  @Override
  public Observable<Boolean> getDangerState() {
    return accountDataSource.isUserMarkDanger();
  }

  @Override
  public Observable<Long> getFreeUserPrompt() {
    return accountDataSource.getFreeUserPrompt();
  }

  @Override
  public Observable<UserExpiration> getUserExpiration() {
    return accountDataSource.getUserExpiration();
  }

  @Override
  public Observable<List<Proxy>> getProxyList(boolean query) {
    // The query flag goes straight to listProxyPings.
    return proxyService.listProxyPings(query);
  }

  @Override
  public Observable<Boolean> refreshLines() {
    return proxyService.refreshLines();
  }

  @Override
  public Observable<Boolean> isRefreshingLines() {
    return proxyService.isRefreshingLines();
  }

  @Override
  public Observable<Boolean> initDeviceCheck() {
    return deviceSecurityService.initCheck();
  }

  @Override
  public void checkDeviceAvailable() {
    // Nothing is returned, so the caller gets no result from this check.
    deviceSecurityService.checkAvailable();
  }

  @Override
  public Observable<Integer> subscribeConnectionState() {
    // Every IntValue posted on the shared bus is read as a connection state, whoever posted it.
    return eventBus.ofType(IntValue.class).map(IntValue::getValue);
  }

  @Override
  public Observable<PaymentResultEvent> subscribePaymentResults() {
    return eventBus.ofType(PaymentResultEvent.class);
  }

  @Override
  public Observable<ProfileUpdateEvent> subscribeProfileUpdates() {
    return eventBus.ofType(ProfileUpdateEvent.class);
  }

  @Override
  public int getConnectionState() {
    return getPreferencesHelper().getConnectionState();
  }

  @Override
  public void saveConnectionState(int state, long startTime) {
    // Two separate writes, the state first and then the start time.
    getPreferencesHelper().setConnectionState(state);
    getPreferencesHelper().setConnectionStartTime(startTime);
  }

  @Override
  public void setLanguage(String language, String appVersion) {
    // Subscribes here, ignores the result and only logs errors, so the caller learns nothing of
    // success or failure.
    environmentManager.setLanguage(language).subscribe(done -> { }, LogUtils::logException);
  }

  @Override
  public void setPurchasePlans(List<PurchasePlan> plans) {
    // The plans go to the app-wide AppDataStore, not to preferences.
    appDataStore.setPurchasePlans(plans);
  }

  @Override
  public void addListener(CommonListener listener) {
    // The listener is registered by calling Andbackend.init each time.
    Andbackend.init(listener);
  }
}
