package com.fenletra.accounts.details.data.api.dto

import Na.c_2

/**
 * Holds the Transactions API response.
 */
data class TransactionsResponse(
    @c_2("status")
    val status: String?,
    @c_2("nextPageToken")
    val nextPageToken: String?,
    @c_2("transactions")
    val transactionRawItems: List<TransactionRawItem>?,
)
