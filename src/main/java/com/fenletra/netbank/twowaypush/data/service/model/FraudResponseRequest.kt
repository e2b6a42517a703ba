package com.fenletra.netbank.twowaypush.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for fraud detection response submission
 */
data class FraudResponseRequest(
    @field:SerializedName("messageId") val messageId: String,
    @field:SerializedName("customerResponse") val customerResponse: String,
    @field:SerializedName("cardNumber") val cardNumber: String?,
    @field:SerializedName("isLocationEnabled") val isLocationEnabled: String,
    @field:SerializedName("rttmTemplateId") val rttmTemplateId: String? = null,
    @field:SerializedName("amount") val amount: String? = null,
    @field:SerializedName("merchantName") val merchantName: String? = null,
    @field:SerializedName("transactionCurrency") val transactionCurrency: String? = null,
    @field:SerializedName("transactionTime") val transactionTime: String? = null,
    @field:SerializedName("transactionDate") val transactionDate: String? = null
)
