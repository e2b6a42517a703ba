/*
 * Gson model of a repayments response holding failure, empty-state and end-of-list texts, a page
 * token, the next payment and its transactions; every field but the collections flag is nullable.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class RepaymentsData(
    @SerializedName("failure")
    val errorMessage: String?,
    @SerializedName("emptyState")
    val emptyState: String?,
    @SerializedName("emptyStateV2")
    val emptyStateV2: String?,
    @SerializedName("endOfListMessage")
    val endOfListMessage: String?,
    @SerializedName("pageToken")
    val pageToken: String?,
    @SerializedName("nextPayment")
    val nextPayment: NextPaymentData?,
    @SerializedName("transactions")
    val transactions: List<TransactionData>?,
    @SerializedName("isBNPLAccountInCollections")
    val isAccountInCollections: Boolean = false,
)
