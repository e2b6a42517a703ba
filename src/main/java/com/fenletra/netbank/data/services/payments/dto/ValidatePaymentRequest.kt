/*
 * Payment validation request body; Gson writes each property under its @SerializedName key, so a
 * Kotlin rename leaves the JSON unchanged.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class ValidatePaymentRequest(
    @SerializedName("debtorAccountNumberHash")
    val debtorAccountNumberHash: String,
    @SerializedName("paymentType")
    val paymentType: PaymentType?,
    @SerializedName("creditor")
    val creditor: Creditor,
    @SerializedName("amount")
    val amount: Amount,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("longDescription")
    val longDescription: String? = null,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("schedule")
    val schedule: Schedule,
)
