/*
 * Base for connectivity watchers. It holds the context, its ConnectivityManager and a callback,
 * offers a polling check of the active network, and forwards changes in connectivity to the
 * callback. Subclasses choose how to subscribe through registerListener and unregisterListener.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkMonitor {

    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final CpClientCallbacks callback;

    public final boolean isNetworkConnected() {
        boolean connected = false;
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network counts as disconnected, as does any exception, such as one
            // from a null manager.
            connected = networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            // Assume disconnected if an exception occurs
        }
        return connected;
    }

    /**
     * Static, so the last known state is shared by every monitor instance. It starts false, so a
     * first report of false does not trigger a callback.
     */
    public static boolean connected;

    public final void setConnected(boolean connected) {
        if (NetworkMonitor.connected != connected) {
            NetworkMonitor.connected = connected;
            callback.onConnectionStatusChanged(connected);
        }
    }

    public NetworkMonitor(Context context, CpClientCallbacks callback) {
        this.context = context;
        this.callback = callback;
        // getSystemService may return null; callers of the manager catch the resulting exceptions.
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public abstract void unregisterListener();

    public abstract void registerListener();
}
