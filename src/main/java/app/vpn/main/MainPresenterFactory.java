/*
 * Provider that builds the main screen's data-layer object, MainModelImpl, despite the presenter
 * in its name. It keeps fourteen providers; get pulls thirteen of them once each, passes them in a
 * fixed order to the MainModelImpl constructor through newInstance, and then hands the object plus
 * a value from the fourteenth provider to InteractorInjector.inject. Each get call builds a new
 * MainModelImpl, so sharing depends only on how the supplied providers are scoped. create and
 * newInstance are static entry points for building the factory or the object without a provider
 * chain.
 */
package app.vpn.main;

import app.state.AppDataStore;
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
import app.ui.screen.main.MainModelImpl;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class MainPresenterFactory implements Provider<MainModelImpl> {
  /**
   * Each field holds the type in its declaration, not the one its name suggests, e.g.
   * commonProvider supplies the PreferenceStore and downloadProvider the VipTrialRepository.
   */
  private final Provider<PreferenceStore> commonProvider;

  private final Provider<BulletinRepository> sessionProvider;

  private final Provider<StatusService> proxyProvider;

  private final Provider<DeviceSecurityService> vipProvider;

  private final Provider<ProxyService> questionnaireProvider;

  private final Provider<AccountRemoteDataSource> bulletinProvider;

  private final Provider<VersionRepository> userProvider;

  private final Provider<AuxiliaryService> expirationProvider;

  private final Provider<PurchaseService> versionProvider;

  private final Provider<VipTrialRepository> downloadProvider;

  private final Provider<EnvironmentManager> trialProvider;

  private final Provider<AppDataStore> compositeDisposable;

  /**
   * Two EventBus providers are kept: this one feeds the constructor, the next one is used only for
   * the injection after construction.
   */
  private final Provider<EventBus> dispatcherProvider;

  private final Provider<EventBus> membersInjector;

  public MainPresenterFactory(Provider<PreferenceStore> commonProvider,
      Provider<BulletinRepository> sessionProvider, Provider<StatusService> proxyProvider,
      Provider<DeviceSecurityService> vipProvider,
      Provider<ProxyService> questionnaireProvider,
      Provider<AccountRemoteDataSource> bulletinProvider,
      Provider<VersionRepository> userProvider,
      Provider<AuxiliaryService> expirationProvider,
      Provider<PurchaseService> versionProvider,
      Provider<VipTrialRepository> downloadProvider,
      Provider<EnvironmentManager> trialProvider,
      Provider<AppDataStore> compositeDisposable,
      Provider<EventBus> dispatcherProvider,
      Provider<EventBus> membersInjector) {
    this.commonProvider = commonProvider;
    this.sessionProvider = sessionProvider;
    this.proxyProvider = proxyProvider;
    this.vipProvider = vipProvider;
    this.questionnaireProvider = questionnaireProvider;
    this.bulletinProvider = bulletinProvider;
    this.userProvider = userProvider;
    this.expirationProvider = expirationProvider;
    this.versionProvider = versionProvider;
    this.downloadProvider = downloadProvider;
    this.trialProvider = trialProvider;
    this.compositeDisposable = compositeDisposable;
    this.dispatcherProvider = dispatcherProvider;
    this.membersInjector = membersInjector;
  }

  @Override
  public MainModelImpl get() {
    // The thirteen parameter types of newInstance are all distinct, so passing these values out of
    // order here fails to compile.
    MainModelImpl instance = newInstance(
      commonProvider.get(),
      sessionProvider.get(),
      proxyProvider.get(),
      vipProvider.get(),
      questionnaireProvider.get(),
      bulletinProvider.get(),
      userProvider.get(),
      expirationProvider.get(),
      versionProvider.get(),
      downloadProvider.get(),
      trialProvider.get(),
      compositeDisposable.get(),
      dispatcherProvider.get());
    // Injection happens after construction, so the constructor cannot see what InteractorInjector
    // sets; the object is returned only once both steps are done.
    InteractorInjector.inject(instance, membersInjector.get());
    return instance;
  }

  public static MainPresenterFactory create(Provider<PreferenceStore> commonProvider,
      Provider<BulletinRepository> sessionProvider, Provider<StatusService> proxyProvider,
      Provider<DeviceSecurityService> vipProvider,
      Provider<ProxyService> questionnaireProvider,
      Provider<AccountRemoteDataSource> bulletinProvider,
      Provider<VersionRepository> userProvider,
      Provider<AuxiliaryService> expirationProvider,
      Provider<PurchaseService> versionProvider,
      Provider<VipTrialRepository> downloadProvider,
      Provider<EnvironmentManager> trialProvider,
      Provider<AppDataStore> compositeDisposable,
      Provider<EventBus> dispatcherProvider,
      Provider<EventBus> membersInjector) {
    // Equivalent to calling the constructor; the parameter order must stay in step with it.
    return new MainPresenterFactory(commonProvider, sessionProvider, proxyProvider, vipProvider, questionnaireProvider, bulletinProvider, userProvider, expirationProvider, versionProvider, downloadProvider, trialProvider, compositeDisposable, dispatcherProvider, membersInjector);
  }

  public static MainModelImpl newInstance(PreferenceStore common,
      BulletinRepository session, StatusService proxy, DeviceSecurityService vip,
      ProxyService questionnaire, AccountRemoteDataSource bulletin, VersionRepository user,
      AuxiliaryService expiration, PurchaseService version, VipTrialRepository download,
      EnvironmentManager trial, AppDataStore compositeDisposable, EventBus dispatcher) {
    // Builds the object directly with no member injection, unlike get.
    return new MainModelImpl(common, session, proxy, vip, questionnaire, bulletin, user, expiration, version, download, trial, compositeDisposable, dispatcher);
  }
}
