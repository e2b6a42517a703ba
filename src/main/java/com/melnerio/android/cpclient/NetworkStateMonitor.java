/*
 * A NetworkMonitor that follows the default network through one CapabilitiesCallback created in
 * the constructor. registerListener and unregisterListener both hand that same instance to the
 * ConnectivityManager, so they are meant to be called as a pair on one monitor.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.net.NetworkCapabilities;

public final class NetworkStateMonitor extends NetworkMonitor
{

    public NetworkStateMonitor(Context context, CpClientCallbacks cpClientCallbacks)
    {
        super(context, cpClientCallbacks);
        networkCallback = new CapabilitiesCallback(this);
    }

    public static boolean hasInternetCapability(NetworkStateMonitor monitor, NetworkCapabilities networkCapabilities)
    {
        // Null capabilities yield false instead of throwing, so a network reporting no
        // capabilities reads as having no internet.
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public final void registerListener()
    {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public final void unregisterListener()
    {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public final CapabilitiesCallback networkCallback;

    public static final int DEFAULT_FLAGS = 0;
}
