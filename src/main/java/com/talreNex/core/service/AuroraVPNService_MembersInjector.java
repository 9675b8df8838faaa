/*
 * Static helpers, each assigning one dependency to a package-private @Inject field of
 * AuroraVPNService: the interactor, the disposable container or the scheduler provider. They sit
 * in the service's package because those fields are not public.
 */
package com.talreNex.core.service;

import com.talreNex.core.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AuroraVPNService_MembersInjector {

	public static void injectInteractor(AuroraVPNService instance, VpnInteractor vpnInteractor) {
		instance.interactor = vpnInteractor;
	}

	public static void injectDisposables(AuroraVPNService instance, CompositeDisposable compositeDisposable) {
		instance.disposables = compositeDisposable;
	}

	public static void injectSchedulers(AuroraVPNService instance, SchedulerProvider schedulerProvider) {
		instance.schedulers = schedulerProvider;
	}
}
