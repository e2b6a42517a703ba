/*
 * Gson model of a customer-location insight: a dated list of suburb entries, each pairing spend
 * with customer figures.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class CustomerLocationInsightDetailsResponse(
    @SerializedName("insight")
    val insight: Insight?
) {
    /**
     * Reads the JSON key customerLocations into customerLocationItems, so renaming either side
     * breaks parsing.
     */
    data class Insight(
        @SerializedName("date")
        val date: String?,
        @SerializedName("customerLocations")
        val customerLocationItems: List<CustomerLocationItem>?
    )

    data class CustomerLocationItem(
        @SerializedName("suburbName")
        val suburbName: String?,
        @SerializedName("spend")
        val spend: SpendResponse?,
        @SerializedName("customer")
        val customer: CustomerResponse?
    )
}
