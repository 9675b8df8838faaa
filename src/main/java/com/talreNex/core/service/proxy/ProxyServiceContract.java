/*
 * Interface over Interactor that exposes the last proxy as an Observable; ProxyForegroundService
 * depends on it.
 */
package com.talreNex.core.service.proxy;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface ProxyServiceContract extends Interactor {
    Observable<Proxy> getLastProxy();
}
