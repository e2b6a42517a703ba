package com.fenletra.netbank.payments.data.model

import json.JsonFieldName

/**
 * All four texts are required non-null strings; the link text is kept apart from its URL.
 */
data class PaymentContent(
    @field:JsonFieldName("paymentConfirmationText")
    val paymentConfirmationText: String,
    @field:JsonFieldName("scamWarningText")
    val scamWarningText: String,
    @field:JsonFieldName("scamLinkText")
    val scamLinkText: String,
    @field:JsonFieldName("scamLinkUrl")
    val scamLinkUrl: String
)
