package com.fenletra.netbank.twowaypush.data.service.model

import json.JsonFieldName

/**
 * Request body for fraud detection response submission
 */
data class FraudResponseRequest(
    @field:JsonFieldName("messageId") val messageId: String,
    @field:JsonFieldName("customerResponse") val customerResponse: String,
    @field:JsonFieldName("cardNumber") val cardNumber: String?,
    @field:JsonFieldName("isLocationEnabled") val isLocationEnabled: String,
    @field:JsonFieldName("rttmTemplateId") val rttmTemplateId: String? = null,
    @field:JsonFieldName("amount") val amount: String? = null,
    @field:JsonFieldName("merchantName") val merchantName: String? = null,
    @field:JsonFieldName("transactionCurrency") val transactionCurrency: String? = null,
    @field:JsonFieldName("transactionTime") val transactionTime: String? = null,
    @field:JsonFieldName("transactionDate") val transactionDate: String? = null
)
