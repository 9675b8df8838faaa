package com.talreNex.core.service.proxy;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

public interface ProxyServiceContract extends Interactor {
    e_2<Proxy> getLastProxy();
}
