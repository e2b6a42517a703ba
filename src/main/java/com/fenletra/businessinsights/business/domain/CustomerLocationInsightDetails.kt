/*
 * Immutable value for a dated customer location insight, with labels for the current and previous
 * month-year.
 */
package com.fenletra.businessinsights.business.domain

data class CustomerLocationInsightDetails(
    val date: String,
    val currentMonthYearLabel: String,
    val previousMonthYearLabel: String,
    val customerLocationItems: List<CustomerLocationItem>
) {
    /**
     * Pairs a suburb name with its Spend and Customer values.
     */
    data class CustomerLocationItem(
        val suburbName: String,
        val spend: Spend,
        val customer: Customer
    )
}
