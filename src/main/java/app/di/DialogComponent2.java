package app.di;

import android.content.Context;

import app.data.DataManager;
import app.data.helper.BuildInfo;
import app.data.helper.BuildInfo_Factory;
import app.data.helper.DateHelper_Factory;
import app.data.helper.DeviceInfo;
import app.data.helper.DeviceInfo_Factory;
import app.data.helper.FileHelper_Factory;
import app.data.helper.IntentHelper_Factory;
import app.data.helper.JsonHelper_Factory;
import app.data.helper.LocaleHelper_Factory;
import app.data.helper.NetworkHelper_Factory;
import app.data.helper.NumberHelper_Factory;
import app.data.helper.ResourceHelper_Factory;
import app.data.helper.StringHelper_Factory;
import app.data.helper.TimeHelper_Factory;
import app.data.helper.VersionInfo;
import app.data.helper.VersionInfo_Factory;
import app.data.prefs.PreferencesHelper;
import app.di.dialog.DialogModule;
import app.di.module.DialogModule_ProvideAccountInteractorFactory;
import app.di.module.DialogModule_ProvideAccountPresenterFactory;
import app.di.module.DialogModule_ProvideActivityFactory;
import app.di.module.DialogModule_ProvideBulletinInteractorFactory;
import app.di.module.DialogModule_ProvideBulletinPresenterFactory;
import app.di.module.DialogModule_ProvideConnectInteractorFactory;
import app.di.module.DialogModule_ProvideConnectPresenterFactory;
import app.di.module.DialogModule_ProvideCouponInteractorFactory;
import app.di.module.DialogModule_ProvideCouponPresenterFactory;
import app.di.module.DialogModule_ProvideDeviceInteractorFactory;
import app.di.module.DialogModule_ProvideDevicePresenterFactory;
import app.di.module.DialogModule_ProvideDisposablesFactory;
import app.di.module.DialogModule_ProvideFeedbackInteractorFactory;
import app.di.module.DialogModule_ProvideFeedbackPresenterFactory;
import app.di.module.DialogModule_ProvideGenuineInteractorFactory;
import app.di.module.DialogModule_ProvideGenuinePresenterFactory;
import app.di.module.DialogModule_ProvideHelpInteractorFactory;
import app.di.module.DialogModule_ProvideHelpPresenterFactory;
import app.di.module.DialogModule_ProvideHomeInteractorFactory;
import app.di.module.DialogModule_ProvideHomePresenterFactory;
import app.di.module.DialogModule_ProvideInviteInteractorFactory;
import app.di.module.DialogModule_ProvideInvitePresenterFactory;
import app.di.module.DialogModule_ProvideLoadingInteractorFactory;
import app.di.module.DialogModule_ProvideLoadingPresenterFactory;
import app.di.module.DialogModule_ProvideLocationInteractorFactory;
import app.di.module.DialogModule_ProvideLocationPresenterFactory;
import app.di.module.DialogModule_ProvideMessageInteractorFactory;
import app.di.module.DialogModule_ProvideMessagePresenterFactory;
import app.di.module.DialogModule_ProvideNewsInteractorFactory;
import app.di.module.DialogModule_ProvideNewsPresenterFactory;
import app.di.module.DialogModule_ProvideNoticeInteractorFactory;
import app.di.module.DialogModule_ProvideNoticePresenterFactory;
import app.di.module.DialogModule_ProvideOrderInteractorFactory;
import app.di.module.DialogModule_ProvideOrderPresenterFactory;
import app.di.module.DialogModule_ProvidePermissionInteractorFactory;
import app.di.module.DialogModule_ProvidePermissionPresenterFactory;
import app.di.module.DialogModule_ProvidePlanInteractorFactory;
import app.di.module.DialogModule_ProvidePlanPresenterFactory;
import app.di.module.DialogModule_ProvidePurchaseInteractorFactory;
import app.di.module.DialogModule_ProvidePurchasePresenterFactory;
import app.di.module.DialogModule_ProvideQuestionnaireInteractorFactory;
import app.di.module.DialogModule_ProvideQuestionnairePresenterFactory;
import app.di.module.DialogModule_ProvideRatingInteractorFactory;
import app.di.module.DialogModule_ProvideRatingPresenterFactory;
import app.di.module.DialogModule_ProvideRewardInteractorFactory;
import app.di.module.DialogModule_ProvideRewardPresenterFactory;
import app.di.module.DialogModule_ProvideSchedulerProviderFactory;
import app.di.module.DialogModule_ProvideServerInteractorFactory;
import app.di.module.DialogModule_ProvideServerPresenterFactory;
import app.di.module.DialogModule_ProvideServiceAgreementInteractorFactory;
import app.di.module.DialogModule_ProvideServiceAgreementPresenterFactory;
import app.di.module.DialogModule_ProvideShareInteractorFactory;
import app.di.module.DialogModule_ProvideSharePresenterFactory;
import app.di.module.DialogModule_ProvideSpeedInteractorFactory;
import app.di.module.DialogModule_ProvideSpeedPresenterFactory;
import app.di.module.DialogModule_ProvideSystemCalibrationInteractorFactory;
import app.di.module.DialogModule_ProvideSystemCalibrationPresenterFactory;
import app.di.module.DialogModule_ProvideTipInteractorFactory;
import app.di.module.DialogModule_ProvideTipPresenterFactory;
import app.di.module.DialogModule_ProvideUpgradeDownloadInteractorFactory;
import app.di.module.DialogModule_ProvideUpgradeDownloadPresenterFactory;
import app.di.module.DialogModule_ProvideUpgradeProVersionInteractorFactory;
import app.di.module.DialogModule_ProvideUpgradeProVersionPresenterFactory;
import app.di.module.DialogModule_ProvideUserDisableInteractorFactory;
import app.di.module.DialogModule_ProvideUserDisablePresenterFactory;
import app.di.module.DialogModule_ProvideUserGuideCompleteInteractorFactory;
import app.di.module.DialogModule_ProvideUserGuideCompletePresenterFactory;
import app.di.module.DialogModule_ProvideUserGuideInteractorFactory;
import app.di.module.DialogModule_ProvideUserGuidePresenterFactory;
import app.di.module.DialogModule_ProvideVipTrialActivateInteractorFactory;
import app.di.module.DialogModule_ProvideVipTrialActivatePresenterFactory;
import app.di.module.DialogModule_ProvideVipTrialExpiredInteractorFactory;
import app.di.module.DialogModule_ProvideVipTrialExpiredPresenterFactory;
import app.di.module.DialogModule_ProvideWelcomeGiftInteractorFactory;
import app.di.module.DialogModule_ProvideWelcomeGiftPresenterFactory;
import app.network.ApiHelper;
import app.ui.dialog.account.AccountDialog;
import app.ui.dialog.account.AccountDialog_MembersInjector;
import app.ui.dialog.account.AccountInteractor;
import app.ui.dialog.account.AccountInteractor_Factory;
import app.ui.dialog.account.AccountPresenter;
import app.ui.dialog.account.AccountPresenter_Factory;
import app.ui.dialog.account.IAccountInteractor;
import app.ui.dialog.account.IAccountPresenter;
import app.ui.dialog.account.IAccountView;
import app.ui.dialog.connect.ConnectDialog;
import app.ui.dialog.connect.ConnectDialog_MembersInjector;
import app.ui.dialog.connect.ConnectInteractor;
import app.ui.dialog.connect.ConnectInteractor_Factory;
import app.ui.dialog.connect.ConnectPresenter;
import app.ui.dialog.connect.ConnectPresenter_Factory;
import app.ui.dialog.connect.IConnectInteractor;
import app.ui.dialog.connect.IConnectPresenter;
import app.ui.dialog.connect.IConnectView;
import app.ui.dialog.coupon.CouponDialog;
import app.ui.dialog.coupon.CouponDialog_MembersInjector;
import app.ui.dialog.coupon.CouponInteractor;
import app.ui.dialog.coupon.CouponInteractor_Factory;
import app.ui.dialog.coupon.CouponPresenter;
import app.ui.dialog.coupon.CouponPresenter_Factory;
import app.ui.dialog.coupon.ICouponInteractor;
import app.ui.dialog.coupon.ICouponPresenter;
import app.ui.dialog.coupon.ICouponView;
import app.ui.dialog.device.DeviceDialog;
import app.ui.dialog.device.DeviceDialog_MembersInjector;
import c.b.a.i.b.devices.DeviceInteractor;
import c.b.a.i.b.devices.DeviceInteractor_Factory;
import c.b.a.i.b.devices.DevicePresenter;
import c.b.a.i.b.devices.DevicePresenter_Factory;
import app.ui.dialog.device.IDeviceInteractor;
import app.ui.dialog.device.IDevicePresenter;
import app.ui.dialog.device.IDeviceView;
import app.ui.dialog.home.HomeDialog;
import app.ui.dialog.home.HomeDialog_MembersInjector;
import app.ui.dialog.home.HomeInteractor;
import app.ui.dialog.home.HomeInteractor_Factory;
import app.ui.dialog.home.HomePresenter;
import app.ui.dialog.home.HomePresenter_Factory;
import app.ui.dialog.home.IHomeInteractor;
import app.ui.dialog.home.IHomePresenter;
import app.ui.dialog.home.IHomeView;
import app.ui.dialog.invite.IInviteInteractor;
import app.ui.dialog.invite.IInvitePresenter;
import app.ui.dialog.invite.IInviteView;
import app.ui.dialog.invite.InviteDialog;
import app.ui.dialog.invite.InviteDialog_MembersInjector;
import app.ui.dialog.invite.InviteInteractor;
import app.ui.dialog.invite.InviteInteractor_Factory;
import app.ui.dialog.invite.InvitePresenter;
import app.ui.dialog.invite.InvitePresenter_Factory;
import app.ui.dialog.notice.INoticeInteractor;
import app.ui.dialog.notice.INoticePresenter;
import app.ui.dialog.notice.INoticeView;
import app.ui.dialog.notice.NoticeDialog;
import app.ui.dialog.notice.NoticeDialog_MembersInjector;
import app.ui.dialog.notice.NoticeInteractor;
import app.ui.dialog.notice.NoticeInteractor_Factory;
import app.ui.dialog.notice.NoticePresenter;
import app.ui.dialog.notice.NoticePresenter_Factory;
import app.ui.dialog.permission.IPermissionInteractor;
import app.ui.dialog.permission.IPermissionPresenter;
import app.ui.dialog.permission.IPermissionView;
import app.ui.dialog.permission.PermissionDialog;
import app.ui.dialog.permission.PermissionDialog_MembersInjector;
import app.ui.dialog.permission.PermissionInteractor;
import app.ui.dialog.permission.PermissionInteractor_Factory;
import app.ui.dialog.permission.PermissionPresenter;
import app.ui.dialog.permission.PermissionPresenter_Factory;
import app.ui.dialog.purchase.IPurchaseInteractor;
import app.ui.dialog.purchase.IPurchasePresenter;
import app.ui.dialog.purchase.IPurchaseView;
import app.ui.dialog.purchase.PurchaseDialog;
import app.ui.dialog.purchase.PurchaseDialog_MembersInjector;
import app.ui.dialog.purchase.PurchaseInteractor;
import app.ui.dialog.purchase.PurchaseInteractor_Factory;
import app.ui.dialog.purchase.PurchasePresenter;
import app.ui.dialog.purchase.PurchasePresenter_Factory;
import app.ui.dialog.review.FeedbackDialog;
import app.ui.dialog.review.FeedbackDialog_MembersInjector;
import app.ui.feedback.FeedbackInteractor;
import app.ui.feedback.FeedbackInteractor_Factory;
import app.ui.feedback.FeedbackPresenter;
import app.ui.feedback.FeedbackPresenter_Factory;
import app.ui.dialog.review.IFeedbackInteractor;
import app.ui.dialog.review.IFeedbackPresenter;
import app.ui.dialog.review.IFeedbackView;
import app.ui.dialog.review.IRatingInteractor;
import app.ui.dialog.review.IRatingPresenter;
import app.ui.dialog.review.IRatingView;
import app.ui.dialog.review.RatingDialog;
import app.ui.dialog.review.RatingDialog_MembersInjector;
import app.ui.dialog.review.RatingInteractor;
import app.ui.dialog.review.RatingInteractor_Factory;
import app.ui.dialog.review.RatingPresenter;
import app.ui.dialog.review.RatingPresenter_Factory;
import app.ui.dialog.reward.IRewardInteractor;
import app.ui.dialog.reward.IRewardPresenter;
import app.ui.dialog.reward.IRewardView;
import app.ui.dialog.reward.RewardDialog;
import app.ui.dialog.reward.RewardDialog_MembersInjector;
import app.ui.dialog.reward.RewardInteractor;
import app.ui.dialog.reward.RewardInteractor_Factory;
import app.ui.dialog.reward.RewardPresenter;
import app.ui.dialog.reward.RewardPresenter_Factory;
import app.ui.dialog.share.IShareInteractor;
import app.ui.dialog.share.ISharePresenter;
import app.ui.dialog.share.IShareView;
import app.ui.dialog.share.ShareDialog;
import app.ui.dialog.share.ShareDialog_MembersInjector;
import app.ui.dialog.share.ShareInteractor;
import app.ui.dialog.share.ShareInteractor_Factory;
import app.ui.dialog.share.SharePresenter;
import app.ui.dialog.share.SharePresenter_Factory;
import app.ui.dialog.tip.ITipInteractor;
import app.ui.dialog.tip.ITipPresenter;
import app.ui.dialog.tip.ITipView;
import app.ui.dialog.tip.TipDialog;
import app.ui.dialog.tip.TipDialog_MembersInjector;
import app.ui.dialog.tip.TipInteractor;
import app.ui.dialog.tip.TipInteractor_Factory;
import app.ui.dialog.tip.TipPresenter;
import app.ui.dialog.tip.TipPresenter_Factory;
import app.ui.page.help.HelpDialog;
import app.ui.page.help.HelpDialog_MembersInjector;
import app.ui.page.help.HelpInteractor;
import app.ui.page.help.HelpInteractor_Factory;
import app.ui.page.help.HelpPresenter;
import app.ui.page.help.HelpPresenter_Factory;
import app.ui.page.help.IHelpInteractor;
import app.ui.page.help.IHelpPresenter;
import app.ui.page.help.IHelpView;
import app.ui.page.location.ILocationInteractor;
import app.ui.page.location.ILocationPresenter;
import app.ui.page.location.ILocationView;
import app.ui.page.location.LocationDialog;
import app.ui.page.location.LocationDialog_MembersInjector;
import app.ui.page.location.LocationInteractor;
import app.ui.page.location.LocationInteractor_Factory;
import app.ui.page.location.LocationPresenter;
import app.ui.page.location.LocationPresenter_Factory;
import app.ui.page.message.IMessageInteractor;
import app.ui.page.message.IMessagePresenter;
import app.ui.page.message.IMessageView;
import app.ui.page.message.MessageDialog;
import app.ui.page.message.MessageDialog_MembersInjector;
import app.ui.page.message.MessageInteractor;
import app.ui.page.message.MessageInteractor_Factory;
import app.ui.page.message.MessagePresenter;
import app.ui.page.message.MessagePresenter_Factory;
import app.ui.page.news.INewsInteractor;
import app.ui.page.news.INewsPresenter;
import app.ui.page.news.INewsView;
import app.ui.page.news.NewsDialog;
import app.ui.page.news.NewsDialog_MembersInjector;
import app.ui.page.news.NewsInteractor;
import app.ui.page.news.NewsInteractor_Factory;
import app.ui.page.news.NewsPresenter;
import app.ui.page.news.NewsPresenter_Factory;
import app.ui.page.server.IServerInteractor;
import app.ui.page.server.IServerPresenter;
import app.ui.page.server.IServerView;
import app.ui.page.server.ServerDialog;
import app.ui.page.server.ServerDialog_MembersInjector;
import app.ui.page.server.ServerInfoDialog;
import app.ui.page.server.ServerInfoDialog_MembersInjector;
import app.ui.page.server.ServerInteractor;
import app.ui.page.server.ServerInteractor_Factory;
import app.ui.page.server.ServerPresenter;
import app.ui.page.server.ServerPresenter_Factory;
import app.ui.page.speed.ISpeedInteractor;
import app.ui.page.speed.ISpeedPresenter;
import app.ui.page.speed.ISpeedView;
import app.ui.page.speed.SpeedDialog;
import app.ui.page.speed.SpeedDialog_MembersInjector;
import app.ui.page.speed.SpeedInteractor;
import app.ui.page.speed.SpeedInteractor_Factory;
import app.ui.page.speed.SpeedPresenter;
import app.ui.page.speed.SpeedPresenter_Factory;
import app.ui.page.store.IOrderInteractor;
import app.ui.page.store.IOrderPresenter;
import app.ui.page.store.IOrderView;
import app.ui.page.store.IPlanInteractor;
import app.ui.page.store.IPlanPresenter;
import app.ui.page.store.IPlanView;
import app.ui.page.store.OrderDialog;
import app.ui.page.store.OrderDialog_MembersInjector;
import app.ui.page.store.OrderInteractor;
import app.ui.page.store.OrderInteractor_Factory;
import app.ui.page.store.OrderPresenter;
import app.ui.page.store.OrderPresenter_Factory;
import app.ui.page.store.PlanDialog;
import app.ui.page.store.PlanDialog_MembersInjector;
import app.ui.page.store.PlanInteractor;
import app.ui.page.store.PlanInteractor_Factory;
import app.ui.page.store.PlanPresenter;
import app.ui.page.store.PlanPresenter_Factory;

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

public final class DialogComponent2 implements DialogComponent {
    private Provider<androidx.appcompat.app.c_2> activityProvider;
    private Provider<IMessageInteractor> provideMessageInteractorProvider;
    private Provider<PurchaseInteractor> purchaseInteractorProvider;
    private Provider<HelpInteractor> helpInteractorProvider;
    private Provider<IPurchaseInteractor> providePurchaseInteractorProvider;
    private Provider<IHelpInteractor> provideHelpInteractorProvider;
    private Provider<TipInteractor> tipInteractorProvider;
    private Provider<LocationInteractor> locationInteractorProvider;
    private Provider<ITipInteractor> provideTipInteractorProvider;
    private Provider<ILocationInteractor> provideLocationInteractorProvider;
    private Provider<ShareInteractor> shareInteractorProvider;
    private Provider<SpeedInteractor> speedInteractorProvider;
    private Provider<IShareInteractor> provideShareInteractorProvider;
    private Provider<ISpeedInteractor> provideSpeedInteractorProvider;
    private Provider<DeviceInteractor> deviceInteractorProvider;
    private Provider<NewsInteractor> newsInteractorProvider;
    private Provider<IDeviceInteractor> provideDeviceInteractorProvider;
    private Provider<INewsInteractor> provideNewsInteractorProvider;
    private Provider<ConnectInteractor> connectInteractorProvider;
    private Provider<OrderInteractor> orderInteractorProvider;
    private Provider<IConnectInteractor> provideConnectInteractorProvider;
    private Provider<IOrderInteractor> provideOrderInteractorProvider;
    private Provider<ConnectPresenter<IConnectView, IConnectInteractor>> connectPresenterProvider;
    private Provider<PlanInteractor> planInteractorProvider;
    private Provider<IConnectPresenter<IConnectView, IConnectInteractor>> provideConnectPresenterProvider;
    private Provider<IPlanInteractor> providePlanInteractorProvider;
    private Provider<InviteInteractor> inviteInteractorProvider;
    private Provider<IInviteInteractor> provideInviteInteractorProvider;
    private Provider<CouponInteractor> couponInteractorProvider;
    private Provider<ICouponInteractor> provideCouponInteractorProvider;
    private Provider<RatingInteractor> ratingInteractorProvider;
    private Provider<IRatingInteractor> provideRatingInteractorProvider;
    private Provider<FeedbackInteractor> feedbackInteractorProvider;
    private Provider<IFeedbackInteractor> provideFeedbackInteractorProvider;
    private Provider<BulletinBaseDialogInteractor> bulletinBaseDialogInteractorProvider;
    private Provider<IBulletinBaseDialogInteractor> provideBulletinInteractorProvider;
    private Provider<GenuineDialogInteractor> genuineDialogInteractorProvider;
    private Provider<IGenuineBaseDialogInteractor> provideGenuineInteractorProvider;
    private Provider<LoadingBaseDialogInteractor> loadingBaseDialogInteractorProvider;
    private Provider<ILoadingBaseDialogInteractor> provideLoadingInteractorProvider;
    private Provider<QuestionnaireBaseInteractor> questionnaireBaseInteractorProvider;
    private Provider<PreferencesHelper> preferencesHelperProvider;
    private Provider<IQuestionnaireBaseInteractor> provideQuestionnaireInteractorProvider;
    private Provider<ApiHelper> apiHelperProvider;
    private Provider<ServiceAgreementBaseDialogInteractor> serviceAgreementBaseDialogInteractorProvider;
    private Provider<NoticeInteractor> noticeInteractorProvider;
    private Provider<IServiceAgreementBaseDialogInteractor> provideServiceAgreementInteractorProvider;
    private Provider<INoticeInteractor> provideNoticeInteractorProvider;
    private Provider<SystemCalibrationBaseDialogInteractor> systemCalibrationBaseDialogInteractorProvider;
    private Provider<PermissionInteractor> permissionInteractorProvider;
    private Provider<ISystemCalibrationBaseDialogInteractor> provideSystemCalibrationInteractorProvider;
    private Provider<IPermissionInteractor> providePermissionInteractorProvider;
    private Provider<UpgradeProVersionBaseDialogInteractor> upgradeProVersionBaseDialogInteractorProvider;
    private Provider<AccountInteractor> accountInteractorProvider;
    private Provider<IUpgradeProVersionBaseDialogInteractor> provideUpgradeProVersionInteractorProvider;
    private Provider<IAccountInteractor> provideAccountInteractorProvider;
    private Provider<UserDisableBaseDialogInteractor> userDisableBaseDialogInteractorProvider;
    private Provider<Context> contextProvider;
    private Provider<IUserDisableBaseDialogInteractor> provideUserDisableInteractorProvider;
    private Provider<String> versionNameProvider;
    private Provider<UserGuideBaseDialogInteractor> userGuideBaseDialogInteractorProvider;
    private Provider<Integer> versionCodeProvider;
    private Provider<IUserGuideBaseDialogInteractor> provideUserGuideInteractorProvider;
    private Provider<VersionInfo> versionInfoProvider;
    private Provider<UserGuideCompleteBaseInteractor> userGuideCompleteBaseInteractorProvider;
    private Provider<BuildInfo> buildInfoProvider;
    private Provider<IUserGuideCompleteBaseInteractor> provideUserGuideCompleteInteractorProvider;
    private Provider<Integer> appIdProvider;
    private Provider<UpgradeDownloadBaseInteractor> upgradeDownloadBaseInteractorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<IUpgradeDownloadBaseInteractor> provideUpgradeDownloadInteractorProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<VipTrialActivateBaseInteractor> vipTrialActivateBaseInteractorProvider;
    private Provider<HomeInteractor> homeInteractorProvider;
    private Provider<IVipTrialActivateBaseInteractor> provideVipTrialActivateInteractorProvider;
    private Provider<IHomeInteractor> provideHomeInteractorProvider;
    private Provider<VipTrialExpiredBaseInteractor> vipTrialExpiredBaseInteractorProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    private Provider<IVipTrialExpiredBaseInteractor> provideVipTrialExpiredInteractorProvider;
    private Provider<io.reactivex.rxjava3.disposables.a_2> provideDisposablesProvider;
    private Provider<WelcomeGiftBaseInteractor> welcomeGiftBaseInteractorProvider;
    private Provider<HomePresenter<IHomeView, IHomeInteractor>> homePresenterProvider;
    private Provider<IWelcomeGiftBaseInteractor> provideWelcomeGiftInteractorProvider;
    private Provider<IHomePresenter<IHomeView, IHomeInteractor>> provideHomePresenterProvider;
    private Provider<ServerInteractor> serverInteractorProvider;
    private Provider<RewardInteractor> rewardInteractorProvider;
    private Provider<IServerInteractor> provideServerInteractorProvider;
    private Provider<IRewardInteractor> provideRewardInteractorProvider;
    private Provider<MessageInteractor> messageInteractorProvider;
    private final DialogModule dialogModule;
    private final ApplicationComponent applicationComponent;

    private IServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> serviceAgreementPresenter() {
        return DialogModule_ProvideServiceAgreementPresenterFactory.provideServiceAgreementPresenter(dialogModule, newServiceAgreementPresenter());
    }

    private FreeUserUpgradeTipBaseDialog injectFreeUserUpgradeTipBaseDialog(FreeUserUpgradeTipBaseDialog dialog) {
        FreeUserUpgradeTipBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private ISharePresenter<IShareView, IShareInteractor> sharePresenter() {
        return DialogModule_ProvideSharePresenterFactory.provideSharePresenter(dialogModule, newSharePresenter());
    }

    private GenuineBaseDialog injectGenuineBaseDialog(GenuineBaseDialog dialog) {
        GenuineBaseDialog_MembersInjector.injectMPresenter(dialog, genuinePresenter());
        return dialog;
    }

    private IDevicePresenter<IDeviceView, IDeviceInteractor> devicePresenter() {
        return DialogModule_ProvideDevicePresenterFactory.provideDevicePresenter(dialogModule, newDevicePresenter());
    }

    private SpeedDialog injectSpeedDialog(SpeedDialog dialog) {
        SpeedDialog_MembersInjector.injectMPresenter(dialog, speedPresenter());
        return dialog;
    }

    private IOrderPresenter<IOrderView, IOrderInteractor> orderPresenter() {
        return DialogModule_ProvideOrderPresenterFactory.provideOrderPresenter(dialogModule, newOrderPresenter());
    }

    private LoadingBaseDialog injectLoadingBaseDialog(LoadingBaseDialog dialog) {
        LoadingBaseDialog_MembersInjector.injectMPresenter(dialog, loadingPresenter());
        return dialog;
    }

    private ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> systemCalibrationPresenter() {
        return DialogModule_ProvideSystemCalibrationPresenterFactory.provideSystemCalibrationPresenter(dialogModule, newSystemCalibrationPresenter());
    }

    private AccountDialog injectAccountDialog(AccountDialog dialog) {
        AccountDialog_MembersInjector.injectMPresenter(dialog, accountPresenter());
        return dialog;
    }

    private IRatingPresenter<IRatingView, IRatingInteractor> ratingPresenter() {
        return DialogModule_ProvideRatingPresenterFactory.provideRatingPresenter(dialogModule, newRatingPresenter());
    }

    private HomeDialog injectHomeDialog(HomeDialog dialog) {
        HomeDialog_MembersInjector.injectMPresenter(dialog, provideHomePresenterProvider.get());
        HomeDialog_MembersInjector.injectApiHelper(dialog, Preconditions.checkNotNull(applicationComponent.getApiHelper(), "Cannot return null from a non-@Nullable component method"));
        HomeDialog_MembersInjector.injectHandler(dialog, Preconditions.checkNotNull(applicationComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
        HomeDialog_MembersInjector.injectPreferencesHelper(dialog, Preconditions.checkNotNull(applicationComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private ICouponPresenter<ICouponView, ICouponInteractor> couponPresenter() {
        return DialogModule_ProvideCouponPresenterFactory.provideCouponPresenter(dialogModule, newCouponPresenter());
    }

    private NewsDialog injectNewsDialog(NewsDialog dialog) {
        NewsDialog_MembersInjector.injectMPresenter(dialog, newsPresenter());
        return dialog;
    }

    private IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> upgradeDownloadPresenter() {
        return DialogModule_ProvideUpgradeDownloadPresenterFactory.provideUpgradeDownloadPresenter(dialogModule, newUpgradeDownloadPresenter());
    }

    private FeedbackDialog injectFeedbackDialog(FeedbackDialog dialog) {
        FeedbackDialog_MembersInjector.injectMPresenter(dialog, feedbackPresenter());
        FeedbackDialog_MembersInjector.injectDataManager(dialog, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> upgradeProVersionPresenter() {
        return DialogModule_ProvideUpgradeProVersionPresenterFactory.provideUpgradeProVersionPresenter(dialogModule, newUpgradeProVersionPresenter());
    }

    private RewardDialog injectRewardDialog(RewardDialog dialog) {
        RewardDialog_MembersInjector.injectMPresenter(dialog, rewardPresenter());
        return dialog;
    }

    private IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> userDisablePresenter() {
        return DialogModule_ProvideUserDisablePresenterFactory.provideUserDisablePresenter(dialogModule, newUserDisablePresenter());
    }

    private PurchaseDialog injectPurchaseDialog(PurchaseDialog dialog) {
        PurchaseDialog_MembersInjector.injectMPresenter(dialog, purchasePresenter());
        return dialog;
    }

    private IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> userGuidePresenter() {
        return DialogModule_ProvideUserGuidePresenterFactory.provideUserGuidePresenter(dialogModule, newUserGuidePresenter());
    }

    private PurchaseTipBaseDialog injectPurchaseTipBaseDialog(PurchaseTipBaseDialog dialog) {
        PurchaseTipBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> userGuideCompletePresenter() {
        return DialogModule_ProvideUserGuideCompletePresenterFactory.provideUserGuideCompletePresenter(dialogModule, newUserGuideCompletePresenter());
    }

    private QuestionnaireBaseDialog injectQuestionnaireBaseDialog(QuestionnaireBaseDialog dialog) {
        QuestionnaireBaseDialog_MembersInjector.injectMPresenter(dialog, questionnairePresenter());
        QuestionnaireBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private IInvitePresenter<IInviteView, IInviteInteractor> invitePresenter() {
        return DialogModule_ProvideInvitePresenterFactory.provideInvitePresenter(dialogModule, newInvitePresenter());
    }

    private QuestionnaireDiscountTipBaseDialog injectQuestionnaireDiscountTipBaseDialog(QuestionnaireDiscountTipBaseDialog dialog) {
        QuestionnaireDiscountTipBaseDialog_MembersInjector.injectPreferencesHelper(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private IVipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> vipTrialActivatePresenter() {
        return DialogModule_ProvideVipTrialActivatePresenterFactory.provideVipTrialActivatePresenter(dialogModule, newVipTrialActivatePresenter());
    }

    private TipDialog injectTipDialog(TipDialog dialog) {
        TipDialog_MembersInjector.injectMPresenter(dialog, tipPresenter());
        return dialog;
    }

    private IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> vipTrialExpiredPresenter() {
        return DialogModule_ProvideVipTrialExpiredPresenterFactory.provideVipTrialExpiredPresenter(dialogModule, newVipTrialExpiredPresenter());
    }

    private RiskyBaseDialog injectRiskyBaseDialog(RiskyBaseDialog dialog) {
        RiskyBaseDialog_MembersInjector.injectPreferencesHelper(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> welcomeGiftPresenter() {
        return DialogModule_ProvideWelcomeGiftPresenterFactory.provideWelcomeGiftPresenter(dialogModule, newWelcomeGiftPresenter());
    }

    private ShareDialog injectShareDialog(ShareDialog dialog) {
        ShareDialog_MembersInjector.injectMPresenter(dialog, sharePresenter());
        return dialog;
    }

    private LoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> newLoadingPresenter() {
        return LoadingBaseDialogPresenter_Factory.newInstance(provideLoadingInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private ServiceAgreementBaseDialog injectServiceAgreementBaseDialog(ServiceAgreementBaseDialog dialog) {
        ServiceAgreementBaseDialog_MembersInjector.injectMPresenter(dialog, serviceAgreementPresenter());
        return dialog;
    }

    private AccountPresenter<IAccountView, IAccountInteractor> newAccountPresenter() {
        return AccountPresenter_Factory.newInstance(provideAccountInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private DeviceDialog injectDeviceDialog(DeviceDialog dialog) {
        DeviceDialog_MembersInjector.injectMPresenter(dialog, devicePresenter());
        return dialog;
    }

    private NewsPresenter<INewsView, INewsInteractor> newNewsPresenter() {
        return NewsPresenter_Factory.newInstance(provideNewsInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ConnectDialog injectConnectDialog(ConnectDialog dialog) {
        ConnectDialog_MembersInjector.injectMPresenter(dialog, provideConnectPresenterProvider.get());
        return dialog;
    }

    private FeedbackPresenter<IFeedbackView, IFeedbackInteractor> newFeedbackPresenter() {
        return FeedbackPresenter_Factory.newInstance(provideFeedbackInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private OrderDialog injectOrderDialog(OrderDialog dialog) {
        OrderDialog_MembersInjector.injectMPresenter(dialog, orderPresenter());
        return dialog;
    }

    private RewardPresenter<IRewardView, IRewardInteractor> newRewardPresenter() {
        return RewardPresenter_Factory.newInstance(provideRewardInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), applicationComponent.getVersionCode(),
                Preconditions.checkNotNull(applicationComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
    }

    private SystemCalibrationBaseDialog injectSystemCalibrationBaseDialog(SystemCalibrationBaseDialog dialog) {
        SystemCalibrationBaseDialog_MembersInjector.injectMPresenter(dialog, systemCalibrationPresenter());
        return dialog;
    }

    private PurchasePresenter<IPurchaseView, IPurchaseInteractor> newPurchasePresenter() {
        return PurchasePresenter_Factory.newInstance(providePurchaseInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getApiHelper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),
                DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private RatingDialog injectRatingDialog(RatingDialog dialog) {
        RatingDialog_MembersInjector.injectMPresenter(dialog, ratingPresenter());
        RatingDialog_MembersInjector.injectDataManager(dialog, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private QuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> newQuestionnairePresenter() {
        return QuestionnaireBasePresenter_Factory.newInstance(provideQuestionnaireInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private SystemTimeCalibrationTutorialBaseDialog injectSystemTimeCalibrationTutorialBaseDialog(SystemTimeCalibrationTutorialBaseDialog dialog) {
        SystemTimeCalibrationTutorialBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    public static Builder builder() {
        return new Builder();
    }

    private TipPresenter<ITipView, ITipInteractor> newTipPresenter() {
        return TipPresenter_Factory.newInstance(provideTipInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private CouponDialog injectCouponDialog(CouponDialog dialog) {
        CouponDialog_MembersInjector.injectMPresenter(dialog, couponPresenter());
        return dialog;
    }

    private ServerPresenter<IServerView, IServerInteractor> newServerPresenter() {
        return ServerPresenter_Factory.newInstance(provideServerInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> newServiceAgreementPresenter() {
        return ServiceAgreementBaseDialogPresenter_Factory.newInstance(provideServiceAgreementInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private UpgradeDownloadBaseDialog injectUpgradeDownloadBaseDialog(UpgradeDownloadBaseDialog dialog) {
        UpgradeDownloadBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        UpgradeDownloadBaseDialog_MembersInjector.injectMPresenter(dialog, upgradeDownloadPresenter());
        return dialog;
    }

    private PlanPresenter<IPlanView, IPlanInteractor> newPlanPresenter() {
        return PlanPresenter_Factory.newInstance(providePlanInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getHandler(), "Cannot return null from a non-@Nullable component method"),
                DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private SharePresenter<IShareView, IShareInteractor> newSharePresenter() {
        return SharePresenter_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
                provideShareInteractorProvider.get(), DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule),
                DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private UpgradeProVersionBaseDialog injectUpgradeProVersionBaseDialog(UpgradeProVersionBaseDialog dialog) {
        UpgradeProVersionBaseDialog_MembersInjector.injectMPresenter(dialog, upgradeProVersionPresenter());
        return dialog;
    }

    private BulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> newBulletinPresenter() {
        return BulletinBaseDialogPresenter_Factory.newInstance(provideBulletinInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private DevicePresenter<IDeviceView, IDeviceInteractor> newDevicePresenter() {
        return DevicePresenter_Factory.newInstance(provideDeviceInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserDisableBaseDialog injectUserDisableBaseDialog(UserDisableBaseDialog dialog) {
        UserDisableBaseDialog_MembersInjector.injectMPresenter(dialog, userDisablePresenter());
        return dialog;
    }

    private MessagePresenter<IMessageView, IMessageInteractor> newMessagePresenter() {
        return MessagePresenter_Factory.newInstance(provideMessageInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private OrderPresenter<IOrderView, IOrderInteractor> newOrderPresenter() {
        return OrderPresenter_Factory.newInstance(provideOrderInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserGuideBaseDialog injectUserGuideBaseDialog(UserGuideBaseDialog dialog) {
        UserGuideBaseDialog_MembersInjector.injectMPresenter(dialog, userGuidePresenter());
        return dialog;
    }

    private NoticePresenter<INoticeView, INoticeInteractor> newNoticePresenter() {
        return NoticePresenter_Factory.newInstance(provideNoticeInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private SystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> newSystemCalibrationPresenter() {
        return SystemCalibrationBaseDialogPresenter_Factory.newInstance(provideSystemCalibrationInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private UserGuideCompleteBaseDialog injectUserGuideCompleteBaseDialog(UserGuideCompleteBaseDialog dialog) {
        UserGuideCompleteBaseDialog_MembersInjector.injectMPresenter(dialog, userGuideCompletePresenter());
        return dialog;
    }

    private HelpPresenter<IHelpView, IHelpInteractor> newHelpPresenter() {
        return HelpPresenter_Factory.newInstance(provideHelpInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private RatingPresenter<IRatingView, IRatingInteractor> newRatingPresenter() {
        return RatingPresenter_Factory.newInstance(provideRatingInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private InviteDialog injectInviteDialog(InviteDialog dialog) {
        InviteDialog_MembersInjector.injectMPresenter(dialog, invitePresenter());
        return dialog;
    }

    private LocationPresenter<ILocationView, ILocationInteractor> newLocationPresenter() {
        return LocationPresenter_Factory.newInstance(provideLocationInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),
                DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private CouponPresenter<ICouponView, ICouponInteractor> newCouponPresenter() {
        return CouponPresenter_Factory.newInstance(provideCouponInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),
                DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private VipTrialActivateBaseDialog injectVipTrialActivateBaseDialog(VipTrialActivateBaseDialog dialog) {
        VipTrialActivateBaseDialog_MembersInjector.injectMPresenter(dialog, vipTrialActivatePresenter());
        return dialog;
    }

    private PermissionPresenter<IPermissionView, IPermissionInteractor> newPermissionPresenter() {
        return PermissionPresenter_Factory.newInstance(providePermissionInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private UpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> newUpgradeDownloadPresenter() {
        return UpgradeDownloadBasePresenter_Factory.newInstance(provideUpgradeDownloadInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private VipTrialExpiredBaseDialog injectVipTrialExpiredBaseDialog(VipTrialExpiredBaseDialog dialog) {
        VipTrialExpiredBaseDialog_MembersInjector.injectMPresenter(dialog, vipTrialExpiredPresenter());
        return dialog;
    }

    private GenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> newGenuinePresenter() {
        return GenuineBaseDialogPresenter_Factory.newInstance(provideGenuineInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private UpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> newUpgradeProVersionPresenter() {
        return UpgradeProVersionBaseDialogPresenter_Factory.newInstance(provideUpgradeProVersionInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private WelcomeGiftBaseDialog injectWelcomeGiftBaseDialog(WelcomeGiftBaseDialog dialog) {
        WelcomeGiftBaseDialog_MembersInjector.injectMPresenter(dialog, welcomeGiftPresenter());
        return dialog;
    }

    private SpeedPresenter<ISpeedView, ISpeedInteractor> newSpeedPresenter() {
        return SpeedPresenter_Factory.newInstance(provideSpeedInteractorProvider.get(),
                Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> newUserDisablePresenter() {
        return UserDisableBaseDialogPresenter_Factory.newInstance(provideUserDisableInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private IServerPresenter<IServerView, IServerInteractor> serverPresenter() {
        return DialogModule_ProvideServerPresenterFactory.provideServerPresenter(dialogModule, newServerPresenter());
    }

    private UserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> newUserGuidePresenter() {
        return UserGuideBaseDialogPresenter_Factory.newInstance(provideUserGuideInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private IPlanPresenter<IPlanView, IPlanInteractor> planPresenter() {
        return DialogModule_ProvidePlanPresenterFactory.providePlanPresenter(dialogModule, newPlanPresenter());
    }

    private UserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> newUserGuideCompletePresenter() {
        return UserGuideCompleteBasePresenter_Factory.newInstance(provideUserGuideCompleteInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> bulletinPresenter() {
        return DialogModule_ProvideBulletinPresenterFactory.provideBulletinPresenter(dialogModule, newBulletinPresenter());
    }

    private InvitePresenter<IInviteView, IInviteInteractor> newInvitePresenter() {
        return InvitePresenter_Factory.newInstance(provideInviteInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule),
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),
                DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private IMessagePresenter<IMessageView, IMessageInteractor> messagePresenter() {
        return DialogModule_ProvideMessagePresenterFactory.provideMessagePresenter(dialogModule, newMessagePresenter());
    }

    private VipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> newVipTrialActivatePresenter() {
        return VipTrialActivateBasePresenter_Factory.newInstance(provideVipTrialActivateInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private INoticePresenter<INoticeView, INoticeInteractor> noticePresenter() {
        return DialogModule_ProvideNoticePresenterFactory.provideNoticePresenter(dialogModule, newNoticePresenter());
    }

    private VipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> newVipTrialExpiredPresenter() {
        return VipTrialExpiredBasePresenter_Factory.newInstance(applicationComponent.getVersionCode(), provideVipTrialExpiredInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private IHelpPresenter<IHelpView, IHelpInteractor> helpPresenter() {
        return DialogModule_ProvideHelpPresenterFactory.provideHelpPresenter(dialogModule, newHelpPresenter());
    }

    private WelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> newWelcomeGiftPresenter() {
        return WelcomeGiftBasePresenter_Factory.newInstance(provideWelcomeGiftInteractorProvider.get(),
                DialogModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(dialogModule), DialogModule_ProvideDisposablesFactory.provideDisposables(dialogModule));
    }

    private ILocationPresenter<ILocationView, ILocationInteractor> locationPresenter() {
        return DialogModule_ProvideLocationPresenterFactory.provideLocationPresenter(dialogModule, newLocationPresenter());
    }

    private void initialize(DialogModule dialogModuleParam, ApplicationComponent applicationComponentParam) {
        this.preferencesHelperProvider = new PreferencesHelperProvider(applicationComponentParam);
        apiHelperProvider = new ApiHelperProvider(applicationComponentParam);
        provideNoticeInteractorProvider = DoubleCheck.provider(DialogModule_ProvideNoticeInteractorFactory.create(dialogModuleParam,
                noticeInteractorProvider = NoticeInteractor_Factory.create(this.preferencesHelperProvider, NetworkHelper_Factory.create(), apiHelperProvider)));
        providePermissionInteractorProvider = DoubleCheck.provider(DialogModule_ProvidePermissionInteractorFactory.create(dialogModuleParam,
                permissionInteractorProvider = PermissionInteractor_Factory.create(this.preferencesHelperProvider, ResourceHelper_Factory.create(), apiHelperProvider)));
        provideAccountInteractorProvider = DoubleCheck.provider(DialogModule_ProvideAccountInteractorFactory.create(dialogModuleParam,
                accountInteractorProvider = AccountInteractor_Factory.create(this.preferencesHelperProvider, NetworkHelper_Factory.create(), apiHelperProvider)));
        contextProvider = new ContextProvider(applicationComponentParam);
        versionNameProvider = new VersionNameProvider(applicationComponentParam);
        versionCodeProvider = new VersionCodeProvider(applicationComponentParam);
        this.versionInfoProvider = VersionInfo_Factory.create(versionNameProvider);
        this.buildInfoProvider = BuildInfo_Factory.create(versionCodeProvider);
        appIdProvider = new AppIdProvider(applicationComponentParam);
        this.deviceInfoProvider = DeviceInfo_Factory.create(contextProvider, versionNameProvider, appIdProvider, versionCodeProvider);
        this.dataManagerProvider = new DataManagerProvider(applicationComponentParam);
        provideHomeInteractorProvider = DoubleCheck.provider(DialogModule_ProvideHomeInteractorFactory.create(dialogModuleParam,
                homeInteractorProvider = HomeInteractor_Factory.create(this.preferencesHelperProvider, StringHelper_Factory.create(), DateHelper_Factory.create(),
                        NumberHelper_Factory.create(), JsonHelper_Factory.create(), NetworkHelper_Factory.create(), this.versionInfoProvider, TimeHelper_Factory.create(),
                        FileHelper_Factory.create(), this.buildInfoProvider, this.deviceInfoProvider, this.dataManagerProvider, apiHelperProvider, apiHelperProvider)));
        provideSchedulerProvider = DialogModule_ProvideSchedulerProviderFactory.create(dialogModuleParam);
        provideDisposablesProvider = DialogModule_ProvideDisposablesFactory.create(dialogModuleParam);
        provideHomePresenterProvider = DoubleCheck.provider(DialogModule_ProvideHomePresenterFactory.create(dialogModuleParam,
                homePresenterProvider = HomePresenter_Factory.create(contextProvider, versionNameProvider, versionCodeProvider, provideHomeInteractorProvider,
                        provideSchedulerProvider, provideDisposablesProvider, this.dataManagerProvider)));
        provideRewardInteractorProvider = DoubleCheck.provider(DialogModule_ProvideRewardInteractorFactory.create(dialogModuleParam,
                rewardInteractorProvider = RewardInteractor_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, TimeHelper_Factory.create(),
                        FileHelper_Factory.create(), apiHelperProvider)));
        activityProvider = DialogModule_ProvideActivityFactory.create(dialogModuleParam);
        providePurchaseInteractorProvider = DoubleCheck.provider(DialogModule_ProvidePurchaseInteractorFactory.create(dialogModuleParam,
                purchaseInteractorProvider = PurchaseInteractor_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, IntentHelper_Factory.create(),
                        activityProvider, apiHelperProvider)));
        provideTipInteractorProvider = DoubleCheck.provider(DialogModule_ProvideTipInteractorFactory.create(dialogModuleParam,
                tipInteractorProvider = TipInteractor_Factory.create(this.preferencesHelperProvider, ResourceHelper_Factory.create(), apiHelperProvider)));
        provideShareInteractorProvider = DoubleCheck.provider(DialogModule_ProvideShareInteractorFactory.create(dialogModuleParam,
                shareInteractorProvider = ShareInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideDeviceInteractorProvider = DoubleCheck.provider(DialogModule_ProvideDeviceInteractorFactory.create(dialogModuleParam,
                deviceInteractorProvider = DeviceInteractor_Factory.create(this.preferencesHelperProvider, this.deviceInfoProvider, apiHelperProvider,
                        JsonHelper_Factory.create(), apiHelperProvider)));
        provideConnectInteractorProvider = DoubleCheck.provider(DialogModule_ProvideConnectInteractorFactory.create(dialogModuleParam,
                connectInteractorProvider = ConnectInteractor_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, StringHelper_Factory.create(),
                        DateHelper_Factory.create(), this.deviceInfoProvider, NumberHelper_Factory.create(), NetworkHelper_Factory.create(), JsonHelper_Factory.create(),
                        LocaleHelper_Factory.create(), this.buildInfoProvider, this.versionInfoProvider, apiHelperProvider)));
        provideConnectPresenterProvider = DoubleCheck.provider(DialogModule_ProvideConnectPresenterFactory.create(dialogModuleParam,
                connectPresenterProvider = ConnectPresenter_Factory.create(contextProvider, provideConnectInteractorProvider, provideSchedulerProvider,
                        provideDisposablesProvider, this.dataManagerProvider, versionNameProvider)));
        provideInviteInteractorProvider = DoubleCheck.provider(DialogModule_ProvideInviteInteractorFactory.create(dialogModuleParam,
                inviteInteractorProvider = InviteInteractor_Factory.create(this.preferencesHelperProvider, ResourceHelper_Factory.create(), NetworkHelper_Factory.create(),
                        apiHelperProvider)));
        provideCouponInteractorProvider = DoubleCheck.provider(DialogModule_ProvideCouponInteractorFactory.create(dialogModuleParam,
                couponInteractorProvider = CouponInteractor_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, apiHelperProvider)));
        provideRatingInteractorProvider = DoubleCheck.provider(DialogModule_ProvideRatingInteractorFactory.create(dialogModuleParam,
                ratingInteractorProvider = RatingInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideFeedbackInteractorProvider = DoubleCheck.provider(DialogModule_ProvideFeedbackInteractorFactory.create(dialogModuleParam,
                feedbackInteractorProvider = FeedbackInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideBulletinInteractorProvider = DoubleCheck.provider(DialogModule_ProvideBulletinInteractorFactory.create(dialogModuleParam,
                bulletinBaseDialogInteractorProvider = BulletinBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, apiHelperProvider)));
        provideGenuineInteractorProvider = DoubleCheck.provider(DialogModule_ProvideGenuineInteractorFactory.create(dialogModuleParam,
                genuineDialogInteractorProvider = GenuineDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideLoadingInteractorProvider = DoubleCheck.provider(DialogModule_ProvideLoadingInteractorFactory.create(dialogModuleParam,
                loadingBaseDialogInteractorProvider = LoadingBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideQuestionnaireInteractorProvider = DoubleCheck.provider(DialogModule_ProvideQuestionnaireInteractorFactory.create(dialogModuleParam,
                questionnaireBaseInteractorProvider = QuestionnaireBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideServiceAgreementInteractorProvider = DoubleCheck.provider(DialogModule_ProvideServiceAgreementInteractorFactory.create(dialogModuleParam,
                serviceAgreementBaseDialogInteractorProvider = ServiceAgreementBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideSystemCalibrationInteractorProvider = DoubleCheck.provider(DialogModule_ProvideSystemCalibrationInteractorFactory.create(dialogModuleParam,
                systemCalibrationBaseDialogInteractorProvider = SystemCalibrationBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideUpgradeProVersionInteractorProvider = DoubleCheck.provider(DialogModule_ProvideUpgradeProVersionInteractorFactory.create(dialogModuleParam,
                upgradeProVersionBaseDialogInteractorProvider = UpgradeProVersionBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideUserDisableInteractorProvider = DoubleCheck.provider(DialogModule_ProvideUserDisableInteractorFactory.create(dialogModuleParam,
                userDisableBaseDialogInteractorProvider = UserDisableBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideUserGuideInteractorProvider = DoubleCheck.provider(DialogModule_ProvideUserGuideInteractorFactory.create(dialogModuleParam,
                userGuideBaseDialogInteractorProvider = UserGuideBaseDialogInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideUserGuideCompleteInteractorProvider = DoubleCheck.provider(DialogModule_ProvideUserGuideCompleteInteractorFactory.create(dialogModuleParam,
                userGuideCompleteBaseInteractorProvider = UserGuideCompleteBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideUpgradeDownloadInteractorProvider = DoubleCheck.provider(DialogModule_ProvideUpgradeDownloadInteractorFactory.create(dialogModuleParam,
                upgradeDownloadBaseInteractorProvider = UpgradeDownloadBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideVipTrialActivateInteractorProvider = DoubleCheck.provider(DialogModule_ProvideVipTrialActivateInteractorFactory.create(dialogModuleParam,
                vipTrialActivateBaseInteractorProvider = VipTrialActivateBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideVipTrialExpiredInteractorProvider = DoubleCheck.provider(DialogModule_ProvideVipTrialExpiredInteractorFactory.create(dialogModuleParam,
                vipTrialExpiredBaseInteractorProvider = VipTrialExpiredBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideWelcomeGiftInteractorProvider = DoubleCheck.provider(DialogModule_ProvideWelcomeGiftInteractorFactory.create(dialogModuleParam,
                welcomeGiftBaseInteractorProvider = WelcomeGiftBaseInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideServerInteractorProvider = DoubleCheck.provider(DialogModule_ProvideServerInteractorFactory.create(dialogModuleParam,
                serverInteractorProvider = ServerInteractor_Factory.create(this.preferencesHelperProvider, this.deviceInfoProvider, apiHelperProvider)));
        provideMessageInteractorProvider = DoubleCheck.provider(DialogModule_ProvideMessageInteractorFactory.create(dialogModuleParam,
                messageInteractorProvider = MessageInteractor_Factory.create(this.preferencesHelperProvider, this.dataManagerProvider, apiHelperProvider)));
        provideHelpInteractorProvider = DoubleCheck.provider(DialogModule_ProvideHelpInteractorFactory.create(dialogModuleParam,
                helpInteractorProvider = HelpInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideLocationInteractorProvider = DoubleCheck.provider(DialogModule_ProvideLocationInteractorFactory.create(dialogModuleParam,
                locationInteractorProvider = LocationInteractor_Factory.create(this.preferencesHelperProvider, LocaleHelper_Factory.create(), apiHelperProvider)));
        provideSpeedInteractorProvider = DoubleCheck.provider(DialogModule_ProvideSpeedInteractorFactory.create(dialogModuleParam,
                speedInteractorProvider = SpeedInteractor_Factory.create(this.preferencesHelperProvider, JsonHelper_Factory.create(), apiHelperProvider, apiHelperProvider)));
        provideNewsInteractorProvider = DoubleCheck.provider(DialogModule_ProvideNewsInteractorFactory.create(dialogModuleParam,
                newsInteractorProvider = NewsInteractor_Factory.create(this.preferencesHelperProvider, apiHelperProvider)));
        provideOrderInteractorProvider = DoubleCheck.provider(DialogModule_ProvideOrderInteractorFactory.create(dialogModuleParam,
                orderInteractorProvider = OrderInteractor_Factory.create(this.preferencesHelperProvider, JsonHelper_Factory.create(), apiHelperProvider, apiHelperProvider)));
        providePlanInteractorProvider = DoubleCheck.provider(DialogModule_ProvidePlanInteractorFactory.create(dialogModuleParam,
                planInteractorProvider = PlanInteractor_Factory.create(this.preferencesHelperProvider, JsonHelper_Factory.create(), apiHelperProvider, apiHelperProvider)));
    }

    private IPermissionPresenter<IPermissionView, IPermissionInteractor> permissionPresenter() {
        return DialogModule_ProvidePermissionPresenterFactory.providePermissionPresenter(dialogModule, newPermissionPresenter());
    }

    private ServerDialog injectServerDialog(ServerDialog dialog) {
        ServerDialog_MembersInjector.injectMPresenter(dialog, serverPresenter());
        return dialog;
    }

    private IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> genuinePresenter() {
        return DialogModule_ProvideGenuinePresenterFactory.provideGenuinePresenter(dialogModule, newGenuinePresenter());
    }

    private ServerInfoDialog injectServerInfoDialog(ServerInfoDialog dialog) {
        ServerInfoDialog_MembersInjector.injectDataManager(dialog, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private ISpeedPresenter<ISpeedView, ISpeedInteractor> speedPresenter() {
        return DialogModule_ProvideSpeedPresenterFactory.provideSpeedPresenter(dialogModule, newSpeedPresenter());
    }

    private AnswerBaseDialog injectAnswerBaseDialog(AnswerBaseDialog dialog) {
        AnswerBaseDialog_MembersInjector.injectDataManager(dialog,
                Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    private ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> loadingPresenter() {
        return DialogModule_ProvideLoadingPresenterFactory.provideLoadingPresenter(dialogModule, newLoadingPresenter());
    }

    private PlanDialog injectPlanDialog(PlanDialog dialog) {
        PlanDialog_MembersInjector.injectMPresenter(dialog, planPresenter());
        return dialog;
    }

    private IAccountPresenter<IAccountView, IAccountInteractor> accountPresenter() {
        return DialogModule_ProvideAccountPresenterFactory.provideAccountPresenter(dialogModule, newAccountPresenter());
    }

    private BulletinBaseDialog injectBulletinBaseDialog(BulletinBaseDialog dialog) {
        BulletinBaseDialog_MembersInjector.injectMPresenter(dialog, bulletinPresenter());
        return dialog;
    }

    private INewsPresenter<INewsView, INewsInteractor> newsPresenter() {
        return DialogModule_ProvideNewsPresenterFactory.provideNewsPresenter(dialogModule, newNewsPresenter());
    }

    private MessageDialog injectMessageDialog(MessageDialog dialog) {
        MessageDialog_MembersInjector.injectMPresenter(dialog, messagePresenter());
        return dialog;
    }

    private IFeedbackPresenter<IFeedbackView, IFeedbackInteractor> feedbackPresenter() {
        return DialogModule_ProvideFeedbackPresenterFactory.provideFeedbackPresenter(dialogModule, newFeedbackPresenter());
    }

    private NoticeDialog injectNoticeDialog(NoticeDialog dialog) {
        NoticeDialog_MembersInjector.injectMPresenter(dialog, noticePresenter());
        return dialog;
    }

    private IRewardPresenter<IRewardView, IRewardInteractor> rewardPresenter() {
        return DialogModule_ProvideRewardPresenterFactory.provideRewardPresenter(dialogModule, newRewardPresenter());
    }

    private HelpDialog injectHelpDialog(HelpDialog dialog) {
        HelpDialog_MembersInjector.injectMPresenter(dialog, helpPresenter());
        return dialog;
    }

    private IPurchasePresenter<IPurchaseView, IPurchaseInteractor> purchasePresenter() {
        return DialogModule_ProvidePurchasePresenterFactory.providePurchasePresenter(dialogModule, newPurchasePresenter());
    }

    private LocationDialog injectLocationDialog(LocationDialog dialog) {
        LocationDialog_MembersInjector.injectMPresenter(dialog, locationPresenter());
        return dialog;
    }

    private IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> questionnairePresenter() {
        return DialogModule_ProvideQuestionnairePresenterFactory.provideQuestionnairePresenter(dialogModule, newQuestionnairePresenter());
    }

    private PermissionDialog injectPermissionDialog(PermissionDialog dialog) {
        PermissionDialog_MembersInjector.injectMPresenter(dialog, permissionPresenter());
        return dialog;
    }

    private ITipPresenter<ITipView, ITipInteractor> tipPresenter() {
        return DialogModule_ProvideTipPresenterFactory.provideTipPresenter(dialogModule, newTipPresenter());
    }

    private FreeUserNoticeBaseDialog injectFreeUserNoticeBaseDialog(FreeUserNoticeBaseDialog dialog) {
        FreeUserNoticeBaseDialog_MembersInjector.injectPreferencesHelper(dialog,
                Preconditions.checkNotNull(applicationComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        return dialog;
    }

    @Override
    public void inject(LocationDialog dialog) {
        injectLocationDialog(dialog);
    }

    @Override
    public void inject(FreeUserUpgradeTipBaseDialog dialog) {
        injectFreeUserUpgradeTipBaseDialog(dialog);
    }

    @Override
    public void inject(QuestionnaireDiscountTipBaseDialog dialog) {
        injectQuestionnaireDiscountTipBaseDialog(dialog);
    }

    @Override
    public void inject(MessageDialog dialog) {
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

    @Override
    public void inject(AccountDialog dialog) {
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

    @Override
    public void inject(ServerDialog dialog) {
        injectServerDialog(dialog);
    }

    @Override
    public void inject(PurchaseTipBaseDialog dialog) {
        injectPurchaseTipBaseDialog(dialog);
    }

    @Override
    public void inject(TipDialog dialog) {
        injectTipDialog(dialog);
    }

    @Override
    public void inject(SpeedDialog dialog) {
        injectSpeedDialog(dialog);
    }

    @Override
    public void inject(UpgradeDownloadBaseDialog dialog) {
        injectUpgradeDownloadBaseDialog(dialog);
    }

    @Override
    public void inject(DeviceDialog dialog) {
        injectDeviceDialog(dialog);
    }

    @Override
    public void inject(PermissionDialog dialog) {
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
    public void inject(CouponDialog dialog) {
        injectCouponDialog(dialog);
    }

    @Override
    public void inject(UserGuideCompleteBaseDialog dialog) {
        injectUserGuideCompleteBaseDialog(dialog);
    }

    @Override
    public void inject(PurchaseDialog dialog) {
        injectPurchaseDialog(dialog);
    }

    @Override
    public void inject(ServerInfoDialog dialog) {
        injectServerInfoDialog(dialog);
    }

    @Override
    public void inject(InviteDialog dialog) {
        injectInviteDialog(dialog);
    }

    @Override
    public void inject(ConnectDialog dialog) {
        injectConnectDialog(dialog);
    }

    @Override
    public void inject(HelpDialog dialog) {
        injectHelpDialog(dialog);
    }

    @Override
    public void inject(WelcomeGiftBaseDialog dialog) {
        injectWelcomeGiftBaseDialog(dialog);
    }

    @Override
    public void inject(NewsDialog dialog) {
        injectNewsDialog(dialog);
    }

    @Override
    public void inject(UserDisableBaseDialog dialog) {
        injectUserDisableBaseDialog(dialog);
    }

    @Override
    public void inject(ShareDialog dialog) {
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
    public void inject(RewardDialog dialog) {
        injectRewardDialog(dialog);
    }

    @Override
    public void inject(OrderDialog dialog) {
        injectOrderDialog(dialog);
    }

    @Override
    public void inject(HomeDialog dialog) {
        injectHomeDialog(dialog);
    }

    @Override
    public void inject(VipTrialExpiredBaseDialog dialog) {
        injectVipTrialExpiredBaseDialog(dialog);
    }

    @Override
    public void inject(PlanDialog dialog) {
        injectPlanDialog(dialog);
    }

    @Override
    public void inject(FeedbackDialog dialog) {
        injectFeedbackDialog(dialog);
    }

    @Override
    public void inject(GenuineBaseDialog dialog) {
        injectGenuineBaseDialog(dialog);
    }

    @Override
    public void inject(RatingDialog dialog) {
        injectRatingDialog(dialog);
    }

    @Override
    public void inject(NoticeDialog dialog) {
        injectNoticeDialog(dialog);
    }

    private DialogComponent2(DialogModule dialogModuleParam, ApplicationComponent applicationComponentParam) {
        dialogModule = dialogModuleParam;
        applicationComponent = applicationComponentParam;
        initialize(dialogModuleParam, applicationComponentParam);
    }

    // The following dialogs have no injected members.
    @Override
    public void inject(QuestionnaireSubmitResultBaseDialog dialog) {}

    @Override
    public void inject(SystemCalibrationFailedBaseDialog dialog) {}

    @Override
    public void inject(VipTrialInformationBaseDialog dialog) {}

    @Override
    public void inject(ProxyModeBaseDialog dialog) {}

    @Override
    public void inject(AccountChoiceBaseDialog dialog) {}

    private static class DataManagerProvider implements Provider<DataManager> {
        private final ApplicationComponent applicationComponent;

        DataManagerProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DataManager get() {
            return Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppIdProvider implements Provider<Integer> {
        private final ApplicationComponent applicationComponent;

        AppIdProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Integer get() {
            return applicationComponent.getAppId();
        }
    }

    private static class VersionCodeProvider implements Provider<Integer> {
        private final ApplicationComponent applicationComponent;

        VersionCodeProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Integer get() {
            return applicationComponent.getVersionCode();
        }
    }

    private static class VersionNameProvider implements Provider<String> {
        private final ApplicationComponent applicationComponent;

        VersionNameProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNull(applicationComponent.getVersionName(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiHelperProvider implements Provider<ApiHelper> {
        private final ApplicationComponent applicationComponent;

        ApiHelperProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ApiHelper get() {
            return Preconditions.checkNotNull(applicationComponent.getApiHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PreferencesHelperProvider implements Provider<PreferencesHelper> {
        private final ApplicationComponent applicationComponent;

        PreferencesHelperProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PreferencesHelper get() {
            return Preconditions.checkNotNull(applicationComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private DialogModule dialogModule;
        private ApplicationComponent applicationComponent;

        public Builder dialogModule(DialogModule dialogModule) {
            this.dialogModule = Preconditions.checkNotNull(dialogModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public DialogComponent build() {
            Preconditions.checkBuilderRequirement(dialogModule, DialogModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DialogComponent2(dialogModule, applicationComponent);
        }

        private Builder() {}
    }
}
