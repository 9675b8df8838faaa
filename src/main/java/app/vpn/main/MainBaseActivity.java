/*
 * Base screen for the main VPN UI: it forwards user actions to the injected presenter and carries
 * out the presenter's VPN commands on a bound local VPN service. In onCreate it sets the layout,
 * injects its fields, attaches the presenter, registers the VPN consent launcher and binds the
 * service; onDestroy unbinds, detaches and drops pending handler posts. The service reference
 * arrives asynchronously through the ServiceConnection, so connect, switch and disconnect do
 * nothing until binding completes. Connecting sets the proxy GUID first, then either asks the
 * system for VPN consent or reconnects straight away.
 */
package app.vpn.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.ButterKnife;

import c.b.a.events.EventBus;
import com.valtavo.app.events.model.PaymentResultEvent;

import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.Answer;
import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.service.AuroraVPNService;
import com.talreNex.core.ui.base.BaseActivity;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.ScreenUtils;
import com.talreNex.core.utils.StoragePaths;

import java.util.List;

import javax.inject.Inject;

public abstract class MainBaseActivity extends BaseActivity implements MainView {
  @Inject
  Handler handler;
  @Inject
  MainPresenter<MainView, MainModel> presenter;
  @Inject
  EventBus eventBus;
  @Inject
  PreferenceStore preferenceStore;
  /**
   * Read in onCreate to tell the presenter whether that component is already running, so a
   * subclass must assign it before this class's onCreate reaches that point.
   */
  protected Class<?> notificationServiceClass;
  /**
   * These three hold the last arguments given to submitQuestionnaire so retrySubmit can send the
   * same form again.
   */
  private Questionnaire questionnaire;
  /**
   * Null until onServiceConnected runs, so every VPN call below checks it first.
   */
  private AuroraVPNService vpnService;
  private List<Answer> answers;
  private ActivityResultLauncher<Intent> vpnPermissionLauncher;
  private int answerType;

  private void requestPurchaseProcessingTip() {
    presenter.requestPurchaseProcessingTip();
  }

  private void requestClearPendingDialogs() {
    presenter.clearPendingDialogs();
  }

  private void requestStartWelcomeGift() {
    presenter.startWelcomeGift();
  }

  /**
   * -1 is Activity.RESULT_OK, returned when the user grants VPN consent; on a refusal, or if the
   * service is not bound, nothing happens.
   */
  private void onVpnPermissionResult(androidx.activity.result.ActivityResult result) {
    if (result.getResultCode() == -1 && vpnService != null) {
      vpnService.reconnect();
    }
  }

  @Override
  public void checkNotificationsAndConnect() {
    boolean isPersistent = ScreenUtils.isNotificationEnabled(this);
    presenter.connectPendingProxy(isPersistent);
  }

  protected void requestSystemCalibration() {
    presenter.startSystemCalibration();
  }

  @Override
  public void connectVpn(String proxyGuid) {
    if (vpnService == null) {
      return;
    }
    // The GUID is set before consent is checked so both the immediate and the deferred reconnect
    // use it.
    LogUtils.log("service set proxy guid= " + proxyGuid);
    vpnService.setProxyGuid(proxyGuid);
    // prepare returns null when consent was already given, so reconnect runs at once; otherwise
    // the system dialog is shown and reconnect waits for onVpnPermissionResult.
    Intent intent = VpnService.prepare(this);
    if (intent != null) {
      vpnPermissionLauncher.launch(intent);
    } else {
      vpnService.reconnect();
    }
  }

  protected void postRequestPurchaseProcessingTip() {
    // A 200 ms post still pending when onDestroy runs is dropped there by
    // removeCallbacksAndMessages.
    handler.postDelayed(() -> requestPurchaseProcessingTip(), 200);
  }

  protected void postRequestClearPendingDialogs() {
    handler.postDelayed(() -> requestClearPendingDialogs(), 200);
  }

  protected void postRequestStartWelcomeGift() {
    handler.postDelayed(() -> requestStartWelcomeGift(), 200);
  }

  protected boolean checkDataLimitReached() {
    return presenter.checkDataLimitReached();
  }

  @Override
  public void switchProxy(String proxyGuid) {
    // Unlike connectVpn, no consent check is made here; the service is asked to reconnect with the
    // new GUID.
    if (vpnService != null) {
      LogUtils.log("service set switch proxy proxy guid= " + proxyGuid);
      vpnService.setProxyGuid(proxyGuid);
      vpnService.requestReconnect();
    }
  }

  protected void toggleConnection(boolean serviceRunning) {
    presenter.toggleConnection(serviceRunning);
  }

  protected void reloadAfterLogin() {
    presenter.onLoggedIn();
  }

  protected void retryCalibration() {
    presenter.retryCalibration();
  }

  protected void clearTaskPending() {
    presenter.clearTaskPending();
  }

  protected void submitQuestionnaire(Questionnaire model, List<Answer> answers, int answerType, int trialType,
                                     String appVersion) {
    this.answers = answers;
    this.questionnaire = model;
    this.answerType = answerType;
    presenter.submitQuestionnaire(model, answers, answerType, trialType, appVersion);
  }

  protected void connectProxy(String proxyGuid, boolean serviceRunning) {
    presenter.connectProxy(proxyGuid, serviceRunning);
  }

  protected void requestTrialActivation() {
    presenter.activateVipTrial();
  }

  protected void requestTrialActivationAgain() {
    presenter.activateVipTrial();
  }

  /**
   * Only a non-empty result query parameter triggers the post; the event is built without that
   * value.
   */
  protected void handlePaymentCallback(Uri data) {
    if (data != null) {
      String result = data.getQueryParameter("result");
      if (!TextUtils.isEmpty(result)) {
        PaymentResultEvent message = new PaymentResultEvent();
        eventBus.post(message);
      }
    }
  }

  /**
   * Reuses the questionnaire, answers and answer type stored by the last submitQuestionnaire;
   * before any such call they are null and 0.
   */
  protected void retrySubmit(int trialType, String appVersion) {
    presenter.submitQuestionnaire(questionnaire, answers, answerType, trialType, appVersion);
  }

  protected void requestVersionCheck() {
    presenter.checkVersion();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final int layoutRes = this.getLayoutId();
    this.setContentView(layoutRes);
    // Injection must precede onAttach, since presenter and the other fields are null until then;
    // ButterKnife binds after setContentView so the views exist.
    this.getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    presenter.onAttach(this);
    presenter.onViewCreated(ScreenUtils.isActivityRunning(this, notificationServiceClass),
        StoragePaths.getAndroidDir(this) + "/disaster-cdn.gz");
    // Registered in onCreate because androidx requires result launchers to be registered before
    // the activity is started.
    vpnPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> onVpnPermissionResult(result));
    Intent intent = new Intent(this, AuroraVPNService.class);
    // BIND_AUTO_CREATE starts the service if it is not already running.
    bindService(intent, vpnConnection, BIND_AUTO_CREATE);
  }

  @Override
  public void onDestroy() {
    LogUtils.log("mainBaseActivity onDestroy");
    unbindService(vpnConnection);
    presenter.onDetach();
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  private final ServiceConnection vpnConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      AuroraVPNService.LocalBinder localBinder = (AuroraVPNService.LocalBinder) iBinder;
      vpnService = localBinder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
      // vpnService keeps its reference here; only the connection is stopped.
      if (vpnService != null) {
        vpnService.stopConnection();
      }
    }
  };

  protected abstract int getLayoutId();

  protected void onNavItemAccountClick() {
    presenter.onAccountClick();
  }

  @Override
  public void disconnectVpn() {
    if (vpnService != null) {
      vpnService.stopConnection();
      LogUtils.log("manually call disconnect()");
    }
  }
}
