package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Every field is nullable with no default, so absent JSON keys become null and callers must check
 * each one; JSON keys match the property names exactly.
 */
data class PaymentInformation(
    @field:JsonFieldName("frequencyInformation") val frequencyInformation: FrequencyInformation?,
    @field:JsonFieldName("paymentAmountType") val paymentAmountType: PaymentAmountType?,
    @field:JsonFieldName("amount") val amount: Amount?,
    @field:JsonFieldName("maximumAmount") val maximumAmount: Amount?,
    @field:JsonFieldName("firstPaymentDate") val firstPaymentDate: String?,
    @field:JsonFieldName("firstPaymentAmount") val firstPaymentAmount: Amount?,
    @field:JsonFieldName("lastPaymentDate") val lastPaymentDate: String?,
    @field:JsonFieldName("lastPaymentAmount") val lastPaymentAmount: Amount?
)
