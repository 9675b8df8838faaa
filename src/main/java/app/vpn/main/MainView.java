package app.vpn.main;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

public interface MainView extends MvpView {
  void updateCalibrationProgress(int step);

  void showConfigError();

  void showPurchasePage();

  void showNetworkError();

  void showDisasterDialog();

  void showConnectedState();

  void showRenewal();

  void showSystemCalibration();

  void showBulletins(List<Bulletin> bulletins);

  void showBulletinEmpty();

  void switchProxy(String proxyGuid);

  void showVersionError();

  void showPurchaseFailed();

  void showRemainingTime(long millis);

  void showTrialDays(long diff);

  void hideVipPromo();

  void showProfile();

  void showVersion(int version);

  void dismissSystemCalibration();

  void showEmptyState();

  void showQuestionnaire();

  void showCalibrationFailed();

  void showTrialEntry();

  void hideProfile();

  void checkNotificationsAndConnect();

  void showConnectionNotification(long startTime);

  void showLoading();

  void hideLoadingDialog();

  void dismissDialogs();

  void hideEmptyState();

  void showServerList();

  void showLoadingDialog();

  void connectVpn(String proxyGuid);

  void showTrialEnded();

  void setSwitchState(boolean isPersistent);

  void showPermissionDenied();

  void hideRenewal();

  void showPurchaseSuccess();

  void showTrialExpired();

  void showVipPromo();

  void showExpiration(long expirationMillis);

  void hideUpgradeDialog();

  void disconnectVpn();

  void showUpgradeDialog();

  void hideVipTrialDialog();

  void setAutoConnectState(boolean connected);

  void showDownloadPrompt();

  void hideDownloadPrompt();

  void hideTimer();

  void hideRetry();

  void showRetry();

  void showTimer();

  void showWelcomeGift();

  void showBindReminder();

  void showBindDialog();

  void showUpdateRequired();

  void showVpnError();

  void hideLoading();
}
