/*
 * A NetworkMonitor that subscribes to the system's default-network-active signal. On each signal
 * it re-reads connectivity and passes the result to setConnected, which calls back only when the
 * state actually changes.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkActiveMonitor extends NetworkMonitor implements ConnectivityManager.OnNetworkActiveListener {

    public NetworkActiveMonitor(Context context, CpClientCallbacks callback) {
        super(context, callback);
    }

    @Override
    public final void unregisterListener() {
        try {
            final ConnectivityManager manager = connectivityManager;
            // A null connectivity manager throws NullPointerException here, which is caught so
            // that removing the listener becomes a no-op.
            manager.removeDefaultNetworkActiveListener(this);
        } catch (NullPointerException e) {
            // do nothing
        }
    }

    @Override
    public final void registerListener() {
        try {
            final ConnectivityManager manager = connectivityManager;
            // As with removal, a null manager makes adding the listener silently do nothing, so no
            // activity signals arrive.
            manager.addDefaultNetworkActiveListener(this);
        } catch (NullPointerException ignored) {
            // do nothing
        }
    }

    @Override
    public final void onNetworkActive() {
        isNetworkConnected();
        boolean connected = isNetworkConnected();
        setConnected(connected);
    }
}
