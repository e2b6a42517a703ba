/*
 * Defines how network callbacks are registered and unregistered, so callers can use another
 * implementation.
 */
package com.fenletra.offershub.util.network

import android.net.ConnectivityManager

interface ConnectivityDelegate {
    fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback)

    fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback)
}
