/*
 * Forwards callback registration to the system connectivity service and limits each registration
 * to networks that report internet capability. Unregistration is passed straight through.
 */
package com.fenletra.offershub.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Wraps the system ConnectivityManager obtained from the given Context.
 */
class ConnectivityDelegateImpl(context: Context) : ConnectivityDelegate {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        // Each call builds a new request, so only networks with the internet capability trigger
        // the given callback and other networks are ignored.
        NetworkRequest
            .Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
            .also {
                connectivityManager.registerNetworkCallback(it, callback)
            }
    }

    override fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
