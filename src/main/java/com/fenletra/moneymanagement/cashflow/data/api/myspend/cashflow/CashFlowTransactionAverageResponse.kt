package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import Na.c_2
import com.fenletra.business.dto.CurrencyAmount

/**
 * The JSON key "countOfMonths" feeds countOfCyclesAccounted. Renaming the property leaves the wire
 * name unchanged.
 */
data class CashFlowTransactionAverageResponse(
    @c_2("average")
    val average: CurrencyAmount?,
    @c_2("countOfMonths")
    val countOfCyclesAccounted: Int?
)
