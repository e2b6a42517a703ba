package com.fenletra.netbank.feature.devicenetworkidentifiers.model

/**
 * Immutable object containing WIFI related information of the current device.
 */
data class WifiNetwork(
    val ssid: String? = null,
    val encryptionScheme: String? = null
)
