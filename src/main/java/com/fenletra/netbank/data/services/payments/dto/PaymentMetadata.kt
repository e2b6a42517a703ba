/*
 * Describes a payment for Gson, joining the debtor account hash and creditor with the amount, text
 * fields, payment type and schedule.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * The null defaults only serve Kotlin callers; Gson leaves absent keys null anyway.
 */
data class PaymentMetadata(
    @field:SerializedName("debtorAccountNumberHash") val debtorAccountNumberHash: String?,
    @field:SerializedName("creditor") val creditor: Creditor?,
    @field:SerializedName("amount") val amount: Amount?,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("longDescription") val longDescription: String? = null,
    @field:SerializedName("reference") val reference: String? = null,
    @field:SerializedName("paymentType") val paymentType: PaymentType?,
    @field:SerializedName("schedule") val schedule: Schedule?
)
