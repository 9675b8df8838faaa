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
import c.b.a.i.b.bulletins.BulletinFragment2;
import c.b.a.i.b.devices.DeviceFragment;
import c.b.a.i.b.devices.TrialFragment;
import app.ui.download.BaseDownloadFragment;
import app.ui.faq.FaqFragment;
import app.ui.feedback.BaseFeedbackFragment;
import app.ui.proxy.BaseFragment;
import app.ui.proxy.ProxyFragment;

@Component(modules = DialogModule.class, dependencies = AppComponent.class)
public interface DialogComponent {
    void injectAccountChoiceDialog(AccountChoiceBaseDialog accountChoiceBaseDialog);

    void injectLoadingDialog(LoadingBaseDialog loadingBaseDialog);

    void injectBulletinDialog(BulletinBaseDialog bulletinBaseDialog);

    void injectGenuineDialog(GenuineBaseDialog genuineBaseDialog);

    void injectQuestionnaireDialog(QuestionnaireBaseDialog questionnaireBaseDialog);

    void injectServiceAgreementDialog(ServiceAgreementBaseDialog serviceAgreementBaseDialog);

    void injectUpgradeDownloadDialog(UpgradeDownloadBaseDialog upgradeDownloadBaseDialog);

    void injectAnswerDialog(AnswerBaseDialog answerDialog);

    void injectQuestionnaireSubmitResultDialog(
            QuestionnaireSubmitResultBaseDialog questionnaireSubmitResultBaseDialog);

    void injectQuestionnaireDiscountTipDialog(
            QuestionnaireDiscountTipBaseDialog questionnaireDiscountTipBaseDialog);

    void injectRiskyDialog(RiskyBaseDialog riskyBaseDialog);

    void injectUserGuideDialog(UserGuideBaseDialog userGuideBaseDialog);

    void injectFreeUserNoticeDialog(FreeUserNoticeBaseDialog freeUserNoticeBaseDialog);

    void injectWelcomeGiftDialog(WelcomeGiftBaseDialog welcomeGiftBaseDialog);

    void injectFreeUserUpgradeTipDialog(FreeUserUpgradeTipBaseDialog freeUserUpgradeTipBaseDialog);

    void injectPurchaseTipDialog(PurchaseTipBaseDialog purchaseTipBaseDialog);

    void injectUpgradeProVersionDialog(UpgradeProVersionBaseDialog upgradeProVersionBaseDialog);

    void injectUserGuideCompleteDialog(UserGuideCompleteBaseDialog userGuideCompleteBaseDialog);

    void injectSystemCalibrationDialog(SystemCalibrationBaseDialog systemCalibrationBaseDialog);

    void injectSystemCalibrationFailedDialog(
            SystemCalibrationFailedBaseDialog systemCalibrationFailedBaseDialog);

    void injectVipTrialActivateDialog(VipTrialActivateBaseDialog VipTrialActivateBaseDialog);

    void injectVipTrialExpiredDialog(VipTrialExpiredBaseDialog vipTrialExpiredBaseDialog);

    void injectVipTrialInformationDialog(
            VipTrialInformationBaseDialog vipTrialInformationBaseDialog);

    void injectProxyModeDialog(ProxyModeBaseDialog proxyModeBaseDialog);

    void injectSystemTimeCalibrationTutorialDialog(
            SystemTimeCalibrationTutorialBaseDialog systemTimeCalibrationTutorialBaseDialog);

    void injectUserDisableDialog(UserDisableBaseDialog userDisableBaseDialog);

    void injectNetworkActivity(NetworkActivity networkActivity);

    void injectDsActivity(DsActivity dsActivity);

    void injectSignUpActivity(SignUpActivity signUpActivity);

    void injectLoginActivity(BaseLoginActivity loginActivity);

    void injectEmailVerificationActivity(EmailVerificationActivity emailVerificationActivity);

    void injectForgotPasswordActivity(BaseForgotPasswordActivity forgotPasswordActivity);

    void injectLaunchActivity(LaunchActivity launchActivity);

    void injectChangePasswordActivity(ChangePasswordActivityBase changePasswordActivity);

    void injectTrialPromoActivity(TrialPromoActivity trialPromoActivity);

    void injectPaymentActivity(PaymentActivity paymentActivity);

    void injectMainActivity(MainBaseActivity mainActivity);

    void injectSettingsActivity(SettingsActivity settingsActivity);

    void injectVersionActivity(VersionActivity versionActivity);

    void injectTermsActivity(TermsActivity termsActivity);

    void injectBaseFragment(BaseFragment baseFragment);

    void injectFaqFragment(FaqFragment faqFragment);

    void injectFeedbackFragment(BaseFeedbackFragment feedbackFragment);

    void injectDeviceFragment(DeviceFragment deviceFragment);

    void injectBulletinFragment2(BulletinFragment2 bulletinFragment);

    void injectTrialFragment(TrialFragment trialFragment);

    void injectShortcutFragment(ShortcutFragment shortcutFragment);

    void injectProxyFragment(ProxyFragment proxyFragment);

    void injectDownloadFragment(BaseDownloadFragment downloadFragment);
}
