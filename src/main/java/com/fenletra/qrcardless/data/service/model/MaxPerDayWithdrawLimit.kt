/*
 * Gson model of a daily withdrawal cap, with the amount kept as a string.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class MaxPerDayWithdrawLimit(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
)
