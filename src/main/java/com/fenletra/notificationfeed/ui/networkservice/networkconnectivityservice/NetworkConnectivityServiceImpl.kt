package com.fenletra.notificationfeed.ui.networkservice.networkconnectivityservice

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.fenletra.notificationfeed.ui.networkservice.NetworkStatus

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

/**
 * This [NetworkConnectivityService] implementation tracks changes in the state of network connectivity (Connected vs Disconnected)
 * and emits [NetworkStatus] objects via a [Flow] that can be observed.
 *
 * The `conflate()` operator is used to skip any values that are emitted while a collector is in the
 * process of handling a previous value, so values do not stack up behind a slow collector.
 */
class NetworkConnectivityServiceImpl @Inject constructor(private val context: Context) : NetworkConnectivityService {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * callbackFlow is cold, so every collector gets a separate registration that is removed when
     * that collector stops.
     */
    override val networkStatus: Flow<NetworkStatus> = callbackFlow {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend inside the system callback; with conflate, a newer
                // status replaces one not yet read.
                trySend(NetworkStatus.Connected)
            }

            // onLost fires per network, so losing one of two networks emits Disconnected while
            // another may still be up.
            override fun onLost(network: Network) {
                trySend(NetworkStatus.Disconnected)
            }
        }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        // Keeps the flow open until cancelled; without awaitClose, callbackFlow fails and the
        // callback is never unregistered.
        awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
    }
        .conflate()
        .flowOn(Dispatchers.IO)
}
