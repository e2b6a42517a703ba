package com.melnerio.android.cpclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class WifiStateReceiver extends BroadcastReceiver {
    public final WifiStateMonitor monitor;
    /**
     * Creates a WifiStateReceiver for the given monitor.
     *
     * @param monitor monitor notified when Wi-Fi state changes
     */
    public WifiStateReceiver(WifiStateMonitor monitor) {
        // Holds the monitor that each broadcast updates.
        super();
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The first call's result is discarded; only the second one is passed to setConnected.
        monitor.isNetworkConnected();
        monitor.setConnected(monitor.isNetworkConnected());
    }
}
