/*
 * Describes one sweep transaction as Gson reads it from JSON: its number, amount, date,
 * description, source account and id. Every field is nullable, so callers must treat a missing key
 * as null.
 */
package com.fenletra.savings.smartsavings.data.services

import com.fenletra.business.dto.CurrencyAmount
import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("sweepNumber")
    val sweepNumber: Int?,

    @SerializedName("sweepAmount")
    val sweepAmount: CurrencyAmount?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("fromAccountNumber")
    val fromAccountNumber: String?,

    @SerializedName("transactionId")
    val transactionId: String?
)
