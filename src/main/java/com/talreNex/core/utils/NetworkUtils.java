/*
 * Reports whether the active network looks usable.
 */
package com.talreNex.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtils {
    /**
     * 当前活动网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 23 and later, the active network's capabilities are checked, and either INTERNET
        // or VALIDATED counts as usable. A null capabilities object falls through to false. An
        // exception while reading capabilities is treated as available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return true;
                    } else return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        } else {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // Below API 23, either a connected or an available active network counts as usable.
            return info != null && (info.isConnected() || info.isAvailable());
        }

        return false;
    }
}
