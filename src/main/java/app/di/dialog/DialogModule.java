/*
 * Maps the interface types that the app's screens and dialogs ask for to the concrete classes that
 * implement them, and also supplies three shared helpers: a scheduler provider, a disposable
 * container and the host activity. Dagger keys each binding on a @Provides method's return type
 * and resolves the method's parameter as another dependency. So nearly every method passes its
 * parameter through and returns that concrete object unchanged as its interface. Bindings come in
 * interactor and presenter pairs per feature, and each presenter's type arguments name its view
 * and the interactor interface bound beside it. The activity passed to the constructor is the only
 * state.
 */
package app.di.dialog;

import c.b.a.i.b.bulletins.BulletinInteractor;
import c.b.a.i.b.bulletins.BulletinInteractorContract;
import c.b.a.i.b.bulletins.BulletinPresenter;
import c.b.a.i.b.bulletins.BulletinPresenterContract;
import c.b.a.i.b.bulletins.BulletinView;
import c.b.a.i.b.devices.DeviceInteractor;
import c.b.a.i.b.devices.DeviceInteractorContract;
import c.b.a.i.b.devices.DevicePresenter;
import c.b.a.i.b.devices.DevicePresenterContract;
import c.b.a.i.b.devices.DeviceView;
import app.ui.download.DownloadInteractor;
import app.ui.download.DownloadInteractorContract;
import app.ui.download.DownloadPresenter;
import app.ui.download.DownloadPresenterContract;
import app.ui.download.DownloadView;
import app.ui.faq.FaqInteractor;
import app.ui.faq.FaqInteractorImpl;
import app.ui.faq.FaqPresenter;
import app.ui.faq.FaqPresenterImpl;
import app.ui.faq.FaqView;
import app.ui.feedback.FeedbackInteractor;
import app.ui.feedback.FeedbackInteractorContract;
import app.ui.feedback.FeedbackPresenter;
import app.ui.feedback.FeedbackPresenterContract;
import app.ui.feedback.FeedbackView;
import app.ui.proxy.ProxyInteractor;
import app.ui.proxy.ProxyInteractorImpl;
import app.ui.proxy.ProxyListInteractor;
import app.ui.proxy.ProxyDataSourceImpl;
import app.ui.proxy.ProxyListPresenter;
import app.ui.proxy.ProxyListPresenterImpl;
import app.ui.proxy.ProxyListView;
import app.ui.proxy.ProxyPresenter;
import app.ui.proxy.SwitchProxyPresenter;
import app.ui.proxy.ProxyView;
import app.feature.appshortcut.ShortcutInteractor;
import app.feature.appshortcut.ShortcutInteractorImpl;
import app.feature.appshortcut.ShortcutPresenter;
import app.feature.appshortcut.ShortcutPresenterImpl;
import app.feature.appshortcut.ShortcutView;
import c.b.a.changepassword.ChangePasswordInteractor;
import c.b.a.changepassword.ChangePasswordInteractorImpl;
import c.b.a.changepassword.ChangePasswordPresenter;
import c.b.a.changepassword.ChangePasswordPresenterImpl;
import c.b.a.changepassword.ChangePasswordView;
import app.email.verification.EmailVerificationInteractor;
import app.email.verification.EmailVerificationInteractorImpl;
import app.email.verification.EmailVerificationPresenter;
import app.email.verification.EmailVerificationPresenterImpl;
import app.email.verification.EmailVerificationView;
import app.forgotpassword.ForgotPasswordInteractor;
import app.forgotpassword.ForgotPasswordInteractorImpl;
import app.forgotpassword.ForgotPasswordPresenter;
import app.forgotpassword.ForgotPasswordPresenterContract;
import app.forgotpassword.ForgotPasswordView;
import app.launch.mvp.LaunchInteractor;
import app.launch.mvp.LaunchInteractorImpl;
import app.launch.mvp.LaunchPresenter;
import app.launch.mvp.LaunchPresenterImpl;
import app.launch.mvp.LaunchView;
import app.login.LoginInteractor;
import app.login.LoginInteractorImpl;
import app.login.LoginPresenter;
import app.login.LoginPresenterContract;
import app.login.LoginView;
import app.vpn.main.MainModel;
import app.ui.screen.main.MainModelImpl;
import app.vpn.main.MainPresenter;
import app.vpn.main.MainView;
import app.vpn.main.TrialPresenter;
import c.b.a.network.DsInteractor;
import c.b.a.network.DsInteractorImpl;
import c.b.a.network.DsPresenter;
import c.b.a.network.DsPresenterImpl;
import c.b.a.network.DsView;
import c.b.a.network.NetworkInteractor;
import c.b.a.network.NetworkInteractorImpl;
import c.b.a.network.NetworkPresenter;
import c.b.a.network.NetworkPresenterImpl;
import c.b.a.network.NetworkView;
import app.purchase.payment.PaymentInteractor;
import app.purchase.payment.PaymentInteractorImpl;
import app.purchase.payment.PaymentPresenter;
import app.purchase.payment.PaymentPresenterImpl;
import app.purchase.payment.PaymentView;
import app.settings.SettingsInteractor;
import app.settings.SettingsInteractorImpl;
import app.settings.SettingsPresenter;
import app.settings.SettingsPresenterImpl;
import app.settings.SettingsView;
import app.ui.signup.SignUpInteractor;
import app.ui.signup.SignUpInteractorImpl;
import app.ui.signup.SignUpPresenter;
import app.ui.signup.SignUpPresenterImpl;
import app.ui.signup.SignUpView;
import app.terms.TermsInteractor;
import app.terms.TermsInteractorImpl;
import app.terms.TermsPresenter;
import app.terms.TermsPresenterImpl;
import app.terms.TermsView;
import app.purchase.trial.TrialPromoInteractor;
import app.purchase.trial.TrialPromoInteractorImpl;
import app.purchase.trial.TrialPromoPresenter;
import app.purchase.trial.TrialPromoPresenterImpl;
import app.purchase.trial.TrialPromoView;
import app.ui.version.VersionInteractor;
import app.ui.version.VersionInteractorImpl;
import app.ui.version.VersionPresenter;
import app.ui.version.VersionPresenterImpl;
import app.ui.version.VersionView;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialogInteractor;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialogPresenter;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogInteractor;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogPresenter;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogView;
import com.talreNex.core.ui.dialog.genuine.GenuineBaseDialogPresenter;
import com.talreNex.core.ui.dialog.genuine.GenuineDialogInteractor;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogInteractor;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogPresenter;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogView;
import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogInteractor;
import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogPresenter;
import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogView;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialogInteractor;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialogPresenter;
import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBaseInteractor;
import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBasePresenter;
import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBaseView;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseInteractor;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBasePresenter;
import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogInteractor;
import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogPresenter;
import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogView;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialogInteractor;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialogPresenter;
import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogInteractor;
import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogPresenter;
import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogView;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialogInteractor;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialogPresenter;
import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogInteractor;
import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogPresenter;
import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogView;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialogInteractor;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogView;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogView;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBaseInteractor;
import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBasePresenter;
import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBaseView;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBaseInteractor;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBasePresenter;
import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBaseInteractor;
import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBasePresenter;
import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBaseView;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseInteractor;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBaseView;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBaseView;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBasePresenter;
import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBaseInteractor;
import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBasePresenter;
import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBaseView;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseInteractor;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBasePresenter;
import com.talreNex.core.utils.rx.AppSchedulerProvider;
import com.talreNex.core.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

/**
 * The constructor takes an argument, so Dagger cannot create this module on its own. Whoever
 * builds the component must supply a DialogModule instance, and that instance decides which
 * activity every injection receives.
 */
@Module
public class DialogModule {

  /**
   * Set once in the constructor and never reassigned; provideActivity returns it, and no other
   * method reads it.
   */
  private final androidx.appcompat.app.AppCompatActivity activity;

  public DialogModule(androidx.appcompat.app.AppCompatActivity activity) {
    this.activity = activity;
  }

  /**
   * No scope annotation, so Dagger calls this for every injection that needs a SchedulerProvider,
   * and each requester gets its own AppSchedulerProvider instead of a shared one.
   */
  @Provides
  SchedulerProvider provideUtils() {
    return new AppSchedulerProvider();
  }

  /**
   * Unlike the providers that create new objects, this returns the same activity reference on
   * every call, the one handed to the constructor.
   */
  @Provides
  androidx.appcompat.app.AppCompatActivity provideActivity() {
    return activity;
  }

  /**
   * Unscoped like the scheduler provider: each injection point receives a new, empty
   * CompositeDisposable. Clearing or disposing one requester's container leaves every other
   * requester's untouched.
   */
  @Provides
  io.reactivex.rxjava3.disposables.CompositeDisposable provideDisposables() {
    return new io.reactivex.rxjava3.disposables.CompositeDisposable();
  }

  /**
   * Dagger chooses bindings by return type, not by method name, so names such as this one need not
   * match the type they bind. This method is still referenced by name, because DialogModuleFactory
   * calls provideInteractor directly, so a rename must be carried there too.
   */
  @Provides
  MainModel provideInteractor(MainModelImpl interactor) {
    return interactor;
  }

  /**
   * Injection sites must ask for MainPresenter with exactly MainView and MainModel as type
   * arguments. Dagger treats any other parameterization as a separate key with no binding and
   * fails the build. The object supplied is the TrialPresenter that Dagger builds for that same
   * parameterization.
   */
  @Provides
  MainPresenter<MainView, MainModel> provideInteractorPresenter(TrialPresenter<MainView, MainModel> presenter) {
    return presenter;
  }

  @Provides
  FaqInteractor provideRepository(FaqInteractorImpl repository) {
    return repository;
  }

  /**
   * The presenter key names FaqInteractor as its second type argument, the interface bound just
   * above. If FaqPresenterImpl injects that interface, Dagger routes the request through
   * provideRepository.
   */
  @Provides
  FaqPresenter<FaqView, FaqInteractor> provideRepositoryPresenter(
      FaqPresenterImpl<FaqView, FaqInteractor> presenter) {
    return presenter;
  }

  /**
   * None of the methods here carries a scope annotation, so whether repeated requests for
   * NetworkInteractor share one object depends only on how NetworkInteractorImpl itself is bound.
   */
  @Provides
  NetworkInteractor provideModel(NetworkInteractorImpl model) {
    return model;
  }

  @Provides
  NetworkPresenter<NetworkView, NetworkInteractor> provideModelPresenter(
      NetworkPresenterImpl<NetworkView, NetworkInteractor> presenter) {
    return presenter;
  }

  /**
   * The parameter is named service, but the value is simply the TrialPromoInteractorImpl returned
   * as TrialPromoInteractor; no wrapping or setup happens on the way.
   */
  @Provides
  TrialPromoInteractor provideService(TrialPromoInteractorImpl service) {
    return service;
  }

  @Provides
  TrialPromoPresenter<TrialPromoView, TrialPromoInteractor> provideServicePresenter(
      TrialPromoPresenterImpl<TrialPromoView, TrialPromoInteractor> presenter) {
    return presenter;
  }

  /**
   * Because the parameter is the concrete class, code that injects PaymentInteractorImpl directly
   * works without this method; only requests for the PaymentInteractor interface pass through
   * here.
   */
  @Provides
  PaymentInteractor provideManager(PaymentInteractorImpl manager) {
    return manager;
  }

  @Provides
  PaymentPresenter<PaymentView, PaymentInteractor> providePaymentPresenter(
      PaymentPresenterImpl<PaymentView, PaymentInteractor> presenter) {
    return presenter;
  }

  @Provides
  IQuestionnaireBaseInteractor provideQuestionnaireBaseInteractor(
      QuestionnaireBaseInteractor interactor) {
    return interactor;
  }

  /**
   * Both type arguments are questionnaire interfaces, so the presenter key lines up with the
   * interactor interface bound just above rather than with its implementation class.
   */
  @Provides
  IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> provideQuestionnaireBasePresenter(
      QuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> presenter) {
    return presenter;
  }

  /**
   * The interface and its Impl class share the email verification package; the parameter name does
   * not affect which object is injected.
   */
  @Provides
  EmailVerificationInteractor provideEmailVerificationInteractor(EmailVerificationInteractorImpl helper) {
    return helper;
  }

  @Provides
  EmailVerificationPresenter<EmailVerificationView, EmailVerificationInteractor> provideEmailVerificationPresenter(
      EmailVerificationPresenterImpl<EmailVerificationView, EmailVerificationInteractor> presenter) {
    return presenter;
  }

  /**
   * The parameter is named tracker, but it is only the TermsInteractorImpl that Dagger builds,
   * returned unchanged as TermsInteractor.
   */
  @Provides
  TermsInteractor provideTermsInteractor(TermsInteractorImpl tracker) {
    return tracker;
  }

  @Provides
  TermsPresenter<TermsView, TermsInteractor> provideTermsPresenter(
      TermsPresenterImpl<TermsView, TermsInteractor> presenter) {
    return presenter;
  }

  /**
   * Service agreement bindings follow the I-prefixed scheme used by the base dialog classes: the
   * interface carries the prefix, and the class with the bare name is what gets injected.
   */
  @Provides
  IServiceAgreementBaseDialogInteractor provideServiceAgreementBaseDialogInteractor(
      ServiceAgreementBaseDialogInteractor interactor) {
    return interactor;
  }

  @Provides
  IServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> provideServiceAgreementBaseDialogPresenter(
      ServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> presenter) {
    return presenter;
  }

  /**
   * The settings presenter's second type argument is SettingsInteractor, so its key matches the
   * interface bound here, not SettingsInteractorImpl.
   */
  @Provides
  SettingsInteractor provideStore(SettingsInteractorImpl store) {
    return store;
  }

  @Provides
  SettingsPresenter<SettingsView, SettingsInteractor> provideStorePresenter(
      SettingsPresenterImpl<SettingsView, SettingsInteractor> presenter) {
    return presenter;
  }

  /**
   * LaunchInteractor resolves to LaunchInteractorImpl; the launch presenter just below names this
   * interface as its interactor type argument.
   */
  @Provides
  LaunchInteractor provideSession(LaunchInteractorImpl session) {
    return session;
  }

  @Provides
  LaunchPresenter<LaunchView, LaunchInteractor> provideSessionPresenter(
      LaunchPresenterImpl<LaunchView, LaunchInteractor> presenter) {
    return presenter;
  }

  @Provides
  ProxyInteractor provideProcessor(ProxyInteractorImpl processor) {
    return processor;
  }

  /**
   * ProxyPresenter requests receive a SwitchProxyPresenter, a class that does not follow the Impl
   * naming of its neighbours. Swapping the implementation means changing only this parameter type.
   */
  @Provides
  ProxyPresenter<ProxyView, ProxyInteractor> provideProcessorPresenter(
      SwitchProxyPresenter<ProxyView, ProxyInteractor> presenter) {
    return presenter;
  }

  /**
   * Declaration order does not matter to Dagger, so interactor and presenter methods of different
   * features can interleave, as they do from here on. Pairs are matched by type, not by position.
   */
  @Provides
  ISystemCalibrationBaseDialogInteractor provideSystemCalibrationBaseDialogInteractor(
      SystemCalibrationBaseDialogInteractor interactor) {
    return interactor;
  }

  /**
   * Here the naming is reversed: the Contract type is the interface requested, and the plain
   * DeviceInteractor class supplies it. The same holds for the bulletin, download and feedback
   * bindings, and for the forgot password and login presenters.
   */
  @Provides
  DeviceInteractorContract provideAdapter(DeviceInteractor adapter) {
    return adapter;
  }

  @Provides
  ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> provideSystemCalibrationBaseDialogPresenter(
      SystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> presenter) {
    return presenter;
  }

  /**
   * The presenter key uses DeviceInteractorContract as its interactor argument, matching the
   * interface bound by provideAdapter.
   */
  @Provides
  DevicePresenterContract<DeviceView, DeviceInteractorContract> provideAdapterPresenter(
      DevicePresenter<DeviceView, DeviceInteractorContract> presenter) {
    return presenter;
  }

  @Provides
  DsInteractor provideLoader(DsInteractorImpl loader) {
    return loader;
  }

  @Provides
  DsPresenter<DsView, DsInteractor> provideLoaderPresenter(
      DsPresenterImpl<DsView, DsInteractor> presenter) {
    return presenter;
  }

  /**
   * ProxyListInteractor is supplied by ProxyDataSourceImpl, a class not named after the interface;
   * the list presenter below names this interface as its second type argument.
   */
  @Provides
  ProxyListInteractor provideController(ProxyDataSourceImpl controller) {
    return controller;
  }

  /**
   * Version and proxy list bindings interleave here. VersionInteractor resolves to
   * VersionInteractorImpl, and the version presenter below names it as its interactor argument.
   */
  @Provides
  VersionInteractor provideFetcher(VersionInteractorImpl fetcher) {
    return fetcher;
  }

  @Provides
  ProxyListPresenter<ProxyListView, ProxyListInteractor> provideControllerPresenter(
      ProxyListPresenterImpl<ProxyListView, ProxyListInteractor> presenter) {
    return presenter;
  }

  @Provides
  VersionPresenter<VersionView, VersionInteractor> provideFetcherPresenter(
      VersionPresenterImpl<VersionView, VersionInteractor> presenter) {
    return presenter;
  }

  @Provides
  IBulletinBaseDialogInteractor provideBulletinBaseDialogInteractor(
      BulletinBaseDialogInteractor interactor) {
    return interactor;
  }

  @Provides
  IUpgradeDownloadBaseInteractor provideUpgradeDownloadBaseInteractor(
      UpgradeDownloadBaseInteractor interactor) {
    return interactor;
  }

  @Provides
  IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> provideBulletinBaseDialogPresenter(
      BulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> presenter) {
    return presenter;
  }

  @Provides
  IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> provideUpgradeDownloadBasePresenter(
      UpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> presenter) {
    return presenter;
  }

  /**
   * This bulletin binding is separate from the IBulletinBaseDialogInteractor one above. The two
   * use different types from different packages, so both can coexist without a duplicate binding.
   */
  @Provides
  BulletinInteractorContract provideWorker(BulletinInteractor worker) {
    return worker;
  }

  @Provides
  IUpgradeProVersionBaseDialogInteractor provideUpgradeProVersionBaseDialogInteractor(
      UpgradeProVersionBaseDialogInteractor interactor) {
    return interactor;
  }

  @Provides
  BulletinPresenterContract<BulletinView, BulletinInteractorContract> provideWorkerPresenter(
      BulletinPresenter<BulletinView, BulletinInteractorContract> presenter) {
    return presenter;
  }

  @Provides
  IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> provideUpgradeProVersionBaseDialogPresenter(
      UpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> presenter) {
    return presenter;
  }

  /**
   * The change password classes come from their own package. Their interface and Impl naming
   * matches the login and sign up interactor bindings.
   */
  @Provides
  ChangePasswordInteractor provideChangePasswordInteractor(ChangePasswordInteractorImpl receiver) {
    return receiver;
  }

  @Provides
  IUserDisableBaseDialogInteractor provideUserDisableBaseDialogInteractor(
      UserDisableBaseDialogInteractor interactor) {
    return interactor;
  }

  @Provides
  ChangePasswordPresenter<ChangePasswordView, ChangePasswordInteractor> provideChangePasswordPresenter(
      ChangePasswordPresenterImpl<ChangePasswordView, ChangePasswordInteractor> presenter) {
    return presenter;
  }

  @Provides
  IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> provideUserDisableBaseDialogPresenter(
      UserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> presenter) {
    return presenter;
  }

  @Provides
  IUserGuideCompleteBaseInteractor provideUserGuideCompleteBaseInteractor(
      UserGuideCompleteBaseInteractor interactor) {
    return interactor;
  }

  /**
   * Download bindings use the Contract naming described for devices; the presenter key below pairs
   * DownloadView with DownloadInteractorContract.
   */
  @Provides
  DownloadInteractorContract provideNotifier(DownloadInteractor notifier) {
    return notifier;
  }

  @Provides
  IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> provideUserGuideCompleteBasePresenter(
      UserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> presenter) {
    return presenter;
  }

  @Provides
  DownloadPresenterContract<DownloadView, DownloadInteractorContract> provideNotifierPresenter(
      DownloadPresenter<DownloadView, DownloadInteractorContract> presenter) {
    return presenter;
  }

  @Provides
  IUserGuideBaseDialogInteractor provideUserGuideBaseDialogInteractor(
      UserGuideBaseDialogInteractor interactor) {
    return interactor;
  }

  @Provides
  FeedbackInteractorContract provideCounter(FeedbackInteractor counter) {
    return counter;
  }

  @Provides
  IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> provideUserGuideBaseDialogPresenter(
      UserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> presenter) {
    return presenter;
  }

  @Provides
  FeedbackPresenterContract<FeedbackView, FeedbackInteractorContract> provideCounterPresenter(
      FeedbackPresenter<FeedbackView, FeedbackInteractorContract> presenter) {
    return presenter;
  }

  /**
   * Sign up and forgot password pairs are interleaved. ForgotPasswordInteractor keeps the Impl
   * naming, while its presenter, two methods down, uses the Contract naming.
   */
  @Provides
  SignUpInteractor provideSignUpInteractor(SignUpInteractorImpl monitor) {
    return monitor;
  }

  @Provides
  ForgotPasswordInteractor provideForgotPasswordInteractor(ForgotPasswordInteractorImpl timer) {
    return timer;
  }

  @Provides
  SignUpPresenter<SignUpView, SignUpInteractor> provideSignUpPresenter(
      SignUpPresenterImpl<SignUpView, SignUpInteractor> presenter) {
    return presenter;
  }

  @Provides
  ForgotPasswordPresenterContract<ForgotPasswordView, ForgotPasswordInteractor> provideForgotPasswordPresenter(
      ForgotPasswordPresenter<ForgotPasswordView, ForgotPasswordInteractor> presenter) {
    return presenter;
  }

  /**
   * The VIP trial activate pair interleaves with the genuine dialog bindings that follow, and the
   * two features share no types.
   */
  @Provides
  IVipTrialActivateBaseInteractor provideVipTrialActivateBaseInteractor(
      VipTrialActivateBaseInteractor interactor) {
    return interactor;
  }

  @Provides
  IGenuineBaseDialogInteractor provideGenuineBaseDialogInteractor(
      GenuineDialogInteractor interactor) {
    return interactor;
  }

  @Provides
  IVipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> provideVipTrialActivateBasePresenter(
      VipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> presenter) {
    return presenter;
  }

  @Provides
  IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> provideGenuineBaseDialogPresenter(
      GenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> presenter) {
    return presenter;
  }

  /**
   * The VIP trial expired and shortcut pairs interleave; each presenter still takes the interactor
   * interface bound for its own feature.
   */
  @Provides
  IVipTrialExpiredBaseInteractor provideVipTrialExpiredBaseInteractor(
      VipTrialExpiredBaseInteractor interactor) {
    return interactor;
  }

  /**
   * ShortcutInteractor requests resolve to ShortcutInteractorImpl; the dialogState parameter name
   * has no effect on the binding.
   */
  @Provides
  ShortcutInteractor provideDialogState(ShortcutInteractorImpl dialogState) {
    return dialogState;
  }

  @Provides
  IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> provideVipTrialExpiredBasePresenter(
      VipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> presenter) {
    return presenter;
  }

  @Provides
  ShortcutPresenter<ShortcutView, ShortcutInteractor> provideDialogStatePresenter(
      ShortcutPresenterImpl<ShortcutView, ShortcutInteractor> presenter) {
    return presenter;
  }

  @Provides
  IWelcomeGiftBaseInteractor provideWelcomeGiftBaseInteractor(
      WelcomeGiftBaseInteractor interactor) {
    return interactor;
  }

  /**
   * In the loading dialog bindings, as in every base dialog pair here, the presenter key lists the
   * view interface first and the interactor interface second.
   */
  @Provides
  ILoadingBaseDialogInteractor provideLoadingBaseDialogInteractor(
      LoadingBaseDialogInteractor interactor) {
    return interactor;
  }

  @Provides
  IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> provideWelcomeGiftBasePresenter(
      WelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> presenter) {
    return presenter;
  }

  @Provides
  ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> provideLoadingBaseDialogPresenter(
      LoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> presenter) {
    return presenter;
  }

  /**
   * In the last pair, LoginInteractor keeps the Impl naming, while the presenter binding below
   * maps LoginPresenterContract to the plain LoginPresenter class.
   */
  @Provides
  LoginInteractor provideHolder(LoginInteractorImpl holder) {
    return holder;
  }

  @Provides
  LoginPresenterContract<LoginView, LoginInteractor> provideHolderPresenter(
      LoginPresenter<LoginView, LoginInteractor> presenter) {
    return presenter;
  }
}
