/*
 * Builds a DeviceNetworkId from flat optional strings.
 */
package com.fenletra.netbank.feature.devicenetworkidentifiers.model

fun buildDeviceNetworkId(
    deviceArchitecture: String? = null,
    imei: String? = null,
    imsi: String? = null,
    mobileCarrierName: String? = null,
    wifiSsid: String? = null,
    wifiEncryptionScheme: String? = null
): DeviceNetworkId {

    // Mobile network is null without a carrier name, but a WifiNetwork is always created, even
    // when both its fields are null.
    return DeviceNetworkId(
        deviceArchitecture,
        imei,
        imsi,
        mobileCarrierName?.let { MobileNetwork(mobileCarrierName) },
        WifiNetwork(wifiSsid, wifiEncryptionScheme)
    )
}
