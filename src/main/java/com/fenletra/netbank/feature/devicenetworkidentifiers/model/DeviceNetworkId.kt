package com.fenletra.netbank.feature.devicenetworkidentifiers.model

/**
 * Immutable object representing device and network identifiers of the current device.
 */
data class DeviceNetworkId(
    val deviceArchitecture: String? = null,
    val imei: String? = null,
    val imsi: String? = null,
    val mobileNetwork: MobileNetwork? = null,
    val wifiNetwork: WifiNetwork? = null
)
