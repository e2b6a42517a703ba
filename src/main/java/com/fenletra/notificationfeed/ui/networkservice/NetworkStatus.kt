package com.fenletra.notificationfeed.ui.networkservice

/**
 * Network Status defines the state of Network Connectivity
 * - Connected
 * - Disconnected
 * - Unknown
 */
sealed interface NetworkStatus {
    /**
     * Data objects give each state value equality and a readable toString, so repeated states
     * compare equal.
     */
    data object Connected : NetworkStatus
    data object Disconnected : NetworkStatus
    data object Unknown : NetworkStatus
}
