/*
 * Gson maps a trusted-device reply into this: decision, error and reason strings, a qrAPIStatus
 * flag and a nested MaxPerDayWithdrawLimit object.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QRTrustedDeviceResponse(
    @SerializedName("decision")
    val decision: String,
    @SerializedName("error")
    val error: String,
    @SerializedName("maxPerDayWithdrawLimit")
    val maxPerDayWithdrawLimit: MaxPerDayWithdrawLimit,
    @SerializedName("qrAPIStatus")
    val qrAPIStatus: Boolean,
    @SerializedName("reason")
    val reason: String
)
