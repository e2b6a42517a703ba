package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Fraud check request whose amount is a string; category and isFirstTimePayment may be null.
 */
internal data class QrFraudCheckRequest(
    @JsonFieldName("category")
    val category: String?,
    @JsonFieldName("account")
    val account: QrFraudCheckAccount,
    @JsonFieldName("transactionAmount")
    val transactionAmount: String,
    @JsonFieldName("isFirstTimePayment")
    val isFirstTimePayment: Boolean?,
)
