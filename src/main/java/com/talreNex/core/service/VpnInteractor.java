package com.talreNex.core.service;

import andbackend.Andbackend;
import andbackend.AndroidApplication;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;
import c.b.a.events.EventBus;
import c.b.a.events.model.IntValue;

import com.talreNex.core.ui.base.BaseInteractor;
import com.talreNex.core.ui.base.Interactor;
import com.talreNex.core.utils.LogUtils;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class VpnInteractor extends BaseInteractor implements Interactor {
	private final EventBus eventBus;
	private final AppDataStore vpnStore;

	@Inject
	public VpnInteractor(PreferenceStore preferencesHelper, EventBus eventBus, AppDataStore vpnStore) {
		super(preferencesHelper);

		this.eventBus = eventBus;
		this.vpnStore = vpnStore;
	}

	public void connectTunnel(final String proxyAddr, final String proxyGuid, final String proxyUser, final String proxyPassword) {
		LogUtils.debug("connectTunnel proxy:proxy"
				+ " guid= " + proxyGuid);
		LogUtils.info("BaseVpnInteractor.doConnectTunnel(): guid = " + proxyGuid);

		// The returned error string is only logged, so a failed connect is not reported from here.
		String error = Andbackend.connectTunnel("127.0.0.1:30800", proxyAddr, proxyGuid, proxyUser, proxyPassword, true);

		LogUtils.debug("BaseVpnInteractor.connectTunnel---->" + error);
	}

	public void initVpn(AndroidApplication application, String dns) {
		// The flag is set before init, so later calls skip init while the store keeps the flag
		// true.
		if (!vpnStore.isTrialActive()) {
			vpnStore.setTrialActive(true);
			Andbackend.initVpn(application, dns);
		}
	}

	public void runVpn(int parcelFd, String dns) {
		Andbackend.run(
				"com.talreNex.core",
				parcelFd,
				"10.0.0.2",
				"10.0.0.1",
				"127.0.0.1:30800",
				dns);
	}

	public void updateState(int state) {
		vpnStore.setPaymentViewEnabled(true);

		// Written before the post, so a subscriber that reads the preference sees the new state.
		getPreferencesHelper().setConnectionState(state);

		IntValue intValue = new IntValue(state);
		eventBus.post(intValue);
	}

	public Observable<Boolean> stopVpnRx() {
		// Deferred: stop runs only on subscribe and then emits true, or an error if stop throws.
		return Observable.fromCallable(() -> {
			Andbackend.stop();
			return true;
		});
	}
}
