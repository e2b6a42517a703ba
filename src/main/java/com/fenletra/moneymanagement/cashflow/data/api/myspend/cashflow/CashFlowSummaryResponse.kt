package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import Na.c_2

/**
 * Every field is nullable. Mappers must handle absent items, average, period and custom flag.
 */
internal data class CashFlowSummaryResponse(
    @c_2("items")
    val cashFlowItems: List<CashFlowItems>?,
    @c_2("transactionAverage")
    val transactionAverage: CashFlowTransactionAverageResponse?,
    @c_2("period")
    val period: String? = null,
    @c_2("isCustom")
    val isCustomFrequency: Boolean? = null
)
