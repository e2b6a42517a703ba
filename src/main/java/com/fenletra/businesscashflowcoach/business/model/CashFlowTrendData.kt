/*
 * One cash flow trend point; date is nullable, dateText and dateType are not.
 */
package com.fenletra.businesscashflowcoach.business.model

import java.time.LocalDate

data class CashFlowTrendData(
    val date: LocalDate?,
    val dateType: DateType,
    val dateText: String,
    val value: CashFlowValue
)
