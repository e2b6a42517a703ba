/*
 * Describes a local economic impact insight summary as Gson-mapped data classes: a location, lists
 * of spend totals, age-group and customer-location breakdowns, and a last transaction date. The
 * nested types only hold values. Each @field:SerializedName puts the JSON key on the backing
 * field, which is where Gson reads and writes.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable. Gson fills fields by reflection and leaves any key missing from the
 * JSON as null, so callers must handle null for each value and each list.
 */
data class LocalEconomicImpactInsightSummaryResponse (
    @field:SerializedName("location")
    val location: Location?,

    @field:SerializedName("totalSpends")
    val totalSpends: List<TotalSpend>?,

    @field:SerializedName("ageGroups")
    val ageGroups: List<AgeGroup>?,

    @field:SerializedName("customerLocations")
    val customerLocations: List<CustomerLocation>?,

    @field:SerializedName("lastTransactionDate")
    val lastTransactionDate: String?,
){
    /**
     * Property names such as monthlyPercent differ from their JSON keys. Renaming a property keeps
     * the mapping, but changing a SerializedName string breaks it.
     */
    data class TotalSpend(
        @field:SerializedName("date")
        val date: String?,

        @field:SerializedName("total")
        val total: Amount?,

        @field:SerializedName("monthlyPercentage")
        val monthlyPercent: Double?,

        @field:SerializedName("monthlyPercentageTrend")
        val monthlyPercentTrend: TrendTypeResponse?,

        @field:SerializedName("totalLastMonth")
        val totalLastMonth: Amount?,

        @field:SerializedName("yearlyPercentage")
        val yearlyPercent: Double?,

        @field:SerializedName("yearlyPercentageTrend")
        val yearlyPercentTrend: TrendTypeResponse?,

        @field:SerializedName("totalLastYear")
        val totalLastYear: Amount?,
    )

    data class AgeGroup(
        @field:SerializedName("date")
        val date: String?,

        @field:SerializedName("ageGroup")
        val ageGroup: String?,

        @field:SerializedName("total")
        val total: Amount?,

        @field:SerializedName("yearlyPercentage")
        val yearlyPercent: Double?,

        @field:SerializedName("yearlyPercentageTrend")
        val yearlyPercentTrend: TrendTypeResponse?,
    )

    data class CustomerLocation(
        @field:SerializedName("date")
        val date: String?,

        @field:SerializedName("name")
        val name: String?,

        @field:SerializedName("total")
        val total: Amount?,

        @field:SerializedName("yearlyPercentage")
        val yearlyPercent: Double?,

        @field:SerializedName("yearlyPercentageTrend")
        val yearlyPercentTrend: TrendTypeResponse?,
    )

    data class Location(
        @field:SerializedName("id")
        val id: Int?,

        @field:SerializedName("name")
        val name: String?,

        @field:SerializedName("postcode")
        val postcode: String?,

        @field:SerializedName("state") val
        state: String?,
    )

    /**
     * The amount arrives as a String, not a number. Any arithmetic on it needs parsing by the
     * caller, together with its currency.
     */
    data class Amount(
        @field:SerializedName("amount")
        val amount: String?,
        @field:SerializedName("currency")
        val currency: String?,
    )
}
