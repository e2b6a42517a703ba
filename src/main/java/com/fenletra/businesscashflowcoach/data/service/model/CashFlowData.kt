/*
 * Gson model pairing a description string with its CashFlowValue, read from value.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class CashFlowData(
    @SerializedName("description")
    val description: String,
    @SerializedName("value")
    val value: CashFlowValue,
)
