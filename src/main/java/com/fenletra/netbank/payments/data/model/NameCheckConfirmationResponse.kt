package com.fenletra.netbank.payments.data.model

import json.JsonFieldName

/**
 * Every field except canContinuePayment is non-null, so a missing key must be handled by the JSON
 * layer, not here.
 */
data class NameCheckConfirmationResponse(
    @field:JsonFieldName("bsb")
    val bsb: String,
    @field:JsonFieldName("accountNumber")
    val accountNumber: String,
    @field:JsonFieldName("displayName")
    val displayName: String,
    @field:JsonFieldName("iconType")
    val iconType: String,
    @field:JsonFieldName("payeeConfirmationHeader")
    val payeeConfirmationHeader: String,
    @field:JsonFieldName("payeeConfirmationBody")
    val payeeConfirmationBody: List<String>,
    @field:JsonFieldName("paymentContent")
    val paymentContent: PaymentContent,
    @field:JsonFieldName("canContinuePayment")
    val canContinuePayment: Boolean?
)
