/*
 * Gson request body that sends an account number, device info and a new whole-number spend limit.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class UpdateSpendLimitRequest(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo,
    @SerializedName("newLimit") val newLimit: Int
)
