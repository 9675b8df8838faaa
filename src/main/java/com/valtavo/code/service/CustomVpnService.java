/*
 * Runs the device VPN by driving a native backend through intent actions. onStartCommand reads the
 * line identifiers from the extras and dispatches on the action. Init prepares the backend with
 * the device DNS servers on a worker thread, and connect starts a thread that opens the backend
 * tunnel to a local SOCKS address. Disconnect and reconnect feed states into backendCallback,
 * which maps backend states to StateEvents. That callback builds the TUN interface when state 5
 * arrives and tears it down on state 6. Stopping the backend runs asynchronously and then stops
 * the service.
 */
package com.valtavo.code.service;

import andbackend.Andbackend;
import andbackend.AndroidApplication;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import app.main.BaseApplication;

import com.valtavo.android.code.EventBus;
import com.valtavo.code.MyApplication;
import com.valtavo.code.util.VpnState;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.code.event.ResultEvent;
import com.valtavo.code.event.StateEvent;
import com.valtavo.code.g.ProxyController;
import com.talreNex.core.utils.DnsServerUtils;
import com.talreNex.core.utils.ScreenUtils;
import com.valtavo.code.util.Logger;
import com.valtavo.code.util.PublicIpProvider;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class CustomVpnService extends VpnService {
  private static final String TAG = CustomVpnService.class.getSimpleName();

  /**
   * This flag is static and shared across instances. startVpn2 sets it once the backend owns the
   * TUN, and connect clears it so the next state 5 may build a new interface.
   */
  private static boolean vpnStarted = false;

  private String packageName;
  private String proxyUuid;
  private String md5;

  private String deviceId;
  private boolean reconnecting = false;
  /** Set by the start action: the screens prepare the backend and connect in one step. */
  private boolean connectAfterInit = false;

  /**
   * Non-null from a successful establish until a stop path passes teardown to stopVpnBackend2.
   */
  private static ParcelFileDescriptor tunDescriptor;
  private Thread tunnelThread;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      // Extras are read only when present, so an action without extras keeps the previous
      // identifiers for a later connect.
      if (intent.getExtras() != null) {
        proxyUuid = intent.getStringExtra("GUID");
        packageName = intent.getStringExtra("PNANE");
        md5 = intent.getStringExtra("MNAME");
      }

      String action = intent.getAction();
      if (action != null) {
        switch (action) {
          case "com.valtavo.code.START":
            Log.e(TAG,"startAction");
            // Start differs from init only by this flag, which makes onResult connect once the
            // backend is ready.
            connectAfterInit = true;
            initVpn();
            break;
          case "com.valtavo.code.INIT":
            Log.e(TAG,"initAction");
            initVpn();
            break;
          case "com.valtavo.code.CONNECT":
            Log.e(TAG,"connectAction");
            connect();
            break;
          case "com.valtavo.code.DISCONNECT":
            Log.e(TAG,"disconnectAction");
            disconnect();
            break;
          case "com.valtavo.code.DESTROY":
            destroyVpn();
            break;
          case "com.valtavo.code.RECONNECT":
            reconnect();
            break;
          default:
            break;
        }
      }
    }

    // START_STICKY lets the system restart a killed service with a null intent, and the null check
    // above ignores that intent.
    return START_STICKY;
  }

  private void initVpn() {
    Logger.info("initVpn start");
    AsyncRunner.execute(new AsyncRunner.Task<Boolean>() {
      @Override
      public Boolean background() {
        Logger.info("initVpn called");
        DnsServerUtils dns = new DnsServerUtils(CustomVpnService.this);
        String[] retval = dns.getDnsServers();

        Set<String> uniqueServers = new LinkedHashSet<>();
        uniqueServers.addAll(Arrays.asList(retval));
        if (uniqueServers.size() > 0)
          retval = new String[] {TextUtils.join(",", uniqueServers)};
        else
          retval = new String[] {"8.8.8.8"};
        String dnsServers = retval.length > 0 ? retval[0] : "8.8.8.8";
        Logger.info("dns list " + dnsServers);
        // deviceId is set only here, so a connect before any init passes null to runTunnel.
        deviceId = ScreenUtils.getDeviceId();
        Andbackend.initVpn(backendCallback, dnsServers);
        return true;
      }

      @Override
      public void onResult(Boolean result) {
        EventBus.post(new ResultEvent(result));
        if (connectAfterInit) {
          connectAfterInit = false;
          connect();
        }
      }
    });
  }

  private void connect() {
    // A tunnel thread that is still running is interrupted and dropped before a new one starts.
    // The interrupt does not wait for the old thread to finish.
    if (tunnelThread != null && tunnelThread.isAlive()) {
      Log.e(TAG, "still alive");
      tunnelThread.interrupt();
      tunnelThread = null;
    }

    vpnStarted = false;
    ProxyController.reset();

    Logger.debug("VPN connectTunnel APP_NAME=ftqVpn/LOCAL_SOCKS_ADDRESS=127.0.0.1:30800");
    tunnelThread = new Thread(() -> runTunnel(), "ftqVpn");

    tunnelThread.start();
  }

  private void runTunnel() {
    Andbackend.connectTunnel("127.0.0.1:30800", deviceId, proxyUuid, packageName,md5,
        false);
  }

  /**
   * Nothing is stopped directly here. The method injects state 6 into the callback, which posts
   * the state and calls stopVpn2.
   */
  private void disconnect() {
    Logger.debug("Calling disconnectAction()");
    backendCallback.notifyConnectionByState(6);
  }

  /**
   * State 7 matches no case in the callback's switch. The callback therefore only stores the state
   * and updates connectedGuid, while this method sets reconnecting.
   */
  private void reconnect() {
    Logger.debug("Calling reconnectAction()");
    reconnecting = true;
    backendCallback.notifyConnectionByState(7);
  }

  private void destroyVpn() {
    Logger.debug("Calling destroyAction()");
    if (tunnelThread != null) {
      tunnelThread.interrupt();
      tunnelThread = null;
    }
    try {
      if (tunDescriptor != null) {
        stopVpnBackend2();
        tunDescriptor = null;
      }
    } catch (Exception e) {
      Logger.info("stopVpn exception: " + e.getMessage());
    }
  }

  private void startVpn2() {
    Logger.debug("Calling startVpn()");

    // The public address lookup is tried up to ten times and stops at the first non-empty result.
    // If every try is empty, it falls back to 8.8.8.8. The chosen value serves as the DNS server
    // for both the TUN and the backend.
    String dnsServer = "";
    for (int i = 0; i < 10; i++) {
      dnsServer = PublicIpProvider.getAddress();

      if (!dnsServer.isEmpty()) break;
    }

    if (dnsServer.isEmpty()) dnsServer = "8.8.8.8";

    // The lock on the service together with vpnStarted stops two state-5 callbacks from building
    // two interfaces.
    synchronized (CustomVpnService.this) {
      if (!vpnStarted) {
        VpnService.Builder builder = new VpnService.Builder();
        builder.setMtu(1500);

        builder.addAddress("10.0.0.2", 28);

        builder.setSession(TAG);
        builder.addDnsServer(dnsServer);
        builder.addRoute("0.0.0.0", 0);

        // Create a new interface using the builder and save the parameters.
        builder.setConfigureIntent(null);
        // establish returns null when the app is not prepared for VPN use. vpnStarted then stays
        // false, so a later state 5 can try again.
        tunDescriptor = builder.establish();

        if (tunDescriptor != null) {
          // detachFd hands the raw descriptor to the backend, so tunDescriptor no longer owns it.
          int fd = tunDescriptor.detachFd();
          Logger.debug("VPN run APP_NAME=ftqVpn/ADDRESS=10.0.0.2");
          Andbackend.run("ftqVpn", fd, "10.0.0.2",
              "10.0.0.1", "127.0.0.1:30800", dnsServer);
          vpnStarted = true;
          Logger.debug("Finished Andbackend.run()");
        }
        else
          Logger.debug("startVpn() failed at establishing Tun......");
      }
      else
        Logger.debug("startVpn() skips extra calling......");
    }
  }

  private void stopVpn2() {
    Logger.debug("Calling stopVpn()");
    ProxyController.reset();
    if (tunnelThread != null) {
      tunnelThread.interrupt();
      tunnelThread = null;
    }
    try {
      if (tunDescriptor != null) {
        stopVpnBackend2();
        tunDescriptor = null;
      }
      else
        Logger.debug("stopVpn() not found established Tun......");
    } catch (Exception e) {
      Logger.info("stopVpn exception: " + e.getMessage());
    }
  }

  /**
   * Stops the backend on a worker thread. The result step then removes the profile and calls
   * stopSelf, so every path through here ends the service once the backend returns.
   */
  private void stopVpnBackend2() {
    Logger.debug("Calling stopVpnBackend()");
    AsyncRunner.execute(new AsyncRunner.Task<Void>() {
      @Override
      public Void background() {
        Logger.debug("Backend VPN stop");
        Andbackend.stop();
        return null;
      }

      @Override
      public void onResult(Void result) {
        removeVpnProfile();
        stopSelf();

        Logger.debug("Finished stopVpnBackend()");
      }
    });
  }

  protected void removeVpnProfile() {
    try {
      Logger.debug("Removing VPN profile");
    } catch (Exception e) {
      Logger.info("removeVpn exception: " + e.getMessage());
    }
  }

  /**
   * Bridge through which the backend calls into the service. The connected field remembers the
   * last state 4 or 5, so states 0, 3 and 6 can report it with their events.
   */
  private AndroidApplication backendCallback = new AndroidApplication() {
    private boolean connected = false;

    @Override
    public void protectFd(long fd) throws Exception {
      // protect keeps the backend's own socket outside the VPN, so its traffic is not routed back
      // into the tunnel. A refusal reaches the backend as an exception.
      if (!protect((int) fd)) throw new Exception("protect socket failed");
    }

    @Override
    public String appVersion() {
      String retval = ScreenUtils.getAppVersion(CustomVpnService.this);
      if (retval.isEmpty()) retval = "error";
      return retval;
    }

    @Override
    public String appName() {
      return "ftqVpn";
    }

    @Override
    public void needReconnect() {
      Logger.debug("needReconnect() - Need manual help to reconnect......");
      Log.e(TAG,"needReconnect");
      EventBus.post(new StateEvent(6, connected));
      stopVpn2();
      EventBus.post(new StateEvent(8, false));
    }

    @Override
    public void notifyConnection(boolean connected) {
    }

    @Override
    public void notifyConnectionByState(long log) {
      Logger.debug("Calling notifyConnectionByState(): state=" + log);
      int state = (int) log;
      // the screens read the tunnel's state and line from ConnectionManager and MyApplication: the line
      // first, so a screen that sees the state connected finds its line
      MyApplication.connectedGuid = state == VpnState.CONNECTED ? proxyUuid : null;
      BaseApplication.getInstance().getComponent().getPreferenceStoreImpl().setConnectionState(state);
      switch (state)
      {
        case 0:
        case 3:
          EventBus.post(new StateEvent(state,connected));
          break;

        case 4:
          connected = true;
          EventBus.post(new StateEvent(state,true));
          break;

        // State 5 is posted as not connected and then builds the TUN through startVpn2.
        case 5:
          connected = false;
          EventBus.post(new StateEvent(state, false));
          startVpn2();
          break;

        case 6:
          EventBus.post(new StateEvent(state,connected));
          stopVpn2();
          break;

        default:
          break;
      }
    }
  };

  /**
   * When the VPN is revoked and the foreground service has a notification, that notification is
   * shown under id 1234. A one-shot timer cancels it after ten seconds and then cancels itself.
   */
  @Override
  public void onRevoke() {
    Logger.debug("Calling onRevoke()");
    if (ForegroundService.notificationManager != null && ForegroundService.notification != null) {
      Logger.debug("Popup the notice ask help from user......");
      NotificationManager notificationManager = ForegroundService.notificationManager;
      notificationManager.notify(1234, ForegroundService.notification);

      final Timer timer = new Timer();
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          if (notificationManager != null) notificationManager.cancel(1234);
          timer.cancel();
        }
      }, 10000);
    }

    super.onRevoke();
  }

  /**
   * stopVpnBackend2 is asynchronous, so its stopSelf and profile removal may run after this method
   * has returned.
   */
  @Override
  public void onDestroy() {
    Logger.debug("Calling onDestroy()");
    Log.e(TAG,"onDestroy");

    if (tunnelThread != null) {
      tunnelThread.interrupt();
      tunnelThread = null;
    }
    if (tunDescriptor != null) {
      try {
        stopVpnBackend2();
      } catch (Exception e) {
        Logger.info(e.getMessage());
      }

      tunDescriptor = null;
    }
    if (backendCallback != null) {
      backendCallback = null;
    }

    super.onDestroy();
  }
}
