package com.fenletra.accounts.details.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Holds the Transactions API response.
 */
data class TransactionsResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("nextPageToken")
    val nextPageToken: String?,
    @SerializedName("transactions")
    val transactionRawItems: List<TransactionRawItem>?,
)
