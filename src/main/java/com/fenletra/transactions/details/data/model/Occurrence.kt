/*
 * Gson model of one payment, with its pay date kept as raw text, the remitter name and a Double
 * amount.
 */
package com.fenletra.transactions.details.data.model

import com.google.gson.annotations.SerializedName

data class Occurrence(
    @SerializedName("payDate") val payDate: String,
    @SerializedName("remitterName") val remitterName: String,
    @SerializedName("amount") val amount: Double,
)
