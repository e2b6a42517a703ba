package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Unlike the other payment DTOs, every field here is non-nullable, and displayDateTimeStamp stays
 * a raw String rather than a parsed date.
 */
data class PaymentsUnsuccessfulDetailsResponse(
    @field:JsonFieldName("receiptNumber") val receiptNumber: String,
    @field:JsonFieldName("money") val money: Money,
    @field:JsonFieldName("fromAccount") val fromAccount: Account,
    @field:JsonFieldName("toAccount") val toAccount: Account,
    @field:JsonFieldName("displayDateTimeStamp") val displayDateTimeStamp: String,
    @field:JsonFieldName("statusReason") val statusReason: StatusReason
)
