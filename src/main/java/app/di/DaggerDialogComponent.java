/*
 * Builds the presenters, interactors and shared app objects that the app's activities, fragments
 * and dialogs need, and sets them into each screen through the inject overloads. A component is
 * made only through Builder, which needs a DialogModule and an AppComponent; the constructor
 * stores both and calls initialize, which creates the provider graph once. Interactors, and the
 * main and launch presenters, sit behind DoubleCheck, so one component hands out one instance of
 * each. Every other presenter is built anew on each inject call by a newX method and passed
 * through a DialogModule provide method. App-wide objects such as the preference stores, event
 * bus, handler and context are read from the AppComponent on each use, and a null from it raises
 * NullPointerException with a fixed message.
 */
package app.di;

import android.content.Context;

import app.state.AppDataStore;
import app.backend.VipTrialRepository;
import app.backend.VipTrialRepositoryFactory;
import app.backend.StatusServiceProvider;
import app.backend.EnvironmentManager;
import app.backend.EnvironmentManagerProvider;
import app.backend.AccountManagerFactory;
import app.backend.PaymentServiceProvider;
import app.backend.ProxyServiceProvider;
import app.backend.FeedbackServiceProvider;
import app.backend.AccountRemoteDataSourceFactory;
import app.backend.DeviceSecurityServiceProvider;
import app.backend.AuthRemoteDataSourceFactory;
import app.backend.BulletinRepositoryProvider;
import app.backend.AuxiliaryServiceProvider;
import app.backend.VersionRepository;
import app.backend.VersionRepositoryFactory;
import app.preferences.PreferenceStore;
import app.di.dialog.DialogModule;
import app.di.dialog.ServiceFactory;
import app.di.dialog.DialogStateProviderFactory;
import app.di.dialog.AppCompatProvider;
import app.di.dialog.BulletinInteractorProvider;
import app.di.dialog.BulletinPresenterProvider;
import app.di.dialog.ModelRepoFactory;
import app.di.dialog.ControllerFactory;
import app.di.dialog.ControllerProvider;
import app.di.dialog.QueueProvider;
import app.di.dialog.ProcessorFactory;
import app.di.dialog.InteractorProvider;
import app.di.dialog.DisposablesFactory;
import app.di.dialog.ConnectionProvider;
import app.di.dialog.CacheProvider;
import app.di.dialog.GenuineInteractorFactory;
import app.di.dialog.GenuineBasePresenterFactory;
import app.di.dialog.RepositoryProvider;
import app.di.dialog.DataSourceProvider;
import app.di.dialog.DialogModuleFactory;
import app.di.dialog.StateMachineProvider;
import app.di.dialog.SignUpInteractorFactory;
import app.di.dialog.SignUpPresenterFactory;
import app.di.dialog.LoadingInteractorFactory;
import app.di.dialog.LoadingPresenterFactory;
import app.di.dialog.FeedbackInteractorFactory;
import app.di.dialog.FeedbackPresenterFactory;
import app.di.dialog.ProcessorProvider;
import app.di.dialog.PipelineProvider;
import app.di.dialog.DownloadInteractorFactory;
import app.di.dialog.DownloadPresenterFactory;
import app.di.dialog.ChangePasswordInteractorFactory;
import app.di.dialog.ChangePasswordPresenterFactory;
import app.di.dialog.StoreFactory;
import app.di.dialog.TaskPresenterFactory;
import app.di.dialog.EmailVerificationInteractorFactory;
import app.di.dialog.EmailVerificationPresenterFactory;
import app.di.dialog.ManagerProvider;
import app.di.dialog.ConfigProvider;
import app.di.dialog.TransformerProvider;
import app.di.dialog.PaymentPresenterFactory;
import app.di.dialog.QuestionnaireInteractorFactory;
import app.di.dialog.QuestionnairePresenterFactory;
import app.di.dialog.ChannelProvider;
import app.di.dialog.StreamProvider;
import app.di.dialog.SessionProvider;
import app.di.dialog.EmitterProvider;
import app.di.dialog.UtilsFactory;
import app.di.dialog.ModelProvider;
import app.di.dialog.RequestHandlerProvider;
import app.di.dialog.ServiceAgreementInteractorFactory;
import app.di.dialog.ServiceAgreementPresenterFactory;
import app.di.dialog.TermsInteractorFactory;
import app.di.dialog.TermsPresenterFactory;
import app.di.dialog.StatusFactory;
import app.di.dialog.BasePresenterFactory;
import app.di.dialog.SystemCalibrationInteractorFactory;
import app.di.dialog.SystemCalibrationBasePresenterProvider;
import app.di.dialog.ForgotPasswordInteractorFactory;
import app.di.dialog.ForgotPasswordPresenterFactory;
import app.di.dialog.UpgradeDownloadInteractorProvider;
import app.di.dialog.UpgradeDownloadPresenterProvider;
import app.di.dialog.UpgradeProVersionInteractorProvider;
import app.di.dialog.UpgradeProVersionPresenterProvider;
import app.di.dialog.UserDisableInteractorFactory;
import app.di.dialog.UserDisablePresenterFactory;
import app.di.dialog.UserGuideCompleteInteractorFactory;
import app.di.dialog.UserGuideCompletePresenterFactory;
import app.di.dialog.UserGuideInteractorFactory;
import app.di.dialog.UserGuidePresenterFactory;
import app.di.dialog.VipTrialInteractorFactory;
import app.di.dialog.VipTrialPresenterFactory;
import app.di.dialog.VipTrialExpiredInteractorFactory;
import app.di.dialog.VipTrialExpiredPresenterFactory;
import app.di.dialog.WelcomeGiftInteractorFactory;
import app.di.dialog.WelcomeGiftPresenterFactory;
import c.b.a.events.EventBus;
import app.login.BaseLoginActivity;
import app.login.LoginActivityMembersInjector;
import app.login.LoginInteractorImpl;
import app.login.LoginInteractorImplFactory;
import app.login.LoginPresenter;
import app.login.LoginPresenterFactory;
import app.login.LoginInteractor;
import app.login.LoginPresenterContract;
import app.login.LoginView;
import app.launch.mvp.LaunchActivity;
import app.launch.mvp.LaunchActivity_MembersInjector;
import app.launch.mvp.LaunchInteractorImpl;
import app.launch.mvp.LaunchInteractorImpl_Factory;
import app.launch.mvp.LaunchPresenterImpl;
import app.launch.mvp.LaunchPresenterImpl_Factory;
import app.launch.mvp.LaunchInteractor;
import app.launch.mvp.LaunchPresenter;
import app.launch.mvp.LaunchView;
import app.ui.version.VersionActivity;
import app.ui.version.VersionActivity_MembersInjector;
import app.ui.version.VersionInteractorImpl;
import app.ui.version.VersionInteractorImpl_Factory;
import app.ui.version.VersionPresenterImpl;
import app.ui.version.VersionPresenterImpl_Factory;
import app.ui.version.VersionInteractor;
import app.ui.version.VersionPresenter;
import app.ui.version.VersionView;
import app.settings.SettingsActivity;
import app.settings.SettingsActivityMembersInjector;
import app.settings.SettingsInteractorImpl;
import app.settings.SettingsInteractorFactory;
import app.settings.SettingsPresenterImpl;
import app.settings.SettingsPresenterFactory;
import app.settings.SettingsInteractor;
import app.settings.SettingsPresenter;
import app.settings.SettingsView;
import app.vpn.main.MainBaseActivity;
import app.vpn.main.MainBaseActivity_MembersInjector;
import app.ui.screen.main.MainModelImpl;
import app.vpn.main.MainPresenterFactory;
import app.vpn.main.TrialPresenter;
import app.vpn.main.ServicePresenterFactory;
import app.vpn.main.MainModel;
import app.vpn.main.MainPresenter;
import app.vpn.main.MainView;
import app.ui.signup.SignUpInteractor;
import app.ui.signup.SignUpPresenter;
import app.ui.signup.SignUpView;
import app.ui.signup.SignUpActivity;
import app.ui.signup.SignUpActivity_MembersInjector;
import app.ui.signup.SignUpInteractorImpl;
import app.ui.signup.SignUpInteractorImpl_Factory;
import app.ui.signup.SignUpPresenterImpl;
import app.ui.signup.SignUpPresenterImpl_Factory;
import c.b.a.changepassword.ChangePasswordInteractor;
import c.b.a.changepassword.ChangePasswordPresenter;
import c.b.a.changepassword.ChangePasswordView;
import c.b.a.changepassword.ChangePasswordActivityBase;
import c.b.a.changepassword.ChangePasswordActivity_MembersInjector;
import c.b.a.changepassword.ChangePasswordInteractorImpl;
import app.di.dialog.ChangePasswordInteractorFactory;
import c.b.a.changepassword.ChangePasswordPresenterImpl;
import c.b.a.changepassword.ChangePasswordPresenterImplFactory;
import app.email.verification.EmailVerificationInteractor;
import app.email.verification.EmailVerificationPresenter;
import app.email.verification.EmailVerificationView;
import app.email.verification.EmailVerificationActivity;
import app.email.verification.EmailVerificationActivityMembersInjector;
import app.email.verification.EmailVerificationInteractorImpl;
import app.di.dialog.EmailVerificationInteractorFactory;
import app.email.verification.EmailVerificationPresenterImpl;
import app.di.dialog.EmailVerificationPresenterFactory;
import app.purchase.payment.PaymentInteractor;
import app.purchase.payment.PaymentPresenter;
import app.purchase.payment.PaymentView;
import app.purchase.payment.PaymentActivity;
import app.purchase.payment.PaymentActivityMembersInjector;
import app.purchase.payment.PaymentInteractorImpl;
import app.purchase.payment.PaymentInteractorImpl_Factory;
import app.purchase.payment.PaymentPresenterImpl;
import app.purchase.payment.PaymentPresenterImpl_Factory;
import c.b.a.network.NetworkActivity;
import c.b.a.network.NetworkActivity_MembersInjector;
import c.b.a.network.NetworkInteractorImpl;
import c.b.a.network.NetworkInteractorFactory;
import c.b.a.network.NetworkPresenterImpl;
import c.b.a.network.NetworkPresenterImplFactory;
import c.b.a.network.NetworkInteractor;
import c.b.a.network.NetworkPresenter;
import c.b.a.network.NetworkView;
import c.b.a.network.DsInteractor;
import c.b.a.network.DsPresenter;
import c.b.a.network.DsView;
import c.b.a.network.DsActivity;
import c.b.a.network.DsActivity_MembersInjector;
import c.b.a.network.DsInteractorImpl;
import c.b.a.network.DsInteractorFactory;
import c.b.a.network.DsPresenterImpl;
import c.b.a.network.DsPresenterImplFactory;
import app.purchase.trial.TrialPromoInteractor;
import app.purchase.trial.TrialPromoPresenter;
import app.purchase.trial.TrialPromoView;
import app.purchase.trial.TrialPromoActivity;
import app.purchase.trial.TrialPromoActivityMembersInjector;
import app.purchase.trial.TrialPromoInteractorImpl;
import app.purchase.trial.TrialPromoInteractorImpl_Factory;
import app.purchase.trial.TrialPromoPresenterImpl;
import app.purchase.trial.TrialPromoPresenterImpl_Factory;
import app.terms.TermsInteractor;
import app.terms.TermsPresenter;
import app.terms.TermsView;
import app.terms.TermsActivity;
import app.terms.TermsActivityMembersInjector;
import app.terms.TermsInteractorImpl;
import app.di.dialog.TermsInteractorFactory;
import app.terms.TermsPresenterImpl;
import app.di.dialog.TermsPresenterFactory;
import app.forgotpassword.ForgotPasswordInteractor;
import app.forgotpassword.ForgotPasswordPresenterContract;
import app.forgotpassword.ForgotPasswordView;
import app.forgotpassword.BaseForgotPasswordActivity;
import app.forgotpassword.ForgotPasswordActivityMembersInjector;
import app.forgotpassword.ForgotPasswordInteractorImpl;
import app.forgotpassword.ForgotPasswordInteractorImplFactory;
import app.forgotpassword.ForgotPasswordPresenter;
import app.di.dialog.ForgotPasswordPresenterFactory;
import app.ui.faq.FaqFragment;
import app.ui.faq.FaqFragment_MembersInjector;
import app.ui.faq.FaqInteractorImpl;
import app.ui.faq.FaqInteractorImpl_Factory;
import app.ui.faq.FaqPresenterImpl;
import app.ui.faq.FaqPresenterImpl_Factory;
import app.ui.faq.FaqInteractor;
import app.ui.faq.FaqPresenter;
import app.ui.faq.FaqView;
import app.ui.feedback.FeedbackInteractorContract;
import app.ui.feedback.FeedbackPresenterContract;
import app.ui.feedback.FeedbackView;
import app.ui.feedback.BaseFeedbackFragment;
import app.ui.feedback.BaseFeedbackFragment_MembersInjector;
import app.ui.feedback.FeedbackInteractor;
import app.ui.feedback.FeedbackInteractor_Factory;
import app.ui.feedback.FeedbackPresenter;
import app.ui.feedback.FeedbackPresenter_Factory;
import c.b.a.i.b.bulletins.BulletinInteractorContract;
import c.b.a.i.b.bulletins.BulletinPresenterContract;
import c.b.a.i.b.bulletins.BulletinView;
import c.b.a.i.b.bulletins.BaseBulletinFragment;
import c.b.a.i.b.bulletins.BulletinFragment_MembersInjector;
import c.b.a.i.b.bulletins.BulletinInteractor;
import c.b.a.i.b.bulletins.BulletinInteractor_Factory;
import c.b.a.i.b.bulletins.BulletinPresenter;
import c.b.a.i.b.bulletins.BulletinPresenter_Factory;
import app.ui.download.DownloadInteractorContract;
import app.ui.download.DownloadPresenterContract;
import app.ui.download.DownloadView;
import app.ui.download.BaseDownloadFragment;
import app.ui.download.BaseDownloadFragment_MembersInjector;
import app.ui.download.DownloadInteractor;
import app.ui.download.DownloadInteractor_Factory;
import app.ui.download.DownloadPresenter;
import app.ui.download.DownloadPresenter_Factory;
import c.b.a.i.b.devices.DeviceInteractorContract;
import c.b.a.i.b.devices.DevicePresenterContract;
import c.b.a.i.b.devices.DeviceView;
import c.b.a.i.b.devices.DeviceFragment;
import c.b.a.i.b.devices.DeviceFragment_MembersInjector;
import c.b.a.i.b.devices.TrialFragment;
import c.b.a.i.b.devices.TrialFragment_MembersInjector;
import c.b.a.i.b.devices.DeviceInteractor;
import c.b.a.i.b.devices.DeviceInteractor_Factory;
import c.b.a.i.b.devices.DevicePresenter;
import c.b.a.i.b.devices.DevicePresenter_Factory;
import app.feature.appshortcut.ShortcutInteractor;
import app.feature.appshortcut.ShortcutPresenter;
import app.feature.appshortcut.ShortcutView;
import app.feature.appshortcut.ShortcutFragment;
import app.feature.appshortcut.ShortcutFragment_MembersInjector;
import app.feature.appshortcut.ShortcutInteractorImpl;
import app.feature.appshortcut.ShortcutInteractorImpl_Factory;
import app.feature.appshortcut.ShortcutPresenterImpl;
import app.feature.appshortcut.ShortcutPresenterImpl_Factory;
import app.ui.proxy.ProxyInteractor;
import app.ui.proxy.ProxyPresenter;
import app.ui.proxy.ProxyView;
import app.ui.proxy.ProxyListInteractor;
import app.ui.proxy.ProxyListPresenter;
import app.ui.proxy.ProxyListView;
import app.ui.proxy.ProxyFragment;
import app.ui.proxy.ProxyFragment_MembersInjector;
import app.ui.proxy.ProxyInteractorImpl;
import app.ui.proxy.ProxyInteractorImpl_Factory;
import app.ui.proxy.SwitchProxyPresenter;
import app.ui.proxy.SwitchProxyPresenterFactory;
import app.ui.proxy.BaseFragment;
import app.ui.proxy.SwitchProxyFragmentMembersInjector;
import app.ui.proxy.ProxyDataSourceImpl;
import app.ui.proxy.ProxyPresenterImpl_Factory;
import app.ui.proxy.ProxyListPresenterImpl;
import app.ui.proxy.ProxyListPresenterImpl_Factory;

import com.talreNex.core.ui.dialog.account.AccountChoiceBaseDialog;
import com.talreNex.core.ui.dialog.answer.AnswerBaseDialog;
import com.talreNex.core.ui.dialog.answer.AnswerBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialog;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialogInteractor;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialogInteractor_Factory;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialogPresenter;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialogPresenter_Factory;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogInteractor;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogPresenter;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogView;
import com.talreNex.core.ui.dialog.freeUser.FreeUserUpgradeTipBaseDialog;
import com.talreNex.core.ui.dialog.freeUser.FreeUserUpgradeTipBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.genuine.GenuineBaseDialog;
import com.talreNex.core.ui.dialog.genuine.GenuineBaseDialogPresenter;
import com.talreNex.core.ui.dialog.genuine.GenuineBaseDialogPresenter_Factory;
import com.talreNex.core.ui.dialog.genuine.GenuineBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.genuine.GenuineDialogInteractor;
import com.talreNex.core.ui.dialog.genuine.GenuineDialogInteractor_Factory;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogInteractor;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogPresenter;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogView;
import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogInteractor;
import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogPresenter;
import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogView;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialog;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialogInteractor;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialogInteractor_Factory;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialogPresenter;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialogPresenter_Factory;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.notification.FreeUserNoticeBaseDialog;
import com.talreNex.core.ui.dialog.notification.FreeUserNoticeBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.notification.PurchaseTipBaseDialog;
import com.talreNex.core.ui.dialog.notification.PurchaseTipBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.notification.RiskyBaseDialog;
import com.talreNex.core.ui.dialog.notification.RiskyBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.notification.SystemTimeCalibrationTutorialBaseDialog;
import com.talreNex.core.ui.dialog.notification.SystemTimeCalibrationTutorialBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.proxy.ProxyModeBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBaseInteractor;
import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBasePresenter;
import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBaseView;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseInteractor;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseInteractor_Factory;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBasePresenter;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBasePresenter_Factory;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireDiscountTipBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireDiscountTipBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireSubmitResultBaseDialog;
import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogInteractor;
import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogPresenter;
import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogView;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialog;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialogInteractor;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialogInteractor_Factory;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialogPresenter;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialogPresenter_Factory;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogInteractor;
import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogPresenter;
import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogView;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialog;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialogInteractor;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialogInteractor_Factory;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialogPresenter;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialogPresenter_Factory;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.systemCalibrationFailed.SystemCalibrationFailedBaseDialog;
import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogInteractor;
import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogPresenter;
import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogView;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialog;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialogInteractor;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialogInteractor_Factory;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialogPresenter;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialogPresenter_Factory;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogView;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialog;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialogInteractor_Factory;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialogPresenter_Factory;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogView;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialog;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialogInteractor_Factory;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialogPresenter_Factory;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBaseInteractor;
import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBasePresenter;
import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBaseView;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBaseDialog;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBaseInteractor;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBaseInteractor_Factory;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBasePresenter;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBasePresenter_Factory;
import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBaseInteractor;
import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBasePresenter;
import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBaseView;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseDialog;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseInteractor;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseInteractor_Factory;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBasePresenter;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBasePresenter_Factory;
import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBaseView;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseInteractor_Factory;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBasePresenter_Factory;
import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBaseView;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseInteractor_Factory;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBasePresenter_Factory;
import com.talreNex.core.ui.dialog.vipTrialInformation.VipTrialInformationBaseDialog;
import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBaseInteractor;
import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBasePresenter;
import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBaseView;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseDialog;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseDialog_MembersInjector;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseInteractor;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseInteractor_Factory;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBasePresenter;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBasePresenter_Factory;
import com.talreNex.core.utils.rx.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance holds one provider graph. Interactors and the main and launch presenters are
 * memoized per instance, so screens injected by the same component share them, while a newly built
 * component starts with fresh ones. Callers can obtain an instance only through builder(), because
 * the constructor is private.
 */
public final class DaggerDialogComponent implements DialogComponent {
    /**
     * AppCompatActivity supplied by the dialog module through AppCompatProvider. It is not
     * memoized, but its only consumer here is the payment interactor factory, and that interactor
     * is memoized, so it is read once per component.
     */
    private Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    /**
     * Memoized BulletinInteractorContract built from messageInteractorProvider.
     * newMessagePresenter reads it, so every bulletin fragment presenter from one component shares
     * this interactor.
     */
    private Provider<BulletinInteractorContract> provideMessageInteractorProvider;
    /**
     * Raw PaymentInteractorImpl factory, assigned in initialize as the input of the module binding
     * behind providePurchaseInteractorProvider. Code that needs the payment interactor reads the
     * memoized field, not this one.
     */
    private Provider<PaymentInteractorImpl> purchaseInteractorProvider;
    /**
     * Raw FaqInteractorImpl factory built from the preference store and the event bus; it feeds
     * the memoized provideHelpInteractorProvider.
     */
    private Provider<FaqInteractorImpl> helpInteractorProvider;
    /**
     * Memoized PaymentInteractor. newPurchasePresenter reads it, so all payment presenters built
     * by one component share one interactor.
     */
    private Provider<PaymentInteractor> providePurchaseInteractorProvider;
    /**
     * Memoized FaqInteractor read by newHelpPresenter, one instance per component.
     */
    private Provider<FaqInteractor> provideHelpInteractorProvider;
    /**
     * Raw ForgotPasswordInteractorImpl factory taking the preference store, the auth remote data
     * source singleton and the event bus; it feeds provideTipInteractorProvider.
     */
    private Provider<ForgotPasswordInteractorImpl> tipInteractorProvider;
    /**
     * Raw FeedbackInteractor factory that also takes the feedback service provider; it feeds
     * provideLocationInteractorProvider.
     */
    private Provider<FeedbackInteractor> locationInteractorProvider;
    /**
     * Memoized ForgotPasswordInteractor read by newTipPresenter.
     */
    private Provider<ForgotPasswordInteractor> provideTipInteractorProvider;
    /**
     * Memoized FeedbackInteractorContract read by newLocationPresenter, shared by all feedback
     * fragments injected by this component.
     */
    private Provider<FeedbackInteractorContract> provideLocationInteractorProvider;
    /**
     * Raw TermsInteractorImpl factory; it needs only the preference store and the event bus.
     */
    private Provider<TermsInteractorImpl> shareInteractorProvider;
    /**
     * Raw ShortcutInteractorImpl factory. It receives the proxy service and the event bus
     * provider, the latter in two separate parameter slots.
     */
    private Provider<ShortcutInteractorImpl> speedInteractorProvider;
    /**
     * Memoized TermsInteractor read by newSharePresenter.
     */
    private Provider<TermsInteractor> provideShareInteractorProvider;
    /**
     * Memoized ShortcutInteractor read by newSpeedPresenter.
     */
    private Provider<ShortcutInteractor> provideSpeedInteractorProvider;
    /**
     * Raw SettingsInteractorImpl factory taking the environment manager, the proxy service and the
     * event bus in two parameter slots.
     */
    private Provider<SettingsInteractorImpl> deviceInteractorProvider;
    /**
     * Raw DownloadInteractor factory behind provideNewsInteractorProvider.
     */
    private Provider<DownloadInteractor> newsInteractorProvider;
    /**
     * Memoized SettingsInteractor read by newDevicePresenter.
     */
    private Provider<SettingsInteractor> provideDeviceInteractorProvider;
    /**
     * Memoized DownloadInteractorContract read by newNewsPresenter.
     */
    private Provider<DownloadInteractorContract> provideNewsInteractorProvider;
    /**
     * Raw LaunchInteractorImpl factory, which takes twelve inputs, from the preference and data
     * stores through the status, security, proxy, feedback, trial and version sources.
     */
    private Provider<LaunchInteractorImpl> connectInteractorProvider;
    /**
     * Raw ProxyInteractorImpl factory behind provideOrderInteractorProvider.
     */
    private Provider<ProxyInteractorImpl> orderInteractorProvider;
    /**
     * Memoized LaunchInteractor. Besides the module binding, it is passed as a Provider into the
     * launch presenter factory, so the launch presenter and any other reader share this one
     * interactor.
     */
    private Provider<LaunchInteractor> provideConnectInteractorProvider;
    /**
     * Memoized ProxyInteractor read by newOrderPresenter.
     */
    private Provider<ProxyInteractor> provideOrderInteractorProvider;
    /**
     * Raw LaunchPresenterImpl factory. Unlike most presenters here, the launch presenter lives in
     * the provider graph instead of being built by a newX method.
     */
    private Provider<LaunchPresenterImpl<LaunchView, LaunchInteractor>> connectPresenterProvider;
    /**
     * Raw provider typed as ProxyDataSourceImpl and created by ProxyPresenterImpl_Factory; it
     * feeds the memoized providePlanInteractorProvider.
     */
    private Provider<ProxyDataSourceImpl> planInteractorProvider;
    /**
     * Memoized launch presenter. Every LaunchActivity injected by one component receives this same
     * presenter instance.
     */
    private Provider<LaunchPresenter<LaunchView, LaunchInteractor>> provideConnectPresenterProvider;
    /**
     * Memoized ProxyListInteractor read by newPlanPresenter.
     */
    private Provider<ProxyListInteractor> providePlanInteractorProvider;
    /**
     * Raw SignUpInteractorImpl factory; it takes both the auth and the account remote data source
     * singletons plus the event bus.
     */
    private Provider<SignUpInteractorImpl> inviteInteractorProvider;
    /**
     * Memoized SignUpInteractor read by newInvitePresenter.
     */
    private Provider<SignUpInteractor> provideInviteInteractorProvider;
    /**
     * Raw VersionInteractorImpl factory built from the preference store, the data store and the
     * event bus.
     */
    private Provider<VersionInteractorImpl> couponInteractorProvider;
    /**
     * Memoized VersionInteractor read by newCouponPresenter.
     */
    private Provider<VersionInteractor> provideCouponInteractorProvider;
    /**
     * Raw DsInteractorImpl factory behind provideRatingInteractorProvider.
     */
    private Provider<DsInteractorImpl> ratingInteractorProvider;
    /**
     * Memoized DsInteractor read by newRatingPresenter.
     */
    private Provider<DsInteractor> provideRatingInteractorProvider;
    /**
     * Raw NetworkInteractorImpl factory behind provideFeedbackInteractorProvider.
     */
    private Provider<NetworkInteractorImpl> feedbackInteractorProvider;
    /**
     * Memoized NetworkInteractor read by newFeedbackPresenter.
     */
    private Provider<NetworkInteractor> provideFeedbackInteractorProvider;
    /**
     * Raw BulletinBaseDialogInteractor factory; it is one of the few dialog interactors that also
     * takes the data store.
     */
    private Provider<BulletinBaseDialogInteractor> bulletinBaseDialogInteractorProvider;
    /**
     * Memoized IBulletinBaseDialogInteractor read by newBulletinPresenter.
     */
    private Provider<IBulletinBaseDialogInteractor> provideBulletinInteractorProvider;
    /**
     * Raw GenuineDialogInteractor factory built from the preference store and the event bus.
     */
    private Provider<GenuineDialogInteractor> genuineDialogInteractorProvider;
    /**
     * Memoized IGenuineBaseDialogInteractor read by newGenuinePresenter.
     */
    private Provider<IGenuineBaseDialogInteractor> provideGenuineInteractorProvider;
    /**
     * Raw LoadingBaseDialogInteractor factory.
     */
    private Provider<LoadingBaseDialogInteractor> loadingBaseDialogInteractorProvider;
    /**
     * Memoized ILoadingBaseDialogInteractor read by newLoadingPresenter.
     */
    private Provider<ILoadingBaseDialogInteractor> provideLoadingInteractorProvider;
    /**
     * Raw QuestionnaireBaseInteractor factory.
     */
    private Provider<QuestionnaireBaseInteractor> questionnaireBaseInteractorProvider;
    /**
     * PreferenceStore provider that reads getPreferenceStoreImpl on each get(); it is not memoized
     * here, so any caching is the AppComponent's. Every interactor factory in initialize captures
     * it, which is why initialize assigns it first.
     */
    private Provider<PreferenceStore> preferencesHelperProvider;
    /**
     * Memoized IQuestionnaireBaseInteractor read by newQuestionnairePresenter.
     */
    private Provider<IQuestionnaireBaseInteractor> provideQuestionnaireInteractorProvider;
    /**
     * EventBus provider that reads applicationComponent.getImageLoader() on each get(). Every
     * interactor factory captures it, so initialize assigns it second, right after the preference
     * provider.
     */
    private Provider<EventBus> apiHelperProvider;
    /**
     * Raw ServiceAgreementBaseDialogInteractor factory.
     */
    private Provider<ServiceAgreementBaseDialogInteractor> serviceAgreementBaseDialogInteractorProvider;
    /**
     * Raw ChangePasswordInteractorImpl factory taking the preference store, the account remote
     * data source singleton and the event bus.
     */
    private Provider<ChangePasswordInteractorImpl> noticeInteractorProvider;
    /**
     * Memoized IServiceAgreementBaseDialogInteractor read by newServiceAgreementPresenter.
     */
    private Provider<IServiceAgreementBaseDialogInteractor> provideServiceAgreementInteractorProvider;
    /**
     * Memoized ChangePasswordInteractor read by newNoticePresenter.
     */
    private Provider<ChangePasswordInteractor> provideNoticeInteractorProvider;
    /**
     * Raw SystemCalibrationBaseDialogInteractor factory.
     */
    private Provider<SystemCalibrationBaseDialogInteractor> systemCalibrationBaseDialogInteractorProvider;
    /**
     * Raw EmailVerificationInteractorImpl factory taking the auth remote data source singleton.
     */
    private Provider<EmailVerificationInteractorImpl> permissionInteractorProvider;
    /**
     * Memoized ISystemCalibrationBaseDialogInteractor read by newSystemCalibrationPresenter.
     */
    private Provider<ISystemCalibrationBaseDialogInteractor> provideSystemCalibrationInteractorProvider;
    /**
     * Memoized EmailVerificationInteractor read by newPermissionPresenter.
     */
    private Provider<EmailVerificationInteractor> providePermissionInteractorProvider;
    /**
     * Raw UpgradeProVersionBaseDialogInteractor factory.
     */
    private Provider<UpgradeProVersionBaseDialogInteractor> upgradeProVersionBaseDialogInteractorProvider;
    /**
     * Raw LoginInteractorImpl factory taking the account remote data source singleton.
     */
    private Provider<LoginInteractorImpl> accountInteractorProvider;
    /**
     * Memoized IUpgradeProVersionBaseDialogInteractor read by newUpgradeProVersionPresenter.
     */
    private Provider<IUpgradeProVersionBaseDialogInteractor> provideUpgradeProVersionInteractorProvider;
    /**
     * Memoized LoginInteractor read by newAccountPresenter, shared by all login screens of one
     * component.
     */
    private Provider<LoginInteractor> provideAccountInteractorProvider;
    /**
     * Raw UserDisableBaseDialogInteractor factory.
     */
    private Provider<UserDisableBaseDialogInteractor> userDisableBaseDialogInteractorProvider;
    /**
     * Context read from getContext() on each get(); it feeds the environment manager and the main
     * and launch presenter factories.
     */
    private Provider<Context> contextProvider;
    /**
     * Memoized IUserDisableBaseDialogInteractor read by newUserDisablePresenter.
     */
    private Provider<IUserDisableBaseDialogInteractor> provideUserDisableInteractorProvider;
    /**
     * String provider whose get() returns the AppComponent's getAppName(). It feeds the version
     * repository, the environment manager and both memoized presenters.
     */
    private Provider<String> versionNameProvider;
    /**
     * Raw UserGuideBaseDialogInteractor factory.
     */
    private Provider<UserGuideBaseDialogInteractor> userGuideBaseDialogInteractorProvider;
    /**
     * Integer provider reading getVersionCode(). It feeds the VipTrialRepository, the environment
     * manager and the main presenter factory.
     */
    private Provider<Integer> versionCodeProvider;
    /**
     * Memoized IUserGuideBaseDialogInteractor read by newUserGuidePresenter.
     */
    private Provider<IUserGuideBaseDialogInteractor> provideUserGuideInteractorProvider;
    /**
     * VersionRepository provider built from versionNameProvider. It is not wrapped in DoubleCheck
     * here; the main and launch interactor factories consume it.
     */
    private Provider<VersionRepository> versionInfoProvider;
    /**
     * Raw UserGuideCompleteBaseInteractor factory.
     */
    private Provider<UserGuideCompleteBaseInteractor> userGuideCompleteBaseInteractorProvider;
    /**
     * VipTrialRepository provider built from versionCodeProvider and consumed by the main, launch
     * and trial-related wiring in initialize.
     */
    private Provider<VipTrialRepository> buildInfoProvider;
    /**
     * Memoized IUserGuideCompleteBaseInteractor read by newUserGuideCompletePresenter.
     */
    private Provider<IUserGuideCompleteBaseInteractor> provideUserGuideCompleteInteractorProvider;
    /**
     * Integer provider reading getDeviceType(); its only consumer is the environment manager
     * provider.
     */
    private Provider<Integer> appIdProvider;
    /**
     * Raw UpgradeDownloadBaseInteractor factory.
     */
    private Provider<UpgradeDownloadBaseInteractor> upgradeDownloadBaseInteractorProvider;
    /**
     * EnvironmentManager provider built from context, app name, device type and version code. The
     * main, settings, launch and device interactor factories each take it.
     */
    private Provider<EnvironmentManager> deviceInfoProvider;
    /**
     * Memoized IUpgradeDownloadBaseInteractor read by newUpgradeDownloadPresenter.
     */
    private Provider<IUpgradeDownloadBaseInteractor> provideUpgradeDownloadInteractorProvider;
    /**
     * AppDataStore provider that reads getPreferenceStore(), as distinct from the
     * getPreferenceStoreImpl source used by preferencesHelperProvider. It feeds the interactors
     * that need the data store and the main and launch presenters.
     */
    private Provider<AppDataStore> dataManagerProvider;
    /**
     * Raw VipTrialActivateBaseInteractor factory.
     */
    private Provider<VipTrialActivateBaseInteractor> vipTrialActivateBaseInteractorProvider;
    /**
     * Raw MainModelImpl factory with fourteen inputs, the event bus among them twice; it feeds
     * provideHomeInteractorProvider.
     */
    private Provider<MainModelImpl> homeInteractorProvider;
    /**
     * Memoized IVipTrialActivateBaseInteractor read by newVipTrialActivatePresenter.
     */
    private Provider<IVipTrialActivateBaseInteractor> provideVipTrialActivateInteractorProvider;
    /**
     * Memoized MainModel. The main presenter factory takes this memoized provider rather than the
     * raw one, so the presenter and any other reader share one model.
     */
    private Provider<MainModel> provideHomeInteractorProvider;
    /**
     * Raw VipTrialExpiredBaseInteractor factory.
     */
    private Provider<VipTrialExpiredBaseInteractor> vipTrialExpiredBaseInteractorProvider;
    /**
     * SchedulerProvider obtained through UtilsFactory.create on the module. Only the main and
     * launch presenter factories take it; the newX presenter methods call UtilsFactory.provide
     * directly instead.
     */
    private Provider<SchedulerProvider> provideSchedulerProvider;
    /**
     * Memoized IVipTrialExpiredBaseInteractor read by newVipTrialExpiredPresenter.
     */
    private Provider<IVipTrialExpiredBaseInteractor> provideVipTrialExpiredInteractorProvider;
    /**
     * CompositeDisposable provider from DisposablesFactory.create. It is not memoized here, so
     * each get() asks the module again; only the main and launch presenter factories take it.
     */
    private Provider<io.reactivex.rxjava3.disposables.CompositeDisposable> provideDisposablesProvider;
    /**
     * Raw WelcomeGiftBaseInteractor factory.
     */
    private Provider<WelcomeGiftBaseInteractor> welcomeGiftBaseInteractorProvider;
    /**
     * Raw TrialPresenter factory built by ServicePresenterFactory for the main screen.
     */
    private Provider<TrialPresenter<MainView, MainModel>> homePresenterProvider;
    /**
     * Memoized IWelcomeGiftBaseInteractor read by newWelcomeGiftPresenter.
     */
    private Provider<IWelcomeGiftBaseInteractor> provideWelcomeGiftInteractorProvider;
    /**
     * Memoized MainPresenter. injectHomeDialog reads it, so every MainBaseActivity injected by one
     * component gets the same presenter.
     */
    private Provider<MainPresenter<MainView, MainModel>> provideHomePresenterProvider;
    /**
     * Raw DeviceInteractor factory taking the environment manager.
     */
    private Provider<DeviceInteractor> serverInteractorProvider;
    /**
     * Raw TrialPromoInteractorImpl factory taking the data store, the auxiliary service and the
     * account manager singleton.
     */
    private Provider<TrialPromoInteractorImpl> rewardInteractorProvider;
    /**
     * Memoized DeviceInteractorContract read by newServerPresenter.
     */
    private Provider<DeviceInteractorContract> provideServerInteractorProvider;
    /**
     * Memoized TrialPromoInteractor read by newRewardPresenter.
     */
    private Provider<TrialPromoInteractor> provideRewardInteractorProvider;
    /**
     * Raw BulletinInteractor factory behind provideMessageInteractorProvider.
     */
    private Provider<BulletinInteractor> messageInteractorProvider;
    /**
     * Module whose provide methods adapt each new presenter to its interface type and supply
     * schedulers and disposables. The presenter methods read this field after construction, which
     * is why the constructor sets it before anything else.
     */
    private final DialogModule dialogModule;
    /**
     * Parent component for app-wide objects. The presenter and inject methods query it on every
     * call instead of caching its results, so each screen sees whatever it returns at that moment.
     */
    private final AppComponent applicationComponent;

    /**
     * Builds a fresh service agreement presenter and passes it through the module, which returns
     * it as the interface type. Each dialog gets its own presenter, while all share the memoized
     * interactor.
     */
    private IServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> serviceAgreementPresenter() {
        return ServiceAgreementPresenterFactory.provide(dialogModule, newServiceAgreementPresenter());
    }

    /**
     * Sets only the data manager, taken from getPreferenceStore(); this dialog gets no presenter.
     * If the AppComponent returns null, checkNotNull throws before the dialog receives anything.
     */
    private FreeUserUpgradeTipBaseDialog injectFreeUserUpgradeTipBaseDialog(FreeUserUpgradeTipBaseDialog dialog) {
        FreeUserUpgradeTipBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Returns a new terms presenter, adapted by the module's TermsPresenterFactory, for each
     * TermsActivity injection.
     */
    private TermsPresenter<TermsView, TermsInteractor> sharePresenter() {
        return TermsPresenterFactory.provide(dialogModule, newSharePresenter());
    }

    /**
     * Sets the genuine dialog's presenter, which is a new instance per injected dialog.
     */
    private GenuineBaseDialog injectGenuineBaseDialog(GenuineBaseDialog dialog) {
        GenuineBaseDialog_MembersInjector.injectMPresenter(dialog, genuinePresenter());
        return dialog;
    }

    /**
     * Passes a new settings presenter through the module's InteractorProvider.provideInteractor
     * method, which hands it back typed as SettingsPresenter.
     */
    private SettingsPresenter<SettingsView, SettingsInteractor> devicePresenter() {
        return InteractorProvider.provideInteractor(dialogModule, newDevicePresenter());
    }

    /**
     * ShortcutFragment gets one member: a new shortcut presenter built with context, scheduler,
     * disposables, preference store and handler.
     */
    private ShortcutFragment injectSpeedDialog(ShortcutFragment dialog) {
        ShortcutFragment_MembersInjector.injectPresenter(dialog, speedPresenter());
        return dialog;
    }

    /**
     * Builds a SwitchProxyPresenter and returns it as a ProxyPresenter through the module's
     * TaskPresenterFactory.
     */
    private ProxyPresenter<ProxyView, ProxyInteractor> orderPresenter() {
        return TaskPresenterFactory.provideTaskPresenter(dialogModule, newOrderPresenter());
    }

    /**
     * Sets a new loading presenter on the dialog; its interactor is the memoized one shared with
     * other loading dialogs of this component.
     */
    private LoadingBaseDialog injectLoadingBaseDialog(LoadingBaseDialog dialog) {
        LoadingBaseDialog_MembersInjector.injectMPresenter(dialog, loadingPresenter());
        return dialog;
    }

    /**
     * Adapts a new system calibration presenter through the module and returns its interface type.
     */
    private ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> systemCalibrationPresenter() {
        return SystemCalibrationBasePresenterProvider.provide(dialogModule, newSystemCalibrationPresenter());
    }

    /**
     * BaseLoginActivity receives a new login presenter on each injection; the login interactor
     * inside it is shared.
     */
    private BaseLoginActivity injectAccountDialog(BaseLoginActivity dialog) {
        LoginActivityMembersInjector.injectPresenter(dialog, accountPresenter());
        return dialog;
    }

    /**
     * Adapts the new DsPresenterImpl to DsPresenter through the module's StreamProvider.
     */
    private DsPresenter<DsView, DsInteractor> ratingPresenter() {
        return StreamProvider.provideStream(dialogModule, newRatingPresenter());
    }

    /**
     * Sets four members in order: the memoized main presenter, the event bus from
     * getImageLoader(), the handler and the preference store from getPreferenceStoreImpl(). A null
     * from a later accessor throws after the earlier members are already set, leaving the activity
     * partly injected.
     */
    private MainBaseActivity injectHomeDialog(MainBaseActivity dialog) {
        MainBaseActivity_MembersInjector.injectPresenter(dialog, provideHomePresenterProvider.get());
        MainBaseActivity_MembersInjector.injectEventBus(dialog, Preconditions.checkNotNull(applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        MainBaseActivity_MembersInjector.injectHandler(dialog, Preconditions.checkNotNull(applicationComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
        MainBaseActivity_MembersInjector.injectPreferenceStore(dialog, Preconditions.checkNotNull(applicationComponent.getPreferenceStoreImpl(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Passes a new VersionPresenterImpl through the module's QueueProvider, returning it as
     * VersionPresenter.
     */
    private VersionPresenter<VersionView, VersionInteractor> couponPresenter() {
        return QueueProvider.provideQueue(dialogModule, newCouponPresenter());
    }

    /**
     * BaseDownloadFragment gets a new download presenter, whose interactor is shared across the
     * component.
     */
    private BaseDownloadFragment injectNewsDialog(BaseDownloadFragment dialog) {
        BaseDownloadFragment_MembersInjector.injectPresenter(dialog, newsPresenter());
        return dialog;
    }

    /**
     * Adapts a new upgrade download presenter through the module.
     */
    private IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> upgradeDownloadPresenter() {
        return UpgradeDownloadPresenterProvider.provideUpgradeDownloadPresenter(dialogModule, newUpgradeDownloadPresenter());
    }

    /**
     * NetworkActivity gets a new presenter first and then its router, which is the
     * getPreferenceStore() object; the router is set only if the presenter was built without
     * error.
     */
    private NetworkActivity injectFeedbackDialog(NetworkActivity dialog) {
        NetworkActivity_MembersInjector.injectPresenter(dialog, feedbackPresenter());
        NetworkActivity_MembersInjector.injectRouter(dialog, Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Adapts a new upgrade-pro-version presenter through the module.
     */
    private IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> upgradeProVersionPresenter() {
        return UpgradeProVersionPresenterProvider.provideUpgradeProVersionPresenter(dialogModule, newUpgradeProVersionPresenter());
    }

    /**
     * TrialPromoActivity receives a new trial promo presenter on each injection.
     */
    private TrialPromoActivity injectRewardDialog(TrialPromoActivity dialog) {
        TrialPromoActivityMembersInjector.injectPresenter(dialog, rewardPresenter());
        return dialog;
    }

    /**
     * Adapts a new user-disable presenter through the module.
     */
    private IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> userDisablePresenter() {
        return UserDisablePresenterFactory.provide(dialogModule, newUserDisablePresenter());
    }

    /**
     * PaymentActivity receives a new payment presenter on each injection; the payment interactor,
     * and the activity it captured, are shared.
     */
    private PaymentActivity injectPurchaseDialog(PaymentActivity dialog) {
        PaymentActivityMembersInjector.injectPresenter(dialog, purchasePresenter());
        return dialog;
    }

    /**
     * Adapts a new user guide presenter through the module.
     */
    private IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> userGuidePresenter() {
        return UserGuidePresenterFactory.provide(dialogModule, newUserGuidePresenter());
    }

    /**
     * Sets only the data manager from getPreferenceStore(); this dialog has no presenter here.
     */
    private PurchaseTipBaseDialog injectPurchaseTipBaseDialog(PurchaseTipBaseDialog dialog) {
        PurchaseTipBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Adapts a new user-guide-complete presenter through the module.
     */
    private IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> userGuideCompletePresenter() {
        return UserGuideCompletePresenterFactory.provide(dialogModule, newUserGuideCompletePresenter());
    }

    /**
     * Sets the presenter first, then the data manager from getPreferenceStore(); a null store
     * throws after the presenter is already assigned.
     */
    private QuestionnaireBaseDialog injectQuestionnaireBaseDialog(QuestionnaireBaseDialog dialog) {
        QuestionnaireBaseDialog_MembersInjector.injectMPresenter(dialog, questionnairePresenter());
        QuestionnaireBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Adapts a new sign-up presenter through the module's SignUpPresenterFactory.
     */
    private SignUpPresenter<SignUpView, SignUpInteractor> invitePresenter() {
        return SignUpPresenterFactory.provide(dialogModule, newInvitePresenter());
    }

    /**
     * Sets the preferences helper, which comes from getPreferenceStoreImpl() rather than the
     * getPreferenceStore() used for data manager members.
     */
    private QuestionnaireDiscountTipBaseDialog injectQuestionnaireDiscountTipBaseDialog(QuestionnaireDiscountTipBaseDialog dialog) {
        QuestionnaireDiscountTipBaseDialog_MembersInjector.injectPreferencesHelper(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStoreImpl(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Adapts a new VIP trial activation presenter through the module.
     */
    private IVipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> vipTrialActivatePresenter() {
        return VipTrialPresenterFactory.provide(dialogModule, newVipTrialActivatePresenter());
    }

    /**
     * BaseForgotPasswordActivity receives a new forgot-password presenter on each injection.
     */
    private BaseForgotPasswordActivity injectTipDialog(BaseForgotPasswordActivity dialog) {
        ForgotPasswordActivityMembersInjector.injectPresenter(dialog, tipPresenter());
        return dialog;
    }

    /**
     * Adapts a new VIP trial expired presenter through the module.
     */
    private IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> vipTrialExpiredPresenter() {
        return VipTrialExpiredPresenterFactory.provideVipTrialExpiredPresenter(dialogModule, newVipTrialExpiredPresenter());
    }

    /**
     * Sets the preferences helper from getPreferenceStoreImpl(); no presenter is involved.
     */
    private RiskyBaseDialog injectRiskyBaseDialog(RiskyBaseDialog dialog) {
        RiskyBaseDialog_MembersInjector.injectPreferencesHelper(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStoreImpl(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Adapts a new welcome gift presenter through the module.
     */
    private IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> welcomeGiftPresenter() {
        return WelcomeGiftPresenterFactory.provideWelcomeGiftPresenter(dialogModule, newWelcomeGiftPresenter());
    }

    /**
     * TermsActivity receives a new terms presenter on each injection.
     */
    private TermsActivity injectShareDialog(TermsActivity dialog) {
        TermsActivityMembersInjector.injectPresenter(dialog, sharePresenter());
        return dialog;
    }

    /**
     * Arguments are interactor, scheduler, disposables. The scheduler and disposables come from
     * fresh module calls each time, so whether presenters share them depends on the module.
     */
    private LoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> newLoadingPresenter() {
        return LoadingBaseDialogPresenter_Factory.newInstance(provideLoadingInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Sets a new service agreement presenter on the dialog.
     */
    private ServiceAgreementBaseDialog injectServiceAgreementBaseDialog(ServiceAgreementBaseDialog dialog) {
        ServiceAgreementBaseDialog_MembersInjector.injectMPresenter(dialog, serviceAgreementPresenter());
        return dialog;
    }

    /**
     * Login presenter arguments: shared interactor, scheduler, disposables and the
     * getPreferenceStore() object, the last checked for null.
     */
    private LoginPresenter<LoginView, LoginInteractor> newAccountPresenter() {
        return LoginPresenterFactory.newInstance(provideAccountInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * SettingsActivity receives a new settings presenter on each injection.
     */
    private SettingsActivity injectDeviceDialog(SettingsActivity dialog) {
        SettingsActivityMembersInjector.injectPresenter(dialog, devicePresenter());
        return dialog;
    }

    /**
     * Download presenter arguments: shared interactor, scheduler, disposables and the
     * getPreferenceStore() object.
     */
    private DownloadPresenter<DownloadView, DownloadInteractorContract> newNewsPresenter() {
        return DownloadPresenter_Factory.newInstance(provideNewsInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reads the memoized launch presenter, so a recreated LaunchActivity injected by the same
     * component gets the same presenter instance.
     */
    private LaunchActivity injectConnectDialog(LaunchActivity dialog) {
        LaunchActivity_MembersInjector.injectPresenter(dialog, provideConnectPresenterProvider.get());
        return dialog;
    }

    /**
     * Builds the network presenter through the factory's create method with the shared interactor,
     * scheduler and disposables.
     */
    private NetworkPresenterImpl<NetworkView, NetworkInteractor> newFeedbackPresenter() {
        return NetworkPresenterImplFactory.create(provideFeedbackInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * ProxyFragment receives a new proxy presenter on each injection.
     */
    private ProxyFragment injectOrderDialog(ProxyFragment dialog) {
        ProxyFragment_MembersInjector.injectPresenter(dialog, orderPresenter());
        return dialog;
    }

    /**
     * Trial promo presenter takes six arguments; the version code goes in unchecked, while the
     * preference store and handler are null-checked first.
     */
    private TrialPromoPresenterImpl<TrialPromoView, TrialPromoInteractor> newRewardPresenter() {
        return TrialPromoPresenterImpl_Factory.newInstance(provideRewardInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), applicationComponent.getVersionCode(),
                Preconditions.checkNotNull(applicationComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets a new system calibration presenter on the dialog.
     */
    private SystemCalibrationBaseDialog injectSystemCalibrationBaseDialog(SystemCalibrationBaseDialog dialog) {
        SystemCalibrationBaseDialog_MembersInjector.injectMPresenter(dialog, systemCalibrationPresenter());
        return dialog;
    }

    /**
     * Argument order matters here: interactor, scheduler, the EventBus from getImageLoader(),
     * preference store and disposables last, unlike most presenters, which take disposables third.
     */
    private PaymentPresenterImpl<PaymentView, PaymentInteractor> newPurchasePresenter() {
        return PaymentPresenterImpl_Factory.newInstance(providePurchaseInteractorProvider.get(),
                UtilsFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                DisposablesFactory.provide(dialogModule));
    }

    /**
     * DsActivity gets its presenter first, then the router from getPreferenceStore().
     */
    private DsActivity injectRatingDialog(DsActivity dialog) {
        DsActivity_MembersInjector.injectPresenter(dialog, ratingPresenter());
        DsActivity_MembersInjector.injectRouter(dialog, Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Questionnaire presenter built from the shared interactor, scheduler and disposables.
     */
    private QuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> newQuestionnairePresenter() {
        return QuestionnaireBasePresenter_Factory.newInstance(provideQuestionnaireInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Sets only the data manager from getPreferenceStore().
     */
    private SystemTimeCalibrationTutorialBaseDialog injectSystemTimeCalibrationTutorialBaseDialog(SystemTimeCalibrationTutorialBaseDialog dialog) {
        SystemTimeCalibrationTutorialBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Sole entry point for creating the component, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses the fully qualified app.forgotpassword factory because the imported
     * app.di.dialog.ForgotPasswordPresenterFactory has the same simple name.
     */
    private ForgotPasswordPresenter<ForgotPasswordView, ForgotPasswordInteractor> newTipPresenter() {
        return app.forgotpassword.ForgotPasswordPresenterFactory.newInstance(provideTipInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * VersionActivity receives a new version presenter on each injection.
     */
    private VersionActivity injectCouponDialog(VersionActivity dialog) {
        VersionActivity_MembersInjector.injectPresenter(dialog, couponPresenter());
        return dialog;
    }

    /**
     * Device presenter arguments: shared interactor, scheduler, disposables and the
     * getPreferenceStore() object.
     */
    private DevicePresenter<DeviceView, DeviceInteractorContract> newServerPresenter() {
        return DevicePresenter_Factory.newInstance(provideServerInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Service agreement presenter built from the shared interactor, scheduler and disposables.
     */
    private ServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> newServiceAgreementPresenter() {
        return ServiceAgreementBaseDialogPresenter_Factory.newInstance(provideServiceAgreementInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Sets the data manager before the presenter; a null store throws before any presenter is
     * built for this dialog.
     */
    private UpgradeDownloadBaseDialog injectUpgradeDownloadBaseDialog(UpgradeDownloadBaseDialog dialog) {
        UpgradeDownloadBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        UpgradeDownloadBaseDialog_MembersInjector.injectMPresenter(dialog, upgradeDownloadPresenter());
        return dialog;
    }

    /**
     * Proxy list presenter arguments: shared interactor, scheduler, preference store, handler,
     * then disposables last.
     */
    private ProxyListPresenterImpl<ProxyListView, ProxyListInteractor> newPlanPresenter() {
        return ProxyListPresenterImpl_Factory.create(providePlanInteractorProvider.get(),
                UtilsFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getHandler(), "Cannot return null from a non-@Nullable component method"),
                DisposablesFactory.provide(dialogModule));
    }

    /**
     * Qualified app.terms factory because the imported app.di.dialog.TermsPresenterFactory clashes
     * by simple name; this presenter takes context as its first argument.
     */
    private TermsPresenterImpl<TermsView, TermsInteractor> newSharePresenter() {
        return app.terms.TermsPresenterFactory.create(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
                provideShareInteractorProvider.get(), UtilsFactory.provide(dialogModule),
                DisposablesFactory.provide(dialogModule));
    }

    /**
     * Sets a new upgrade-pro-version presenter on the dialog.
     */
    private UpgradeProVersionBaseDialog injectUpgradeProVersionBaseDialog(UpgradeProVersionBaseDialog dialog) {
        UpgradeProVersionBaseDialog_MembersInjector.injectMPresenter(dialog, upgradeProVersionPresenter());
        return dialog;
    }

    /**
     * Bulletin dialog presenter built from the memoized bulletin dialog interactor, scheduler and
     * disposables.
     */
    private BulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> newBulletinPresenter() {
        return BulletinBaseDialogPresenter_Factory.newInstance(provideBulletinInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Settings presenter arguments: shared interactor, scheduler, disposables and the
     * getPreferenceStore() object.
     */
    private SettingsPresenterImpl<SettingsView, SettingsInteractor> newDevicePresenter() {
        return SettingsPresenterFactory.create(provideDeviceInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets a new user-disable presenter on the dialog.
     */
    private UserDisableBaseDialog injectUserDisableBaseDialog(UserDisableBaseDialog dialog) {
        UserDisableBaseDialog_MembersInjector.injectMPresenter(dialog, userDisablePresenter());
        return dialog;
    }

    /**
     * Bulletin fragment presenter built from provideMessageInteractorProvider, which is separate
     * from the bulletin dialog's interactor.
     */
    private BulletinPresenter<BulletinView, BulletinInteractorContract> newMessagePresenter() {
        return BulletinPresenter_Factory.newInstance(provideMessageInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Builds the SwitchProxyPresenter from the shared proxy interactor, scheduler, disposables and
     * preference store.
     */
    private SwitchProxyPresenter<ProxyView, ProxyInteractor> newOrderPresenter() {
        return SwitchProxyPresenterFactory.newInstance(provideOrderInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets a new user guide presenter on the dialog.
     */
    private UserGuideBaseDialog injectUserGuideBaseDialog(UserGuideBaseDialog dialog) {
        UserGuideBaseDialog_MembersInjector.injectMPresenter(dialog, userGuidePresenter());
        return dialog;
    }

    /**
     * Change password presenter built from the shared interactor, scheduler and disposables.
     */
    private ChangePasswordPresenterImpl<ChangePasswordView, ChangePasswordInteractor> newNoticePresenter() {
        return ChangePasswordPresenterImplFactory.create(provideNoticeInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * System calibration presenter built from the shared interactor, scheduler and disposables.
     */
    private SystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> newSystemCalibrationPresenter() {
        return SystemCalibrationBaseDialogPresenter_Factory.newInstance(provideSystemCalibrationInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Sets a new user-guide-complete presenter on the dialog.
     */
    private UserGuideCompleteBaseDialog injectUserGuideCompleteBaseDialog(UserGuideCompleteBaseDialog dialog) {
        UserGuideCompleteBaseDialog_MembersInjector.injectMPresenter(dialog, userGuideCompletePresenter());
        return dialog;
    }

    /**
     * FAQ presenter arguments: shared interactor, scheduler, disposables and the
     * getPreferenceStore() object.
     */
    private FaqPresenterImpl<FaqView, FaqInteractor> newHelpPresenter() {
        return FaqPresenterImpl_Factory.create(provideHelpInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Ds presenter built from the shared interactor, scheduler and disposables.
     */
    private DsPresenterImpl<DsView, DsInteractor> newRatingPresenter() {
        return DsPresenterImplFactory.create(provideRatingInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * SignUpActivity receives a new sign-up presenter on each injection.
     */
    private SignUpActivity injectInviteDialog(SignUpActivity dialog) {
        SignUpActivity_MembersInjector.injectPresenter(dialog, invitePresenter());
        return dialog;
    }

    /**
     * Feedback presenter arguments: interactor, scheduler, preference store, then disposables
     * last.
     */
    private FeedbackPresenter<FeedbackView, FeedbackInteractorContract> newLocationPresenter() {
        return FeedbackPresenter_Factory.newInstance(provideLocationInteractorProvider.get(),
                UtilsFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                DisposablesFactory.provide(dialogModule));
    }

    /**
     * Version presenter arguments: interactor, scheduler, preference store, then disposables last.
     */
    private VersionPresenterImpl<VersionView, VersionInteractor> newCouponPresenter() {
        return VersionPresenterImpl_Factory.newInstance(provideCouponInteractorProvider.get(),
                UtilsFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                DisposablesFactory.provide(dialogModule));
    }

    /**
     * Sets a new VIP trial activation presenter on the dialog.
     */
    private VipTrialActivateBaseDialog injectVipTrialActivateBaseDialog(VipTrialActivateBaseDialog dialog) {
        VipTrialActivateBaseDialog_MembersInjector.injectMPresenter(dialog, vipTrialActivatePresenter());
        return dialog;
    }

    /**
     * Qualified app.email.verification factory because the imported app.di.dialog class has the
     * same simple name.
     */
    private EmailVerificationPresenterImpl<EmailVerificationView, EmailVerificationInteractor> newPermissionPresenter() {
        return app.email.verification.EmailVerificationPresenterFactory.create(providePermissionInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Upgrade download presenter built from the shared interactor, scheduler and disposables.
     */
    private UpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> newUpgradeDownloadPresenter() {
        return UpgradeDownloadBasePresenter_Factory.newInstance(provideUpgradeDownloadInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Sets a new VIP trial expired presenter on the dialog.
     */
    private VipTrialExpiredBaseDialog injectVipTrialExpiredBaseDialog(VipTrialExpiredBaseDialog dialog) {
        VipTrialExpiredBaseDialog_MembersInjector.injectMPresenter(dialog, vipTrialExpiredPresenter());
        return dialog;
    }

    /**
     * Genuine presenter built from the shared interactor, scheduler and disposables.
     */
    private GenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> newGenuinePresenter() {
        return GenuineBaseDialogPresenter_Factory.newInstance(provideGenuineInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Upgrade-pro-version presenter built from the shared interactor, scheduler and disposables.
     */
    private UpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> newUpgradeProVersionPresenter() {
        return UpgradeProVersionBaseDialogPresenter_Factory.newInstance(provideUpgradeProVersionInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Sets a new welcome gift presenter on the dialog.
     */
    private WelcomeGiftBaseDialog injectWelcomeGiftBaseDialog(WelcomeGiftBaseDialog dialog) {
        WelcomeGiftBaseDialog_MembersInjector.injectMPresenter(dialog, welcomeGiftPresenter());
        return dialog;
    }

    /**
     * Shortcut presenter takes six arguments with context second; context, preference store and
     * handler are each null-checked before construction.
     */
    private ShortcutPresenterImpl<ShortcutView, ShortcutInteractor> newSpeedPresenter() {
        return ShortcutPresenterImpl_Factory.newInstance(provideSpeedInteractorProvider.get(),
                Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * User-disable presenter built from the shared interactor, scheduler and disposables.
     */
    private UserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> newUserDisablePresenter() {
        return UserDisableBaseDialogPresenter_Factory.newInstance(provideUserDisableInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Adapts the new device presenter through the module's RequestHandlerProvider.
     */
    private DevicePresenterContract<DeviceView, DeviceInteractorContract> serverPresenter() {
        return RequestHandlerProvider.provideRequestHandler(dialogModule, newServerPresenter());
    }

    /**
     * User guide presenter arguments: shared interactor, scheduler, disposables and the
     * getPreferenceStore() object.
     */
    private UserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> newUserGuidePresenter() {
        return UserGuideBaseDialogPresenter_Factory.newInstance(provideUserGuideInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Adapts the new proxy list presenter through the module's ConfigProvider.
     */
    private ProxyListPresenter<ProxyListView, ProxyListInteractor> planPresenter() {
        return ConfigProvider.provideConfig(dialogModule, newPlanPresenter());
    }

    /**
     * User-guide-complete presenter arguments: shared interactor, scheduler, disposables and the
     * getPreferenceStore() object.
     */
    private UserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> newUserGuideCompletePresenter() {
        return UserGuideCompleteBasePresenter_Factory.newInstance(provideUserGuideCompleteInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Adapts the new bulletin dialog presenter through the module.
     */
    private IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> bulletinPresenter() {
        return BulletinPresenterProvider.provideBulletinPresenter(dialogModule, newBulletinPresenter());
    }

    /**
     * Sign-up presenter arguments: interactor, scheduler, preference store, then disposables last.
     */
    private SignUpPresenterImpl<SignUpView, SignUpInteractor> newInvitePresenter() {
        return SignUpPresenterImpl_Factory.newInstance(provideInviteInteractorProvider.get(),
                UtilsFactory.provide(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                DisposablesFactory.provide(dialogModule));
    }

    /**
     * Adapts the new bulletin fragment presenter through the module's PipelineProvider.
     */
    private BulletinPresenterContract<BulletinView, BulletinInteractorContract> messagePresenter() {
        return PipelineProvider.providePipeline(dialogModule, newMessagePresenter());
    }

    /**
     * VIP trial activation presenter built from the shared interactor, scheduler and disposables.
     */
    private VipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> newVipTrialActivatePresenter() {
        return VipTrialActivateBasePresenter_Factory.newInstance(provideVipTrialActivateInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Adapts the new change password presenter through the module.
     */
    private ChangePasswordPresenter<ChangePasswordView, ChangePasswordInteractor> noticePresenter() {
        return ChangePasswordPresenterFactory.provide(dialogModule, newNoticePresenter());
    }

    /**
     * Version code comes first here, ahead of the interactor, and is passed without a null check.
     */
    private VipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> newVipTrialExpiredPresenter() {
        return VipTrialExpiredBasePresenter_Factory.newInstance(applicationComponent.getVersionCode(), provideVipTrialExpiredInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Adapts the new FAQ presenter through the module's DataSourceProvider.
     */
    private FaqPresenter<FaqView, FaqInteractor> helpPresenter() {
        return DataSourceProvider.provideDataSource(dialogModule, newHelpPresenter());
    }

    /**
     * Welcome gift presenter built from the shared interactor, scheduler and disposables.
     */
    private WelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> newWelcomeGiftPresenter() {
        return WelcomeGiftBasePresenter_Factory.newInstance(provideWelcomeGiftInteractorProvider.get(),
                UtilsFactory.provide(dialogModule), DisposablesFactory.provide(dialogModule));
    }

    /**
     * Adapts the new feedback presenter through the module.
     */
    private FeedbackPresenterContract<FeedbackView, FeedbackInteractorContract> locationPresenter() {
        return FeedbackPresenterFactory.provide(dialogModule, newLocationPresenter());
    }

    /**
     * Creates the whole provider graph once. Order matters: each factory captures the Provider
     * objects it is given at creation time, so a field still null at that point would stay null
     * inside the factory and fail only when get() runs.
     */
    private void initialize(DialogModule dialogModuleParam, AppComponent applicationComponentParam) {
        // Assigned first because every interactor factory below captures it.
        this.preferencesHelperProvider = new PreferencesHelperProvider(applicationComponentParam);
        // Assigned second for the same reason; the event bus is also captured by every interactor
        // factory.
        apiHelperProvider = new ApiHelperProvider(applicationComponentParam);
        // The raw factory is assigned to noticeInteractorProvider inside the argument list,
        // wrapped by the module binding, then memoized with DoubleCheck, which calls it once on
        // first get() and returns that instance afterwards. The same pattern repeats for each
        // interactor below. Qualified name because app.di.dialog.ChangePasswordInteractorFactory
        // is imported.
        provideNoticeInteractorProvider = DoubleCheck.provider(ChangePasswordInteractorFactory.create(dialogModuleParam,
                noticeInteractorProvider = c.b.a.changepassword.ChangePasswordInteractorFactory.create(this.preferencesHelperProvider, AccountRemoteDataSourceFactory.getInstance(), apiHelperProvider)));
        // Same pattern for email verification; qualified name avoids the clash with the imported
        // app.di.dialog factory.
        providePermissionInteractorProvider = DoubleCheck.provider(EmailVerificationInteractorFactory.create(dialogModuleParam,
                permissionInteractorProvider = app.email.verification.EmailVerificationInteractorFactory.create(this.preferencesHelperProvider, AuthRemoteDataSourceFactory.getInstance(), apiHelperProvider)));
        // Login interactor wired through the module's ServiceFactory.
        provideAccountInteractorProvider = DoubleCheck.provider(ServiceFactory.create(dialogModuleParam,
                accountInteractorProvider = LoginInteractorImplFactory.newInstance(this.preferencesHelperProvider, AccountRemoteDataSourceFactory.getInstance(), apiHelperProvider)));
        // Context, name and version code providers must exist before the repositories and
        // environment manager below capture them.
        contextProvider = new ContextProvider(applicationComponentParam);
        versionNameProvider = new VersionNameProvider(applicationComponentParam);
        versionCodeProvider = new VersionCodeProvider(applicationComponentParam);
        // Captures versionNameProvider, so this line must follow its assignment.
        this.versionInfoProvider = VersionRepositoryFactory.create(versionNameProvider);
        // Captures versionCodeProvider, so this line must follow its assignment.
        this.buildInfoProvider = VipTrialRepositoryFactory.create(versionCodeProvider);
        appIdProvider = new AppIdProvider(applicationComponentParam);
        // Needs all four inputs assigned first: context, name, device type and version code.
        this.deviceInfoProvider = EnvironmentManagerProvider.create(contextProvider, versionNameProvider, appIdProvider, versionCodeProvider);
        // Assigned before the main interactor, which is its first consumer.
        this.dataManagerProvider = new DataManagerProvider(applicationComponentParam);
        // Main model factory; needs versionInfoProvider, buildInfoProvider, deviceInfoProvider and
        // dataManagerProvider already set. The event bus fills two parameter slots.
        provideHomeInteractorProvider = DoubleCheck.provider(DialogModuleFactory.create(dialogModuleParam,
                homeInteractorProvider = MainPresenterFactory.create(this.preferencesHelperProvider, BulletinRepositoryProvider.create(), StatusServiceProvider.create(),
                        DeviceSecurityServiceProvider.create(), ProxyServiceProvider.create(), AccountRemoteDataSourceFactory.getInstance(), this.versionInfoProvider, AuxiliaryServiceProvider.create(),
                        AccountManagerFactory.getInstance(), this.buildInfoProvider, this.deviceInfoProvider, this.dataManagerProvider, apiHelperProvider, apiHelperProvider)));
        // Scheduler and disposables providers must be set before the main presenter and launch
        // presenter factories capture them.
        provideSchedulerProvider = UtilsFactory.create(dialogModuleParam);
        provideDisposablesProvider = DisposablesFactory.create(dialogModuleParam);
        // Takes the memoized provideHomeInteractorProvider, not the raw homeInteractorProvider, so
        // the presenter shares the component's single main model.
        provideHomePresenterProvider = DoubleCheck.provider(StateMachineProvider.create(dialogModuleParam,
                homePresenterProvider = ServicePresenterFactory.create(contextProvider, versionNameProvider, versionCodeProvider, provideHomeInteractorProvider,
                        provideSchedulerProvider, provideDisposablesProvider, this.dataManagerProvider)));
        // Trial promo interactor wired through the module's SessionProvider.
        provideRewardInteractorProvider = DoubleCheck.provider(SessionProvider.create(dialogModuleParam,
                rewardInteractorProvider = TrialPromoInteractorImpl_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, AuxiliaryServiceProvider.create(),
                        AccountManagerFactory.getInstance(), apiHelperProvider)));
        // Must be set before the payment interactor factory captures it on the next line.
        activityProvider = AppCompatProvider.create(dialogModuleParam);
        // Payment interactor wired through the module's TransformerProvider with the activity
        // provider.
        providePurchaseInteractorProvider = DoubleCheck.provider(TransformerProvider.create(dialogModuleParam,
                purchaseInteractorProvider = PaymentInteractorImpl_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, PaymentServiceProvider.create(),
                        activityProvider, apiHelperProvider)));
        // Forgot password interactor wired through the module.
        provideTipInteractorProvider = DoubleCheck.provider(ForgotPasswordInteractorFactory.create(dialogModuleParam,
                tipInteractorProvider = ForgotPasswordInteractorImplFactory.newInstance(this.preferencesHelperProvider, AuthRemoteDataSourceFactory.getInstance(), apiHelperProvider)));
        // Qualified app.terms factory because the imported app.di.dialog.TermsInteractorFactory
        // clashes by simple name.
        provideShareInteractorProvider = DoubleCheck.provider(TermsInteractorFactory.create(dialogModuleParam,
                shareInteractorProvider = app.terms.TermsInteractorFactory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Settings interactor wired through the module's ProcessorFactory; the event bus fills two
        // parameter slots.
        provideDeviceInteractorProvider = DoubleCheck.provider(ProcessorFactory.create(dialogModuleParam,
                deviceInteractorProvider = SettingsInteractorFactory.create(this.preferencesHelperProvider, this.deviceInfoProvider, apiHelperProvider,
                        ProxyServiceProvider.create(), apiHelperProvider)));
        // Launch interactor wired through the module's ModelRepoFactory; it must be assigned
        // before the launch presenter below.
        provideConnectInteractorProvider = DoubleCheck.provider(ModelRepoFactory.create(dialogModuleParam,
                connectInteractorProvider = LaunchInteractorImpl_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, BulletinRepositoryProvider.create(),
                        StatusServiceProvider.create(), this.deviceInfoProvider, DeviceSecurityServiceProvider.create(), AccountRemoteDataSourceFactory.getInstance(), ProxyServiceProvider.create(),
                        FeedbackServiceProvider.create(), this.buildInfoProvider, this.versionInfoProvider, apiHelperProvider)));
        // Takes the memoized launch interactor, so the presenter and readers of
        // provideConnectInteractorProvider share one instance.
        provideConnectPresenterProvider = DoubleCheck.provider(ControllerFactory.create(dialogModuleParam,
                connectPresenterProvider = LaunchPresenterImpl_Factory.create(contextProvider, provideConnectInteractorProvider, provideSchedulerProvider,
                        provideDisposablesProvider, this.dataManagerProvider, versionNameProvider)));
        // Sign-up interactor wired through the module.
        provideInviteInteractorProvider = DoubleCheck.provider(SignUpInteractorFactory.create(dialogModuleParam,
                inviteInteractorProvider = SignUpInteractorImpl_Factory.newInstance(this.preferencesHelperProvider, AuthRemoteDataSourceFactory.getInstance(), AccountRemoteDataSourceFactory.getInstance(),
                        apiHelperProvider)));
        // Version interactor wired through the module's ControllerProvider.
        provideCouponInteractorProvider = DoubleCheck.provider(ControllerProvider.create(dialogModuleParam,
                couponInteractorProvider = VersionInteractorImpl_Factory.newInstance(this.preferencesHelperProvider, this.dataManagerProvider, apiHelperProvider)));
        // Ds interactor wired through the module's ChannelProvider.
        provideRatingInteractorProvider = DoubleCheck.provider(ChannelProvider.create(dialogModuleParam,
                ratingInteractorProvider = DsInteractorFactory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Network interactor wired through the module's ConnectionProvider.
        provideFeedbackInteractorProvider = DoubleCheck.provider(ConnectionProvider.create(dialogModuleParam,
                feedbackInteractorProvider = NetworkInteractorFactory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Bulletin dialog interactor; it takes the data store in addition to the preference store
        // and event bus.
        provideBulletinInteractorProvider = DoubleCheck.provider(BulletinInteractorProvider.create(dialogModuleParam,
                bulletinBaseDialogInteractorProvider = BulletinBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, apiHelperProvider)));
        // Genuine dialog interactor wired through the module.
        provideGenuineInteractorProvider = DoubleCheck.provider(GenuineInteractorFactory.create(dialogModuleParam,
                genuineDialogInteractorProvider = GenuineDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Loading dialog interactor wired through the module.
        provideLoadingInteractorProvider = DoubleCheck.provider(LoadingInteractorFactory.create(dialogModuleParam,
                loadingBaseDialogInteractorProvider = LoadingBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Questionnaire interactor wired through the module.
        provideQuestionnaireInteractorProvider = DoubleCheck.provider(QuestionnaireInteractorFactory.create(dialogModuleParam,
                questionnaireBaseInteractorProvider = QuestionnaireBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Service agreement interactor wired through the module.
        provideServiceAgreementInteractorProvider = DoubleCheck.provider(ServiceAgreementInteractorFactory.create(dialogModuleParam,
                serviceAgreementBaseDialogInteractorProvider = ServiceAgreementBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // System calibration interactor wired through the module.
        provideSystemCalibrationInteractorProvider = DoubleCheck.provider(SystemCalibrationInteractorFactory.create(dialogModuleParam,
                systemCalibrationBaseDialogInteractorProvider = SystemCalibrationBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Upgrade-pro-version interactor wired through the module.
        provideUpgradeProVersionInteractorProvider = DoubleCheck.provider(UpgradeProVersionInteractorProvider.create(dialogModuleParam,
                upgradeProVersionBaseDialogInteractorProvider = UpgradeProVersionBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // User-disable interactor wired through the module.
        provideUserDisableInteractorProvider = DoubleCheck.provider(UserDisableInteractorFactory.create(dialogModuleParam,
                userDisableBaseDialogInteractorProvider = UserDisableBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // User guide interactor wired through the module.
        provideUserGuideInteractorProvider = DoubleCheck.provider(UserGuideInteractorFactory.create(dialogModuleParam,
                userGuideBaseDialogInteractorProvider = UserGuideBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // User-guide-complete interactor wired through the module.
        provideUserGuideCompleteInteractorProvider = DoubleCheck.provider(UserGuideCompleteInteractorFactory.create(dialogModuleParam,
                userGuideCompleteBaseInteractorProvider = UserGuideCompleteBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Upgrade download interactor wired through the module.
        provideUpgradeDownloadInteractorProvider = DoubleCheck.provider(UpgradeDownloadInteractorProvider.create(dialogModuleParam,
                upgradeDownloadBaseInteractorProvider = UpgradeDownloadBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // VIP trial activation interactor wired through the module's VipTrialInteractorFactory.
        provideVipTrialActivateInteractorProvider = DoubleCheck.provider(VipTrialInteractorFactory.create(dialogModuleParam,
                vipTrialActivateBaseInteractorProvider = VipTrialActivateBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // VIP trial expired interactor wired through the module.
        provideVipTrialExpiredInteractorProvider = DoubleCheck.provider(VipTrialExpiredInteractorFactory.create(dialogModuleParam,
                vipTrialExpiredBaseInteractorProvider = VipTrialExpiredBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Welcome gift interactor wired through the module.
        provideWelcomeGiftInteractorProvider = DoubleCheck.provider(WelcomeGiftInteractorFactory.create(dialogModuleParam,
                welcomeGiftBaseInteractorProvider = WelcomeGiftBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Device interactor wired through the module's ModelProvider; needs deviceInfoProvider
        // from above.
        provideServerInteractorProvider = DoubleCheck.provider(ModelProvider.create(dialogModuleParam,
                serverInteractorProvider = DeviceInteractor_Factory.create(this.preferencesHelperProvider, this.deviceInfoProvider, apiHelperProvider)));
        // Bulletin fragment interactor wired through the module's ProcessorProvider; it takes the
        // data store.
        provideMessageInteractorProvider = DoubleCheck.provider(ProcessorProvider.create(dialogModuleParam,
                messageInteractorProvider = BulletinInteractor_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, apiHelperProvider)));
        // FAQ interactor wired through the module's RepositoryProvider.
        provideHelpInteractorProvider = DoubleCheck.provider(RepositoryProvider.create(dialogModuleParam,
                helpInteractorProvider = FaqInteractorImpl_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Feedback interactor wired through the module; it also takes the feedback service.
        provideLocationInteractorProvider = DoubleCheck.provider(FeedbackInteractorFactory.create(dialogModuleParam,
                locationInteractorProvider = FeedbackInteractor_Factory.create(this.preferencesHelperProvider, FeedbackServiceProvider.create(), apiHelperProvider)));
        // Shortcut interactor wired through the module's StatusFactory; the event bus fills two
        // parameter slots.
        provideSpeedInteractorProvider = DoubleCheck.provider(StatusFactory.create(dialogModuleParam,
                speedInteractorProvider = ShortcutInteractorImpl_Factory.create(this.preferencesHelperProvider, ProxyServiceProvider.create(), apiHelperProvider, apiHelperProvider)));
        // Download interactor wired through the module.
        provideNewsInteractorProvider = DoubleCheck.provider(DownloadInteractorFactory.create(dialogModuleParam,
                newsInteractorProvider = DownloadInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        // Proxy interactor wired through the module's StoreFactory; the event bus fills two
        // parameter slots.
        provideOrderInteractorProvider = DoubleCheck.provider(StoreFactory.create(dialogModuleParam,
                orderInteractorProvider = ProxyInteractorImpl_Factory.create(this.preferencesHelperProvider, ProxyServiceProvider.create(), apiHelperProvider, apiHelperProvider)));
        // Proxy list interactor wired through the module's ManagerProvider from a factory with the
        // same four inputs as the proxy interactor.
        providePlanInteractorProvider = DoubleCheck.provider(ManagerProvider.create(dialogModuleParam,
                planInteractorProvider = ProxyPresenterImpl_Factory.create(this.preferencesHelperProvider, ProxyServiceProvider.create(), apiHelperProvider, apiHelperProvider)));
    }

    /**
     * Adapts the new email verification presenter through the module.
     */
    private EmailVerificationPresenter<EmailVerificationView, EmailVerificationInteractor> permissionPresenter() {
        return EmailVerificationPresenterFactory.provide(dialogModule, newPermissionPresenter());
    }

    /**
     * DeviceFragment receives a new device presenter on each injection.
     */
    private DeviceFragment injectServerDialog(DeviceFragment dialog) {
        DeviceFragment_MembersInjector.injectPresenter(dialog, serverPresenter());
        return dialog;
    }

    /**
     * Adapts the new genuine presenter through the module.
     */
    private IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> genuinePresenter() {
        return GenuineBasePresenterFactory.provideGenuineBasePresenter(dialogModule, newGenuinePresenter());
    }

    /**
     * TrialFragment gets only the data manager from getPreferenceStore(), with no presenter.
     */
    private TrialFragment injectServerInfoDialog(TrialFragment dialog) {
        TrialFragment_MembersInjector.injectDataManager(dialog, Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Adapts the new shortcut presenter through the module's BasePresenterFactory.
     */
    private ShortcutPresenter<ShortcutView, ShortcutInteractor> speedPresenter() {
        return BasePresenterFactory.provideBasePresenter(dialogModule, newSpeedPresenter());
    }

    /**
     * Sets only the data manager from getPreferenceStore().
     */
    private AnswerBaseDialog injectAnswerBaseDialog(AnswerBaseDialog dialog) {
        AnswerBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Adapts the new loading presenter through the module.
     */
    private ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> loadingPresenter() {
        return LoadingPresenterFactory.provideLoadingPresenter(dialogModule, newLoadingPresenter());
    }

    /**
     * BaseFragment receives a new proxy list presenter through SwitchProxyFragmentMembersInjector.
     */
    private BaseFragment injectPlanDialog(BaseFragment dialog) {
        SwitchProxyFragmentMembersInjector.injectPresenter(dialog, planPresenter());
        return dialog;
    }

    /**
     * Adapts the new login presenter through the module's DialogStateProviderFactory.
     */
    private LoginPresenterContract<LoginView, LoginInteractor> accountPresenter() {
        return DialogStateProviderFactory.provideDialogState(dialogModule, newAccountPresenter());
    }

    /**
     * Sets a new bulletin dialog presenter on the dialog.
     */
    private BulletinBaseDialog injectBulletinBaseDialog(BulletinBaseDialog dialog) {
        BulletinBaseDialog_MembersInjector.injectMPresenter(dialog, bulletinPresenter());
        return dialog;
    }

    /**
     * Adapts the new download presenter through the module.
     */
    private DownloadPresenterContract<DownloadView, DownloadInteractorContract> newsPresenter() {
        return DownloadPresenterFactory.provide(dialogModule, newNewsPresenter());
    }

    /**
     * BaseBulletinFragment receives a new bulletin fragment presenter on each injection.
     */
    private BaseBulletinFragment injectMessageDialog(BaseBulletinFragment dialog) {
        BulletinFragment_MembersInjector.injectPresenter(dialog, messagePresenter());
        return dialog;
    }

    /**
     * Adapts the new network presenter through the module's CacheProvider.
     */
    private NetworkPresenter<NetworkView, NetworkInteractor> feedbackPresenter() {
        return CacheProvider.provideCache(dialogModule, newFeedbackPresenter());
    }

    /**
     * ChangePasswordActivityBase receives a new change password presenter on each injection.
     */
    private ChangePasswordActivityBase injectNoticeDialog(ChangePasswordActivityBase dialog) {
        ChangePasswordActivity_MembersInjector.injectPresenter(dialog, noticePresenter());
        return dialog;
    }

    /**
     * Adapts the new trial promo presenter through the module's EmitterProvider.
     */
    private TrialPromoPresenter<TrialPromoView, TrialPromoInteractor> rewardPresenter() {
        return EmitterProvider.provideEmitter(dialogModule, newRewardPresenter());
    }

    /**
     * FaqFragment receives a new FAQ presenter on each injection.
     */
    private FaqFragment injectHelpDialog(FaqFragment dialog) {
        FaqFragment_MembersInjector.injectPresenter(dialog, helpPresenter());
        return dialog;
    }

    /**
     * Adapts the new payment presenter through the module.
     */
    private PaymentPresenter<PaymentView, PaymentInteractor> purchasePresenter() {
        return PaymentPresenterFactory.provide(dialogModule, newPurchasePresenter());
    }

    /**
     * BaseFeedbackFragment receives a new feedback presenter on each injection.
     */
    private BaseFeedbackFragment injectLocationDialog(BaseFeedbackFragment dialog) {
        BaseFeedbackFragment_MembersInjector.injectPresenter(dialog, locationPresenter());
        return dialog;
    }

    /**
     * Adapts the new questionnaire presenter through the module.
     */
    private IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> questionnairePresenter() {
        return QuestionnairePresenterFactory.provide(dialogModule, newQuestionnairePresenter());
    }

    /**
     * EmailVerificationActivity receives a new email verification presenter on each injection.
     */
    private EmailVerificationActivity injectPermissionDialog(EmailVerificationActivity dialog) {
        EmailVerificationActivityMembersInjector.injectPresenter(dialog, permissionPresenter());
        return dialog;
    }

    /**
     * Adapts the new forgot-password presenter through the module.
     */
    private ForgotPasswordPresenterContract<ForgotPasswordView, ForgotPasswordInteractor> tipPresenter() {
        return ForgotPasswordPresenterFactory.provide(dialogModule, newTipPresenter());
    }

    /**
     * Sets the preferences helper from getPreferenceStoreImpl(); no presenter is involved.
     */
    private FreeUserNoticeBaseDialog injectFreeUserNoticeBaseDialog(FreeUserNoticeBaseDialog dialog) {
        FreeUserNoticeBaseDialog_MembersInjector.injectPreferencesHelper(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferenceStoreImpl(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    /**
     * Each public inject overload delegates to one private method and discards the returned
     * instance; overload choice follows the argument's static type.
     */
    @Override
    public void inject(BaseFeedbackFragment dialog) {
        injectLocationDialog(dialog);
    }

    /**
     * Sets only the data manager; see injectFreeUserUpgradeTipBaseDialog.
     */
    @Override
    public void inject(FreeUserUpgradeTipBaseDialog dialog) {
        injectFreeUserUpgradeTipBaseDialog(dialog);
    }

    @Override
    public void inject(QuestionnaireDiscountTipBaseDialog dialog) {
        injectQuestionnaireDiscountTipBaseDialog(dialog);
    }

    /**
     * Builds a fresh bulletin fragment presenter for the given fragment.
     */
    @Override
    public void inject(BaseBulletinFragment dialog) {
        injectMessageDialog(dialog);
    }

    @Override
    public void inject(AnswerBaseDialog dialog) {
        injectAnswerBaseDialog(dialog);
    }

    @Override
    public void inject(LoadingBaseDialog dialog) {
        injectLoadingBaseDialog(dialog);
    }

    /**
     * Builds a fresh login presenter; the login interactor stays shared.
     */
    @Override
    public void inject(BaseLoginActivity dialog) {
        injectAccountDialog(dialog);
    }

    @Override
    public void inject(UserGuideBaseDialog dialog) {
        injectUserGuideBaseDialog(dialog);
    }

    @Override
    public void inject(SystemCalibrationBaseDialog dialog) {
        injectSystemCalibrationBaseDialog(dialog);
    }

    @Override
    public void inject(VipTrialActivateBaseDialog dialog) {
        injectVipTrialActivateBaseDialog(dialog);
    }

    /**
     * Builds a fresh device presenter for the fragment.
     */
    @Override
    public void inject(DeviceFragment dialog) {
        injectServerDialog(dialog);
    }

    @Override
    public void inject(PurchaseTipBaseDialog dialog) {
        injectPurchaseTipBaseDialog(dialog);
    }

    @Override
    public void inject(BaseForgotPasswordActivity dialog) {
        injectTipDialog(dialog);
    }

    @Override
    public void inject(ShortcutFragment dialog) {
        injectSpeedDialog(dialog);
    }

    @Override
    public void inject(UpgradeDownloadBaseDialog dialog) {
        injectUpgradeDownloadBaseDialog(dialog);
    }

    /**
     * Builds a fresh settings presenter for the activity.
     */
    @Override
    public void inject(SettingsActivity dialog) {
        injectDeviceDialog(dialog);
    }

    @Override
    public void inject(EmailVerificationActivity dialog) {
        injectPermissionDialog(dialog);
    }

    @Override
    public void inject(SystemTimeCalibrationTutorialBaseDialog dialog) {
        injectSystemTimeCalibrationTutorialBaseDialog(dialog);
    }

    @Override
    public void inject(UpgradeProVersionBaseDialog dialog) {
        injectUpgradeProVersionBaseDialog(dialog);
    }

    @Override
    public void inject(QuestionnaireBaseDialog dialog) {
        injectQuestionnaireBaseDialog(dialog);
    }

    @Override
    public void inject(RiskyBaseDialog dialog) {
        injectRiskyBaseDialog(dialog);
    }

    @Override
    public void inject(FreeUserNoticeBaseDialog dialog) {
        injectFreeUserNoticeBaseDialog(dialog);
    }

    @Override
    public void inject(VersionActivity dialog) {
        injectCouponDialog(dialog);
    }

    @Override
    public void inject(UserGuideCompleteBaseDialog dialog) {
        injectUserGuideCompleteBaseDialog(dialog);
    }

    @Override
    public void inject(PaymentActivity dialog) {
        injectPurchaseDialog(dialog);
    }

    /**
     * Sets only the data manager on the trial fragment.
     */
    @Override
    public void inject(TrialFragment dialog) {
        injectServerInfoDialog(dialog);
    }

    @Override
    public void inject(SignUpActivity dialog) {
        injectInviteDialog(dialog);
    }

    /**
     * Uses the memoized launch presenter rather than a new one.
     */
    @Override
    public void inject(LaunchActivity dialog) {
        injectConnectDialog(dialog);
    }

    @Override
    public void inject(FaqFragment dialog) {
        injectHelpDialog(dialog);
    }

    @Override
    public void inject(WelcomeGiftBaseDialog dialog) {
        injectWelcomeGiftBaseDialog(dialog);
    }

    @Override
    public void inject(BaseDownloadFragment dialog) {
        injectNewsDialog(dialog);
    }

    @Override
    public void inject(UserDisableBaseDialog dialog) {
        injectUserDisableBaseDialog(dialog);
    }

    @Override
    public void inject(TermsActivity dialog) {
        injectShareDialog(dialog);
    }

    @Override
    public void inject(BulletinBaseDialog dialog) {
        injectBulletinBaseDialog(dialog);
    }

    @Override
    public void inject(ServiceAgreementBaseDialog dialog) {
        injectServiceAgreementBaseDialog(dialog);
    }

    @Override
    public void inject(TrialPromoActivity dialog) {
        injectRewardDialog(dialog);
    }

    @Override
    public void inject(ProxyFragment dialog) {
        injectOrderDialog(dialog);
    }

    /**
     * Uses the memoized main presenter plus event bus, handler and preference store.
     */
    @Override
    public void inject(MainBaseActivity dialog) {
        injectHomeDialog(dialog);
    }

    @Override
    public void inject(VipTrialExpiredBaseDialog dialog) {
        injectVipTrialExpiredBaseDialog(dialog);
    }

    /**
     * Builds a fresh proxy list presenter for the fragment.
     */
    @Override
    public void inject(BaseFragment dialog) {
        injectPlanDialog(dialog);
    }

    @Override
    public void inject(NetworkActivity dialog) {
        injectFeedbackDialog(dialog);
    }

    @Override
    public void inject(GenuineBaseDialog dialog) {
        injectGenuineBaseDialog(dialog);
    }

    @Override
    public void inject(DsActivity dialog) {
        injectRatingDialog(dialog);
    }

    /**
     * Builds a fresh change password presenter for the activity.
     */
    @Override
    public void inject(ChangePasswordActivityBase dialog) {
        injectNoticeDialog(dialog);
    }

    /**
     * Stores the module and parent component before initialize runs, because the presenter methods
     * read these fields; initialize itself works from the parameters.
     */
    private DaggerDialogComponent(DialogModule dialogModuleParam, AppComponent applicationComponentParam) {
        dialogModule = dialogModuleParam;
        applicationComponent = applicationComponentParam;
        initialize(dialogModuleParam, applicationComponentParam);
    }

    // The following dialogs have no injected members.
    @Override
    public void inject(QuestionnaireSubmitResultBaseDialog dialog) {}

    /**
     * Calling this leaves the dialog unchanged.
     */
    @Override
    public void inject(SystemCalibrationFailedBaseDialog dialog) {}

    @Override
    public void inject(VipTrialInformationBaseDialog dialog) {}

    /**
     * Calling this leaves the dialog unchanged.
     */
    @Override
    public void inject(ProxyModeBaseDialog dialog) {}

    @Override
    public void inject(AccountChoiceBaseDialog dialog) {}

    /**
     * Adapts the AppComponent's getPreferenceStore() to Provider<AppDataStore> so factories can
     * capture it before any value is read.
     */
    private static class DataManagerProvider implements Provider<AppDataStore> {
        private final AppComponent applicationComponent;

        DataManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Queries the AppComponent on every call; a null result throws NullPointerException with
         * the fixed message when a factory first asks for the store.
         */
        @Override
        public AppDataStore get() {
            return Preconditions.checkNotNull(applicationComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getDeviceType() to Provider<Integer> for the environment manager.
     */
    private static class AppIdProvider implements Provider<Integer> {
        private final AppComponent applicationComponent;

        AppIdProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns the device type without a null check, unlike the object providers here that use
         * checkNotNull.
         */
        @Override
        public Integer get() {
            return applicationComponent.getDeviceType();
        }
    }

    /**
     * Adapts getVersionCode() to Provider<Integer>.
     */
    private static class VersionCodeProvider implements Provider<Integer> {
        private final AppComponent applicationComponent;

        VersionCodeProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns the version code without a null check.
         */
        @Override
        public Integer get() {
            return applicationComponent.getVersionCode();
        }
    }

    /**
     * Adapts getAppName() to Provider<String>; fields that hold it are named versionNameProvider.
     */
    private static class VersionNameProvider implements Provider<String> {
        private final AppComponent applicationComponent;

        VersionNameProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns getAppName(), throwing NullPointerException with the fixed message if it is
         * null.
         */
        @Override
        public String get() {
            return Preconditions.checkNotNull(applicationComponent.getAppName(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getContext() to Provider<Context>.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent applicationComponent;

        ContextProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns the context, throwing NullPointerException with the fixed message if the
         * component returns null.
         */
        @Override
        public Context get() {
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getImageLoader() to Provider<EventBus>; every interactor factory captures an instance
     * of this class.
     */
    private static class ApiHelperProvider implements Provider<EventBus> {
        private final AppComponent applicationComponent;

        ApiHelperProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns the EventBus that getImageLoader() yields, null-checked on every call.
         */
        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getPreferenceStoreImpl() to Provider<PreferenceStore>.
     */
    private static class PreferencesHelperProvider implements Provider<PreferenceStore> {
        private final AppComponent applicationComponent;

        PreferencesHelperProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns the store from getPreferenceStoreImpl(), null-checked on every call; no caching
         * happens here.
         */
        @Override
        public PreferenceStore get() {
            return Preconditions.checkNotNull(applicationComponent.getPreferenceStoreImpl(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs; setters may be called in any order and a later call
     * overwrites an earlier one.
     */
    public static final class Builder {
        private DialogModule dialogModule;
        private AppComponent applicationComponent;

        /**
         * Rejects null at once with NullPointerException, so build never sees a null that was set
         * explicitly.
         */
        public Builder dialogModule(DialogModule dialogModule) {
            this.dialogModule = Preconditions.checkNotNull(dialogModule);
            return this;
        }

        /**
         * Rejects null at once with NullPointerException.
         */
        public Builder applicationComponent(AppComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Both inputs must have been set; build creates a new component each time it is called,
         * each with its own memoized instances.
         */
        public DialogComponent build() {
            // Throws IllegalStateException naming DialogModule if the setter was never called.
            Preconditions.checkBuilderRequirement(dialogModule, DialogModule.class);
            // Throws IllegalStateException naming AppComponent if the setter was never called.
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
            return new DaggerDialogComponent(dialogModule, applicationComponent);
        }

        /**
         * Private, so a Builder can be obtained only through DaggerDialogComponent.builder().
         */
        private Builder() {}
    }
}
