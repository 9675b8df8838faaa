/*
 * Turns system network callbacks into boolean events on an EventBus, where true means available
 * and false means lost, and logs every change through LogUtils, which also saves each entry.
 */
package com.talreNex.core.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import c.b.a.events.EventBus;
import c.b.a.events.model.BooleanValue;

public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    EventBus listener;
    // 首先是监听网络，我们可以通过自带的NetworkCallback这个类

    public NetworkChangeCallback(EventBus listener) {
        this.listener = listener;
    }

    // 网络可用的回调
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // A newly available network posts true here, and a later validated-capabilities callback
        // posts true again, so subscribers can receive several trues for one network.
        listener.post(new BooleanValue(true));
        LogUtils.logError("网络恢复了");
    }

    // NetworkCapabilities为 网络的（类型，速度，状态）
    @Override
    public void onCapabilitiesChanged(Network network, final NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // 网络可用
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            LogUtils.logError("网络发生变化，网络可用");
            listener.post(new BooleanValue(true));
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                LogUtils.logError("网络类型为wifi");
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                LogUtils.logError("网络类型为蜂窝网络");
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                LogUtils.logError("网络类型为VPN");
            }
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        listener.post(new BooleanValue(false));
        LogUtils.logError("网络丢失了");
    }

    @Override
    public void onUnavailable() {
        // No event is posted here; only onLost sends false.
        super.onUnavailable();
        LogUtils.logError("网络Unavailable");
    }
}
