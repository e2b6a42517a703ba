/*
 * Holds spend and customer data per age group for a date, with month-year labels for the current
 * and previous periods.
 */
package com.fenletra.businessinsights.business.domain

data class AgeGroupInsightDetails(
        val date: String,
        val currentMonthYearLabel: String,
        val previousMonthYearLabel: String,
        val ageGroups: List<AgeGroupsItem>
) {
    data class AgeGroupsItem(
            val ageGroup: String,
            val spend: Spend,
            val customer: Customer
    )
}
