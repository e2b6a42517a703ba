/*
 * Offers a single suspending query for the current connectivity state.
 */
package com.fenletra.offershub.util.network

interface NetworkStatusDelegate {
    suspend fun getNetworkStatus(): NetworkStatus
}
