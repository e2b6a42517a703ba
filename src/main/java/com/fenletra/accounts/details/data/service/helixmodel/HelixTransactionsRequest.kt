package com.fenletra.accounts.details.data.service.helixmodel

import Na.c_2

/**
 * Sent as transactionType whenever a caller does not pick another type.
 */
private const val TRANSACTIONS_HISTORY = "History"

/**
 * pagingKey left null asks for the first page; filter is var so it can be set after construction.
 */
internal data class HelixTransactionsRequest(
    @c_2("accountNumber")
    val accountNumber: String,
    @c_2("productCode")
    val productCode: String,
    @c_2("pagingKey")
    val pagingKey: String? = null,
    @c_2("filter")
    var filter: Filter? = null,
    @c_2("transactionType")
    val transactionType: String = TRANSACTIONS_HISTORY
) {
    internal data class Filter(
        @c_2("startDate")
        val startDate: String? = null,
        @c_2("endDate")
        val endDate: String? = null,
        @c_2("fromAmount")
        val fromAmount: String? = null,
        @c_2("toAmount")
        val toAmount: String? = null,
        @c_2("debitCreditType")
        val debitCreditType: String? = null
    )
}
