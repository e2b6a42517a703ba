package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so absent keys decode to null rather than failing.
 */
data class CustomerLocationInsightDetailsResponse(
    @JsonFieldName("insight")
    val insight: Insight?
) {
    data class Insight(
        @JsonFieldName("date")
        val date: String?,
        @JsonFieldName("customerLocations")
        val customerLocationItems: List<CustomerLocationItem>?
    )

    /**
     * The Kotlin name differs from the JSON key "customerLocations"; the annotation, not the
     * property name, drives mapping.
     */
    data class CustomerLocationItem(
        @JsonFieldName("suburbName")
        val suburbName: String?,
        @JsonFieldName("spend")
        val spend: SpendResponse?,
        @JsonFieldName("customer")
        val customer: CustomerResponse?
    )
}
