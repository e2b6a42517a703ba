/*
 * A network callback that, each time a network's capabilities change, asks NetworkStateMonitor
 * whether they include internet access and passes the answer to the monitor's setConnected.
 */
package com.melnerio.android.cpclient;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class CapabilitiesCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkStateMonitor monitor;

    public CapabilitiesCallback(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        boolean hasInternet = NetworkStateMonitor.hasInternetCapability(monitor, capabilities);
        monitor.setConnected(hasInternet);
    }
}
