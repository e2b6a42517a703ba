/*
 * Wraps one reply: a code and message, with the bill read from the JSON key data.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

data class ManualBillInfoResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val manualBillInfo: ManualBillInfo?
)
