/*
 * Watches connectivity-change broadcasts through a ConnectivityReceiver tied to this monitor.
 * registerListener attaches the receiver to the context, and unregisterListener detaches it. Calls
 * must be paired, because Android throws IllegalArgumentException when unregistering a receiver
 * that is not registered.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.content.IntentFilter;

public final class ConnectivityMonitor extends NetworkMonitor {

    public final ConnectivityReceiver connectivityReceiver;
    public static final int initialState = 0;

    /**
     * Monitors connectivity changes.
     *
     * @param context application context
     * @param callbacks callbacks for connectivity changes
     */
    public ConnectivityMonitor(Context context, CpClientCallbacks callbacks) {
        super(context, callbacks);
        // One receiver is built per monitor, so the instance registered is the same one later
        // unregistered.
        connectivityReceiver = new ConnectivityReceiver(this);
    }

    @Override
    public final void unregisterListener() {
        context.unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void registerListener() {
        final IntentFilter intentFilter = new IntentFilter();
        // Only this action is in the filter, so no other broadcast reaches the receiver.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        context.registerReceiver(connectivityReceiver, intentFilter);
    }
}
