/*
 * Callbacks the presenter can make on the main screen: showing or dismissing pages, dialogs, tips
 * and timers, and four VPN commands. MainBaseActivity itself implements connectVpn, switchProxy,
 * disconnectVpn and checkNotificationsAndConnect against its bound VPN service and leaves the rest
 * to subclasses.
 */
package app.vpn.main;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

public interface MainView extends MvpView {
  void updateCalibrationProgress(int step);

  void queueQuestionnaire();

  void showPurchasePage();

  void showReachedDataLimit();

  void showHomeFragment();

  void showTrialCountdownFinished();

  void showRenewal();

  void showSystemCalibration();

  void showBulletins(List<Bulletin> bulletins);

  void showVipTrialActivateSuccess();

  void switchProxy(String proxyGuid);

  void showVersionError();

  void queueUserGuide();

  void showRemainingTime(long millis);

  void showMysteryGiftRemaining(long diff);

  void queueReachedDataLimit();

  void showAccountChoice();

  void showVipTrialInformation(int code);

  void dismissSystemCalibration();

  void showEmptyState();

  void showMenuTab();

  void showCalibrationFailed();

  void showPendingDialogs();

  void showQuestionnaireSubmitFailed();

  /**
   * MainBaseActivity answers by reading whether notifications are enabled and passing that flag to
   * presenter.connectPendingProxy.
   */
  void checkNotificationsAndConnect();

  void showConnectionNotification(long startTime);

  void showLoading();

  void queueRiskyDialog();

  void dismissDialogs();

  void hideEmptyState();

  void showNetworkErrorPage();

  void showLoadingDialog();

  /**
   * May complete later: without prior VPN consent the actual reconnect waits for the system
   * dialog's result.
   */
  void connectVpn(String proxyGuid);

  void showUserDisabled();

  void onPaymentResult(boolean accountChanged);

  void showMysteryGift();

  void resetAccountToFree();

  void showAccountTab();

  void queueUpgradeProVersion();

  void showPaymentResultLoading();

  void showWelcomeGiftRemaining(long expirationMillis);

  void showProxyConnectError();

  void disconnectVpn();

  void showTrialVipConnectedTip();

  void showQuestionnaireDiscountTip();

  void showVipTrialExpired(boolean questionnaireUnavailable);

  void queueVipTrialActivate();

  void showQuestionnaireSubmitSuccess();

  void hideTimer();

  void showPurchaseProcessingTip();

  void refreshHomeStatus();

  void showTimer();

  void showWelcomeGift();

  void showBindReminder();

  void showBindDialog();

  void showUpdateRequired();

  void refreshProxyList();

  void clearHomeProxy();
}
