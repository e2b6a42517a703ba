package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * Represents device details together with its mobile and wifi network information.
 */
data class DeviceAndNetworkInfo(
    @JsonFieldName(value = "deviceArchitecture")
    val deviceArchitecture: String?,
    @JsonFieldName(value = "imei")
    val imei: String?,
    @JsonFieldName(value = "imsi")
    val imsi: String?,
    @JsonFieldName(value = "mobileNetwork")
    val mobileNetwork: MobileNetworkInfo?,
    @JsonFieldName(value = "wifiNetwork")
    val wifiNetwork: WifiNetworkInfo?
)
