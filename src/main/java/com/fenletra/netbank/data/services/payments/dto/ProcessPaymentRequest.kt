/*
 * Body of a payment-processing request, built in code and written to JSON by Gson under the
 * annotated keys.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * The three text fields default to null, so callers may leave them out, while every other field
 * must be passed, even as null.
 */
data class ProcessPaymentRequest(
    @SerializedName("signature") val signature: String?,
    @SerializedName("paymentType") val paymentType: PaymentType?,
    @SerializedName("debtorAccountNumberHash") val debtorAccountNumberHash: String?,
    @SerializedName("creditor") val creditor: Creditor?,
    @SerializedName("amount") val amount: Amount?,
    @SerializedName("description") val description: String? = null,
    @SerializedName("longDescription") val longDescription: String? = null,
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("schedule") val schedule: Schedule?,
) {

}
