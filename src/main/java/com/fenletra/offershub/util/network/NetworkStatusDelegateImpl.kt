/*
 * Turns the callback-based connectivity API into a one-shot suspending query. getNetworkStatus
 * suspends on a cancellable coroutine and registers a callback through the ConnectivityDelegate.
 * It resumes with the first event reported, and each handler unregisters its callback when it
 * fires. If no event arrives before the timeout, cancellation unregisters the callback and the
 * result falls back to Lost.
 */
package com.fenletra.offershub.util.network

import android.net.ConnectivityManager
import android.net.Network

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.coroutines.resume

class NetworkStatusDelegateImpl(
    private val delegate: ConnectivityDelegate
) : NetworkStatusDelegate {
    companion object {
        /**
         * Milliseconds to wait for the first network callback before reporting the network as lost.
         * */
        private const val TIMEOUT = 200L
    }

    /**
     * Registers the callback before returning it, so an event can be delivered before the caller
     * holds the object; each handler unregisters itself first and then reports its status.
     */
    private fun getNetworkState(callback: (NetworkStatus) -> Unit): ConnectivityManager.NetworkCallback {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Unregistering before reporting limits each registration to one delivered status,
                // so the continuation is resumed once.
                delegate.unregisterNetworkCallback(this)
                callback(NetworkStatus.Available)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                delegate.unregisterNetworkCallback(this)
                callback(NetworkStatus.Losing)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                delegate.unregisterNetworkCallback(this)
                callback(NetworkStatus.Lost)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                delegate.unregisterNetworkCallback(this)
                callback(NetworkStatus.Unavailable)
            }
        }

        delegate.registerNetworkCallback(networkCallback)
        return networkCallback
    }

    override suspend fun getNetworkStatus(): NetworkStatus {
        // For example, if no event arrives within 200 ms, withTimeoutOrNull returns null and the
        // elvis operator yields Lost, so a slow callback reads the same as no network.
        return withTimeoutOrNull(TIMEOUT) {
            // Cancellation on timeout unregisters the callback, so no further events arrive for this
            // call.
            suspendCancellableCoroutine { continuation ->
                val networkCallback = getNetworkState { networkStatus ->
                    continuation.resume(networkStatus)
                }
                continuation.invokeOnCancellation {
                    delegate.unregisterNetworkCallback(networkCallback)
                }
            }
        } ?: NetworkStatus.Lost
    }
}
