/*
 * Request body for fetching an account's transactions through Gson; account number and product
 * code are required, while paging key, filter and transaction type have defaults.
 */
package com.fenletra.accounts.details.data.service.helixmodel

import com.google.gson.annotations.SerializedName

/**
 * Default for transactionType when callers omit it.
 */
private const val TRANSACTIONS_HISTORY = "History"

data class HelixTransactionsRequest(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("pagingKey")
    val pagingKey: String? = null,
    @SerializedName("filter")
    var filter: Filter? = null,
    @SerializedName("transactionType")
    val transactionType: String = TRANSACTIONS_HISTORY
) {
    /**
     * Bounds are strings sent as given, all defaulting to null; no format or range check happens
     * here.
     */
    data class Filter(
        @SerializedName("startDate")
        val startDate: String? = null,
        @SerializedName("endDate")
        val endDate: String? = null,
        @SerializedName("fromAmount")
        val fromAmount: String? = null,
        @SerializedName("toAmount")
        val toAmount: String? = null,
        @SerializedName("debitCreditType")
        val debitCreditType: String? = null
    )
}
