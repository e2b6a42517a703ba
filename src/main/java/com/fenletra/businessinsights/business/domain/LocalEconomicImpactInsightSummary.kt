/*
 * Holds a read-only snapshot of spending insights for one location: dated spend totals, spend by
 * age group and spend by customer location. Each row carries percent changes and trend directions.
 * The last transaction date may be null. Being data classes, they give value equality and copy.
 */
package com.fenletra.businessinsights.business.domain

import com.fenletra.business.dto.CurrencyAmount
import java.time.LocalDate

data class LocalEconomicImpactInsightSummary(
    val location: Location,
    val totalSpends: List<TotalSpend>,
    val ageGroups: List<AgeGroup>,
    val customerLocations: List<CustomerLocation>,
    val lastTransactionDate: LocalDate?
) {
    data class Location(
        val id: Int,
        val name: String,
        val postcode: String,
        val state: String
    )

    /**
     * Each row pairs a total with last month's and last year's totals, plus a percent change and
     * trend for each; nothing here checks that these figures agree.
     */
    data class TotalSpend(
        val date: LocalDate,
        val total: CurrencyAmount,
        val monthlyPercent: Double,
        val monthlyPercentTrend: TrendType,
        val totalLastMonth: CurrencyAmount,
        val yearlyPercent: Double,
        val yearlyPercentTrend: TrendType,
        val totalLastYear: CurrencyAmount
    )

    data class AgeGroup(
        val date: LocalDate,
        val ageGroup: String,
        val total: CurrencyAmount,
        val yearlyPercent: Double,
        val yearlyPercentTrend: TrendType
    )

    data class CustomerLocation(
        val date: LocalDate,
        val name: String,
        val total: CurrencyAmount,
        val yearlyPercent: Double,
        val yearlyPercentTrend: TrendType
    )
}
