package com.melnerio.android.cpclient;

/**
 * Callback notified about changes in network connectivity.
 */
public interface ConnectionStatusListener {

    /**
     * Called when the network connection status changes.
     *
     * @param hasConnection {@code true} if the device is connected to the network,
     *                      {@code false} if network connectivity was lost.
     */
    void onConnectionStatusChanged(boolean hasConnection);
}
