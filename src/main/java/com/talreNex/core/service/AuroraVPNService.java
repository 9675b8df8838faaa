/*
 * Android VpnService that builds a VPN interface carrying all IPv4 traffic, hands its raw fd to
 * Andbackend, and connects the proxy tunnel on a worker thread. It is passed to Andbackend.initVpn
 * as the AndroidApplication. notifyConnectionByState turns reported states into published ones
 * through VpnInteractor: 5 builds the interface, 6 tears it down and 4 retries up to three times.
 * A 0 that follows a stop reconnects when a reconnect was requested. Guid, descriptor, reconnect
 * flag and last state are static, so all instances share them.
 */
package com.talreNex.core.service;

import andbackend.AndroidApplication;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.main.BaseApplication;
import app.di.VpnServiceComponentImpl;
import app.di.dialog.ServiceModule;

import com.talreNex.core.utils.VersionUtils;
import com.talreNex.core.utils.DnsServerUtils;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.PingDnsUtil;
import com.talreNex.core.utils.ScreenUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class AuroraVPNService extends VpnService implements AndroidApplication {
	private static final String logTag = AuroraVPNService.class.getSimpleName();

	private final IBinder binder = new LocalBinder();

	private static String proxyGuid = null;

	/**
	 * After establishVpn the raw fd is detached and handed to the backend, so this object no
	 * longer owns it.
	 */
	private static ParcelFileDescriptor tunnelDescriptor;

	/**
	 * Tells the next state 0 after a stop or error to start a new connect.
	 */
	private static boolean reconnectPending = false;
	private static int lastState = 0;
	/**
	 * Set when state 4 arrives while lastState is neither 3 nor 0, so the next state 0 counts as a
	 * failed attempt.
	 */
	private boolean connectError = false;
	private int retryCount = 0;

	private Thread workerThread;

	@Inject
	VpnInteractor interactor;

	@Inject
	CompositeDisposable disposables;

	@Inject
	SchedulerProvider schedulers;

	/**
	 * interrupt only flags the old thread, so its connect call is not awaited. Credentials are
	 * read here, so each reconnect uses the values current at that moment.
	 */
	private void startConnectThread() {
		if (workerThread != null && workerThread.isAlive()) {
			workerThread.interrupt();
			workerThread = null;
		}

		final String proxyAddr = ScreenUtils.getProxyAddress(this);
		final String proxyUser = ScreenUtils.getProxyUser(this);
		final String proxyPassword = ScreenUtils.getProxyPassword(this);

		workerThread = new Thread(() -> connectTunnel(proxyAddr, proxyUser, proxyPassword), "com.talreNex.core");

		workerThread.start();
	}

	private void initBackend() {
		DnsServerUtils dnsUtils = new DnsServerUtils(this);
		List<String> data = Arrays.asList(dnsUtils.getDnsServers());
		Set<String> dnsServerSet = new HashSet<>(data);
		String dnsList = dnsServerSet.size() > 0 ? TextUtils.join(",", dnsServerSet) : "8.8.8.8";

		interactor.initVpn(this, dnsList);
	}

	/**
	 * called by thread-worker to connect proxy tunnel
	 * @param proxyAddr proxy server address
	 * @param proxyUser proxy server user
	 * @param proxyPassword proxy server password
	 */
	private void connectTunnel(String proxyAddr, String proxyUser, String proxyPassword) {
		interactor.connectTunnel(proxyAddr, proxyGuid, proxyUser, proxyPassword);
	}

	private void stopOnFinish(Boolean finish) {
		if (finish) {
			stopSelf();
		}
	}

	private void establishVpn() {
		String dnsList = "";
		// try loading dns server
		for (int i = 0; i < 10; i++) {
			dnsList = PingDnsUtil.getDnsServer();
			if (!dnsList.isEmpty())
				break;
		}

		if (dnsList.isEmpty()) {
			dnsList = "8.8.8.8";
		}

		Builder builder = new Builder();
		builder.setMtu(1500);
		builder.addAddress("10.0.0.2", 28);
		builder.setSession(logTag);
		builder.addDnsServer(dnsList);

		builder.addRoute("0.0.0.0", 0);

		builder.setConfigureIntent(null);

		// establish returns null without VPN permission, and then nothing reaches the backend.
		// detachFd moves ownership of the fd to the backend.
		synchronized (this) {
			tunnelDescriptor = builder.establish();
			if (tunnelDescriptor != null) {
				int parcelFd = tunnelDescriptor.detachFd();
				interactor.runVpn(parcelFd, dnsList);
			}
		}
	}

	/**
	 * Andbackend.stop runs on the computation scheduler. Its true result calls stopSelf, and any
	 * error is only logged.
	 */
	private void stopBackendRx() {
		disposables.add(interactor
				.stopVpnRx()
				.subscribeOn(schedulers.computation())
				.observeOn(schedulers.computation())
				.subscribe(finish -> stopOnFinish(finish), LogUtils::error));
	}

	/**
	 * With no tunnel there is nothing to stop, so state 0 is published directly, without
	 * re-entering notifyConnectionByState.
	 */
	private void stopTunnel() {
		if (workerThread != null) {
			workerThread.interrupt();
			workerThread = null;
		}

		try {
			if (tunnelDescriptor != null) {
				stopBackendRx();
				tunnelDescriptor = null;
			} else {
				interactor.updateState(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void reconnect() {
		startConnectThread();
	}

	@Override
	public String appName() {
		return "com.talreNex.core";
	}

	@Override
	public String appVersion() {
		String v = VersionUtils.getVersionName();
		if (v.isEmpty()) {
			v = "error";
		}
		return v;
	}

	public class LocalBinder extends Binder {
		public AuroraVPNService getService() {
			return AuroraVPNService.this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			LogUtils.debug("onTransact code=" + code);
			if (code == IBinder.LAST_CALL_TRANSACTION) {
				stopConnection();
			}
			return super.onTransact(code, data, reply, flags);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Must finish before initBackend, which uses interactor.
		VpnServiceComponentImpl.builder()
				.serviceModule(new ServiceModule(this))
				.applicationComponent(((BaseApplication) getApplication()).getComponent())
				.build()
				.inject(this);

		initBackend();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky restart ignores the intent, so it starts no connect by itself.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		LogUtils.debug("calling onDestroy");
		if (workerThread != null) {
			workerThread.interrupt();
			workerThread = null;
		}

		//stop vpn
		stopConnection();
		if (tunnelDescriptor != null) {
			try {
				tunnelDescriptor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			tunnelDescriptor = null;
		}

		super.onDestroy();
	}

	@Override
	public void onRevoke() {
		LogUtils.debug("calling on revoke");
		stopConnection();

		super.onRevoke();
	}

	public void setProxyGuid(String guid) {
		proxyGuid = guid;
	}

	/**
	 * Like requestReconnect it drives state 6; the flag decides whether the next state 0
	 * reconnects.
	 */
	public void stopConnection() {
		reconnectPending = false;
		notifyConnectionByState(6L);
	}

	public void requestReconnect() {
		reconnectPending = true;
		notifyConnectionByState(6L);
	}

	@Override
	public void needReconnect() {
		LogUtils.debug("network changed needReconnect");
		requestReconnect();
	}

	@Override
	public void notifyConnection(boolean b) {
		Log.e(logTag, "notifyConnection " + b);
	}

	/**
	 * @param cs connect state
	 */
	@Override
	public void notifyConnectionByState(long cs) {
		// Worked retry: with lastState 3 and retryCount 0, three state-4 calls each reconnect with
		// counts 1, 2 and 3. A fourth resets the count and publishes 4.
		final int currentState = (int) cs;
		LogUtils.debug("connect currentState " + currentState);

		switch (currentState) {
			case 0:
				// When not after a stop or error, state 0 is only published and lastState is left
				// unchanged.
				if (lastState != 6 && lastState != 4) {
					interactor.updateState(currentState);
					break;
				}

				// Failed attempt: up to three reconnects without publishing, then 0 is published
				// and the count is reset.
				if (connectError) {
					connectError = false;
					if (++retryCount <= 3) { // retry up to three times
						reconnect();
					} else { // force update current state
						retryCount = 0;
						interactor.updateState(currentState);
						lastState = currentState;
					}
					break;
				}

				interactor.updateState(currentState);

				lastState = currentState;

				if (reconnectPending) {
					reconnectPending = false;
					reconnect();
				}

				break;
			case 3:
				interactor.updateState(currentState);
				lastState = currentState;
				break;
			case 6: // stop vpn
				interactor.updateState(currentState);
				lastState = currentState;

				stopTunnel();
				break;
			case 4: // something error, do retry
				connectError = true;
				LogUtils.debug("connect error");
				// From any other state the error is only recorded, and the next state 0 retries.
				if (lastState == 3 || lastState == 0) {
					connectError = false;
					if (++retryCount <= 3) {
						reconnect();
						break;
					}
					retryCount = 0;
					interactor.updateState(4);
					lastState = currentState;
				} else {
					lastState = 4;
				}
				break;
			case 5: // reset and establish the vpn interface
				// establishVpn runs on the thread that reported this state.
				proxyGuid = null;
				reconnectPending = false;
				retryCount = 0;

				interactor.updateState(currentState);

				lastState = currentState;

				establishVpn();

				break;
			default:
				break;
		}
	}

	@Override
	public void protectFd(long value) throws Exception {
		// The long fd is narrowed to int. On false the error is logged and thrown to the caller.
		if (!protect((int) value)) {
			LogUtils.error(new Exception("protect socket failed"));
			throw new Exception("protect socket failed");
		}
	}
}
