/*
 * Tracks Wi-Fi state through a WifiStateReceiver bound to this monitor; each broadcast makes the
 * receiver set the monitor's connected flag from isNetworkConnected. registerListener must come
 * before unregisterListener, because unregistering a receiver that is not registered throws
 * IllegalArgumentException.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.content.IntentFilter;

public final class WifiStateMonitor extends NetworkMonitor {
    public final WifiStateReceiver wifiReceiver;
    public static final int initialState = 0;
    /**
     * Monitors Wi-Fi state changes.
     *
     * @param context application context
     * @param callbacks callbacks for state changes
     */
    public WifiStateMonitor(Context context, CpClientCallbacks callbacks) {
        super(context, callbacks);
        wifiReceiver = new WifiStateReceiver(this);
    }

    @Override
    public final void unregisterListener() {
        context.unregisterReceiver(wifiReceiver);
    }

    @Override
    public final void registerListener() {
        final IntentFilter intentFilter = new IntentFilter();
        // Only Wi-Fi STATE_CHANGE broadcasts pass this filter.
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");

        context.registerReceiver(wifiReceiver, intentFilter);
    }
}
