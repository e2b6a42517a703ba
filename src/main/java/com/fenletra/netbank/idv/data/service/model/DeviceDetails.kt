/*
 * Gson model holding a nullable device id under the JSON key deviceId.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class DeviceDetails(
    @SerializedName("deviceId") val deviceId: String?
)
