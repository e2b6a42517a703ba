package com.fenletra.netbank.feature.devicenetworkidentifiers.model

/**
 * Immutable object containing network related information of the current device.
 */
data class MobileNetwork(val carrierName: String? = null)
