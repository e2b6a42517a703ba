package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents device details together with its mobile and wifi network information.
 */
data class DeviceAndNetworkInfo(
    @SerializedName(value = "deviceArchitecture")
    val deviceArchitecture: String?,
    @SerializedName(value = "imei")
    val imei: String?,
    @SerializedName(value = "imsi")
    val imsi: String?,
    @SerializedName(value = "mobileNetwork")
    val mobileNetwork: MobileNetworkInfo?,
    @SerializedName(value = "wifiNetwork")
    val wifiNetwork: WifiNetworkInfo?
)
