package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import Na.c_2

/**
 * Data class for cash flow items
 */
internal data class CashFlowItems(
    @c_2("key")
    val key: String?,
    @c_2("startDate")
    val startDate: String? = null,
    @c_2("endDate")
    val endDate: String? = null,
    @c_2("spend")
    val spend: TransactionType?,
    @c_2("earn")
    val earn: TransactionType?,
    @c_2("savings")
    val savings: TransactionType?,
    @c_2("uncategorisedCredits")
    val uncategorisedCredits: TransactionType?,
    @c_2("investments")
    val investments: TransactionType?,
    @c_2("income")
    val income: TransactionType?
)
