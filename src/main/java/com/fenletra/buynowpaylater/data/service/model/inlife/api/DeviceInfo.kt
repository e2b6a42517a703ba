/*
 * Device and app details that Gson serialises using the same key names. All six are declared as
 * non-null strings, yet Gson can leave one null if it parses JSON that lacks that key.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("appVersion")
    val appVersion: String,

    @SerializedName("deviceModel")
    val deviceModel: String,

    @SerializedName("deviceType")
    val deviceType: String,

    @SerializedName("deviceVendor")
    val deviceVendor: String,

    @SerializedName("osVersion")
    val osVersion: String,

    @SerializedName("uniqueDeviceId")
    val uniqueDeviceId: String,
)
