/*
 * Static helpers, each assigning one dependency to a package-private @Inject field of
 * ProxyForegroundService: the disposable container, the proxy service contract or the scheduler
 * provider. They share the service's package because those fields are not public.
 */
package com.talreNex.core.service.proxy;

import com.talreNex.core.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ProxyForegroundService_MembersInjector
{
	public static void injectDisposables(
			ProxyForegroundService instance, CompositeDisposable compositeDisposable) {
		instance.disposables = compositeDisposable;
	}

	public static void injectProxyService(
			ProxyForegroundService instance, ProxyServiceContract proxyService) {
		instance.proxyService = proxyService;
	}

	public static void injectSchedulers(
			ProxyForegroundService instance, SchedulerProvider schedulerProvider) {
		instance.schedulers = schedulerProvider;
	}
}
