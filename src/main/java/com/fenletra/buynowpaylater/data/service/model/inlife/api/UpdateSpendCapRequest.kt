/*
 * Gson request body that sends an account number, device info and a new whole-number spend cap.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class UpdateSpendCapRequest(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo,
    @SerializedName("newSpendCap") val newSpendCap: Int
)
