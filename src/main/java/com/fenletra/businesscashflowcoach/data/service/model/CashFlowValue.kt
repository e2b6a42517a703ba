/*
 * Gson model with amount and currency, both kept as strings.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class CashFlowValue(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String
)
