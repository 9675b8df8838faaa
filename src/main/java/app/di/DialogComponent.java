/*
 * Declares the Dagger component that fills the @Inject members of the app's dialogs, activities
 * and fragments. Its bindings come from DialogModule plus whatever AppComponent exposes through
 * its provision methods. A new dependency from the application graph must therefore first be added
 * to AppComponent. Each inject overload injects only the members visible on its declared parameter
 * type and that type's supertypes.
 */
package app.di;

import com.talreNex.core.ui.dialog.account.AccountChoiceBaseDialog;
import com.talreNex.core.ui.dialog.answer.AnswerBaseDialog;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialog;
import com.talreNex.core.ui.dialog.freeUser.FreeUserUpgradeTipBaseDialog;
import com.talreNex.core.ui.dialog.genuine.GenuineBaseDialog;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialog;
import com.talreNex.core.ui.dialog.notification.FreeUserNoticeBaseDialog;
import com.talreNex.core.ui.dialog.notification.PurchaseTipBaseDialog;
import com.talreNex.core.ui.dialog.notification.RiskyBaseDialog;
import com.talreNex.core.ui.dialog.notification.SystemTimeCalibrationTutorialBaseDialog;
import com.talreNex.core.ui.dialog.proxy.ProxyModeBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireDiscountTipBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireSubmitResultBaseDialog;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialog;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialog;
import com.talreNex.core.ui.dialog.systemCalibrationFailed.SystemCalibrationFailedBaseDialog;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialog;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialog;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialog;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBaseDialog;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialInformation.VipTrialInformationBaseDialog;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseDialog;

import dagger.Component;

import app.di.dialog.DialogModule;
import c.b.a.changepassword.ChangePasswordActivityBase;
import app.email.verification.EmailVerificationActivity;
import app.forgotpassword.BaseForgotPasswordActivity;
import app.launch.mvp.LaunchActivity;
import app.login.BaseLoginActivity;
import app.vpn.main.MainBaseActivity;
import c.b.a.network.DsActivity;
import c.b.a.network.NetworkActivity;
import app.purchase.payment.PaymentActivity;
import app.settings.SettingsActivity;
import app.ui.signup.SignUpActivity;
import app.terms.TermsActivity;
import app.purchase.trial.TrialPromoActivity;
import app.ui.version.VersionActivity;
import app.feature.appshortcut.ShortcutFragment;
import c.b.a.i.b.bulletins.BaseBulletinFragment;
import c.b.a.i.b.devices.DeviceFragment;
import c.b.a.i.b.devices.TrialFragment;
import app.ui.download.BaseDownloadFragment;
import app.ui.faq.FaqFragment;
import app.ui.feedback.BaseFeedbackFragment;
import app.ui.proxy.BaseFragment;
import app.ui.proxy.ProxyFragment;

@Component(modules = DialogModule.class, dependencies = AppComponent.class)
public interface DialogComponent {
    /**
     * Dialog injectors take base dialog classes, so a subclass passed here gets only the fields
     * declared on that base class and above, not its own.
     */
    void inject(AccountChoiceBaseDialog accountChoiceBaseDialog);

    void inject(LoadingBaseDialog loadingBaseDialog);

    void inject(BulletinBaseDialog bulletinBaseDialog);

    void inject(GenuineBaseDialog genuineBaseDialog);

    void inject(QuestionnaireBaseDialog questionnaireBaseDialog);

    void inject(ServiceAgreementBaseDialog serviceAgreementBaseDialog);

    void inject(UpgradeDownloadBaseDialog upgradeDownloadBaseDialog);

    void inject(AnswerBaseDialog answerDialog);

    void inject(
            QuestionnaireSubmitResultBaseDialog questionnaireSubmitResultBaseDialog);

    void inject(
            QuestionnaireDiscountTipBaseDialog questionnaireDiscountTipBaseDialog);

    void inject(RiskyBaseDialog riskyBaseDialog);

    void inject(UserGuideBaseDialog userGuideBaseDialog);

    void inject(FreeUserNoticeBaseDialog freeUserNoticeBaseDialog);

    void inject(WelcomeGiftBaseDialog welcomeGiftBaseDialog);

    void inject(FreeUserUpgradeTipBaseDialog freeUserUpgradeTipBaseDialog);

    void inject(PurchaseTipBaseDialog purchaseTipBaseDialog);

    void inject(UpgradeProVersionBaseDialog upgradeProVersionBaseDialog);

    void inject(UserGuideCompleteBaseDialog userGuideCompleteBaseDialog);

    void inject(SystemCalibrationBaseDialog systemCalibrationBaseDialog);

    void inject(
            SystemCalibrationFailedBaseDialog systemCalibrationFailedBaseDialog);

    void inject(VipTrialActivateBaseDialog VipTrialActivateBaseDialog);

    void inject(VipTrialExpiredBaseDialog vipTrialExpiredBaseDialog);

    void inject(
            VipTrialInformationBaseDialog vipTrialInformationBaseDialog);

    /**
     * Proxy-mode dialog dependencies come from DialogModule or AppComponent, not from
     * VpnServiceComponent, which is a separate component with its own module.
     */
    void inject(ProxyModeBaseDialog proxyModeBaseDialog);

    void inject(
            SystemTimeCalibrationTutorialBaseDialog systemTimeCalibrationTutorialBaseDialog);

    void inject(UserDisableBaseDialog userDisableBaseDialog);

    /**
     * Java picks the overload from the argument's static type at the call site. For example, a
     * subclass of BaseLoginActivity referenced through that type resolves to
     * inject(BaseLoginActivity).
     */
    void inject(NetworkActivity networkActivity);

    void inject(DsActivity dsActivity);

    /**
     * Fields on these screens stay null until the caller invokes inject, so nothing injected can
     * be read before that call.
     */
    void inject(SignUpActivity signUpActivity);

    void inject(BaseLoginActivity loginActivity);

    void inject(EmailVerificationActivity emailVerificationActivity);

    void inject(BaseForgotPasswordActivity forgotPasswordActivity);

    void inject(LaunchActivity launchActivity);

    void inject(ChangePasswordActivityBase changePasswordActivity);

    void inject(TrialPromoActivity trialPromoActivity);

    void inject(PaymentActivity paymentActivity);

    /**
     * MainBaseActivity is injected through this component rather than AppComponent, so it can draw
     * on DialogModule bindings as well as the application graph.
     */
    void inject(MainBaseActivity mainActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(VersionActivity versionActivity);

    void inject(TermsActivity termsActivity);

    /**
     * If ProxyFragment extends BaseFragment, a ProxyFragment argument picks the more specific
     * inject(ProxyFragment). A reference typed as BaseFragment gets only BaseFragment's members.
     */
    void inject(BaseFragment baseFragment);

    void inject(FaqFragment faqFragment);

    void inject(BaseFeedbackFragment feedbackFragment);

    /**
     * DeviceFragment and TrialFragment share a package, yet each needs its own method because
     * injection is resolved per type.
     */
    void inject(DeviceFragment deviceFragment);

    void inject(BaseBulletinFragment bulletinFragment);

    void inject(TrialFragment trialFragment);

    void inject(ShortcutFragment shortcutFragment);

    void inject(ProxyFragment proxyFragment);

    void inject(BaseDownloadFragment downloadFragment);
}
