/*
 * Holds one month's cash balance for display, pairing raw amounts with preformatted labels, with
 * nullable fields for last-year and percentage-change comparisons.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails

import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import java.time.Month

/**
 * Each nullable percentage has its own nullable trend field, so the two are set independently.
 */
data class CashBalanceTrendsUiItem(

    val id: String,

    val year: Int,
    val month: Month,

    val monthLabel: String,
    val monthLabelShort: String,

    val totalAmount: Double,
    val totalAmountFormatted: String,

    val lastYearTotalAmount: Double?,

    val monthlyPercentage: Double?,
    val monthlyPercentageTrend: CashFlowTrendType?,

    val yearlyPercentage: Double?,
    val yearlyPercentageTrend: CashFlowTrendType?
)
