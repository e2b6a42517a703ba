/*
 * Gson model of a token's device, where the JSON key formFactor fills deviceTypeName. Both fields
 * may be null.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.service.model

import com.google.gson.annotations.SerializedName

data class DeviceInfoResponse(
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("formFactor")
    val deviceTypeName: String?
)
