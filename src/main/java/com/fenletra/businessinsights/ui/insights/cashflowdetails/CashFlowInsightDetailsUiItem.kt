/*
 * Defines a closed set of immutable items for a cash flow details list: a graph with per-month
 * points, a balance trend summary, and past-month table pieces made of a header, title, rows and
 * dividers. Being data types, they compare by value, and text fields arrive already formatted
 * while amounts stay numeric.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails

import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import java.time.Month

/**
 * Being sealed, every subtype is declared here, so a when over items can be exhaustive without an
 * else branch.
 */
sealed interface CashFlowInsightDetailsUiItem {
    data class CashFlowGraphUiItem(
        val selectedMonthAmount: String,
        val selectedMonth: String,
        val monthlyCashFlow: List<MonthlyCashFlowUiItem>,
        val currentYear: String,
        val lastYear: String,
        val pastYearDataAvailable: Boolean
    ) : CashFlowInsightDetailsUiItem {
        /**
         * Last-year amount, change percentage and trend are separately nullable, so each may be
         * absent on its own.
         */
        data class MonthlyCashFlowUiItem(
            val id: String,
            val month: String,
            val monthAmount: Double,
            val lastYearSameMonthAmount: Double?,
            val monthlyAmountChangePercentage: Double?,
            val monthlyAmountChangeTrend: CashFlowTrendType?,
            val selected: Boolean,
            val position: Int,
            val contentDescription: String
        )
    }

    data class CashBalanceTrendsUiItem(
        val selectedMonth: String,
        val monthlyPercentage: Double?,
        val monthlyPercentageTrend: CashFlowTrendType?,
        val yearlyPercentage: Double?,
        val yearlyPercentageTrend: CashFlowTrendType?
    ) : CashFlowInsightDetailsUiItem

    data class PastMonthsRowHeaderUiItem(
        val currentYear: String,
        val lastYear: String,
        val pastYearDataAvailable: Boolean,
        val yoyPercentageAvailable: Boolean,
    ) : CashFlowInsightDetailsUiItem

    /**
     * Holds both a Month and an Int year, fixing each row to one calendar month.
     */
    data class PastMonthsRowUiItem(
        val monthLabel: String,
        val month: Month,
        val monthAmount: Double,
        val lastYearSameMonthAmount: Double?,
        val lastYearPercentageChange: Double?,
        val lastYearPercentageTrend: CashFlowTrendType?,
        val evenPosition: Boolean,
        val pastYearDataAvailable: Boolean,
        val yoyPercentageAvailable: Boolean,
        val position: Int,
        val year: Int
    ) : CashFlowInsightDetailsUiItem

    /**
     * Data objects carry no fields, so every occurrence compares equal.
     */
    data object PastMonthsTileDivider : CashFlowInsightDetailsUiItem

    data object PastMonthsTitleUiItem : CashFlowInsightDetailsUiItem

    data object ThingsYouShouldKnowItem : CashFlowInsightDetailsUiItem
}
