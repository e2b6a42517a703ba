package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

import com.fenletra.businessinsights.business.domain.CustomerSpendTrendType

/**
 * Helper data class to create the Age Group Transactions UI item.
 */
data class AgeGroupTransactionsUiItem(
    /** Age group label. For example: 25-34 */
    val ageGroup: String,
    /** Formatted date representing a particular month and week. For example: JAN 09 */
    val date: String,
    /**
     * Formatted date used to display current year's month year.
     * For example: January 2023
     */
    val currentMonthYearLabel: String,
    /**
     *  Formatted date used to display previous year's month year.
     *  example: January 2022
     */
    val previousMonthYearLabel: String,
    /** Average spend for the current date. For example: $14,000 */
    val amount: String,
    /** Average spend for the same date a year ago.
     * For example: $12,000 */
    val lastYearAmount: String?,
    /**
     * Percentage value representing the change
     * from the last year's average spend to the current year's average spend.
     */
    val lastYearPercentageChange: Double?,
    /**
     * Percentage trend; demonstrating if the average spend has increased, decreased
     * or not changed from the last year
     */
    val lastYearPercentageTrend: CustomerSpendTrendType?,
    /**
     * Toggle property to display an 'Unavailable' label
     * when average spend for the last year is not available.
     */
    val pastYearDataAvailable: Boolean,
    /**
     * Toggle property to display YOY percentage change label
     * when it's available.
     */
    val yoyPercentageAvailable: Boolean,
    /** Position of the UI item in the data set. */
    val position: Int
)
