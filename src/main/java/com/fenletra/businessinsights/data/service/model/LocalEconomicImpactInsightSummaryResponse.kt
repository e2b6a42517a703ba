package com.fenletra.businessinsights.data.service.model

import Na.c_2

/**
 * Every field is nullable, so callers must handle each one being null.
 */
data class LocalEconomicImpactInsightSummaryResponse (
    @field:c_2("location")
    val location: Location?,

    @field:c_2("totalSpends")
    val totalSpends: List<TotalSpend>?,

    @field:c_2("ageGroups")
    val ageGroups: List<AgeGroup>?,

    @field:c_2("customerLocations")
    val customerLocations: List<CustomerLocation>?,

    @field:c_2("lastTransactionDate")
    val lastTransactionDate: String?,
){
    /**
     * The property names shorten "Percentage" to "Percent", while the string keys keep the full
     * word. Renaming a property does not change its key.
     */
    data class TotalSpend(
        @field:c_2("date")
        val date: String?,

        @field:c_2("total")
        val total: Amount?,

        @field:c_2("monthlyPercentage")
        val monthlyPercent: Double?,

        @field:c_2("monthlyPercentageTrend")
        val monthlyPercentTrend: TrendTypeResponse?,

        @field:c_2("totalLastMonth")
        val totalLastMonth: Amount?,

        @field:c_2("yearlyPercentage")
        val yearlyPercent: Double?,

        @field:c_2("yearlyPercentageTrend")
        val yearlyPercentTrend: TrendTypeResponse?,

        @field:c_2("totalLastYear")
        val totalLastYear: Amount?,
    )

    /**
     * The age group is held as a String, so callers compare and order it as text, not as a number.
     */
    data class AgeGroup(
        @field:c_2("date")
        val date: String?,

        @field:c_2("ageGroup")
        val ageGroup: String?,

        @field:c_2("total")
        val total: Amount?,

        @field:c_2("yearlyPercentage")
        val yearlyPercent: Double?,

        @field:c_2("yearlyPercentageTrend")
        val yearlyPercentTrend: TrendTypeResponse?,
    )

    data class CustomerLocation(
        @field:c_2("date")
        val date: String?,

        @field:c_2("name")
        val name: String?,

        @field:c_2("total")
        val total: Amount?,

        @field:c_2("yearlyPercentage")
        val yearlyPercent: Double?,

        @field:c_2("yearlyPercentageTrend")
        val yearlyPercentTrend: TrendTypeResponse?,
    )

    data class Location(
        @field:c_2("id")
        val id: Int?,

        @field:c_2("name")
        val name: String?,

        @field:c_2("postcode")
        val postcode: String?,

        @field:c_2("state") val
        state: String?,
    )

    /**
     * The amount is a String, not a number, so callers must parse it before doing arithmetic and
     * must handle null or unparseable text.
     */
    data class Amount(
        @field:c_2("amount")
        val amount: String?,
        @field:c_2("currency")
        val currency: String?,
    )
}
