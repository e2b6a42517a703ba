/*
 * Fraud check request body with the amount as a String, a nested QrFraudCheckAccount, and a
 * category and first-time-payment flag that may be null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrFraudCheckRequest(
    @SerializedName("category")
    val category: String?,
    @SerializedName("account")
    val account: QrFraudCheckAccount,
    @SerializedName("transactionAmount")
    val transactionAmount: String,
    @SerializedName("isFirstTimePayment")
    val isFirstTimePayment: Boolean?,
)
