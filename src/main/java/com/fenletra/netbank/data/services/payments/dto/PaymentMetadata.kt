package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Only description, longDescription and reference default to null; the other fields are nullable
 * but have no default, so every caller must pass them.
 */
data class PaymentMetadata(
    @field:JsonFieldName("debtorAccountNumberHash") val debtorAccountNumberHash: String?,
    @field:JsonFieldName("creditor") val creditor: Creditor?,
    @field:JsonFieldName("amount") val amount: Amount?,
    @field:JsonFieldName("description") val description: String? = null,
    @field:JsonFieldName("longDescription") val longDescription: String? = null,
    @field:JsonFieldName("reference") val reference: String? = null,
    @field:JsonFieldName("paymentType") val paymentType: PaymentType?,
    @field:JsonFieldName("schedule") val schedule: Schedule?
)
