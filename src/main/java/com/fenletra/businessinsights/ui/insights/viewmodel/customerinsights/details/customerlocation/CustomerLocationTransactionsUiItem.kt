/*
 * Holds one suburb's transaction figures, already formatted as strings for display, together with
 * optional comparison values from the previous year.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

import com.fenletra.businessinsights.business.domain.CustomerSpendTrendType

/**
 * The last-year fields are nullable and sit beside two separate availability flags; nothing in
 * this class ties those flags to whether the fields are null.
 */
data class CustomerLocationTransactionsUiItem(
    val suburbName: String,
    val date: String,
    val currentMonthYearLabel: String,
    val previousMonthYearLabel: String,
    val amount: String,
    val lastYearAmount: String?,
    val lastYearPercentageChange: Double?,
    val lastYearPercentageTrend: CustomerSpendTrendType?,
    val pastYearDataAvailable: Boolean,
    val yoyPercentageAvailable: Boolean,
    val position: Int
)
