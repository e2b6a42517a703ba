package com.fenletra.notificationfeed.ui.networkservice.networkconnectivityservice

import com.fenletra.notificationfeed.ui.networkservice.NetworkStatus

import kotlinx.coroutines.flow.Flow

/**
 * Network Connectivity Service interface provides a [Flow] object which emits [NetworkStatus] objects
 * which signify changes in the state of network connectivity:
 * - Unknown
 * - Connected
 * - Disconnected
 */
interface NetworkConnectivityService {
    /**
     * In the implementation, each collector registers its own network callback and drops it on
     * cancellation.
     */
    val networkStatus: Flow<NetworkStatus>
}
