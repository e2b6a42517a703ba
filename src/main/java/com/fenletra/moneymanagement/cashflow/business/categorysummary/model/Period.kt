/*
 * Pairs a from date with a to date; their order isn't checked.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

import java.time.LocalDate

data class Period(
    val fromDate: LocalDate,
    val toDate: LocalDate,
)
