package com.fenletra.businessinsights.data.service.model

import Na.c_2

/**
 * Every level is nullable, so a missing insight, missing age groups or missing spend all parse
 * without failing.
 */
data class AgeGroupInsightDetailsResponse(
    @c_2(value = "insight") val insight: Insight?
) {
    data class Insight(
        @c_2(value = "date") val date: String?,
        @c_2(value = "ageGroups") val ageGroups: List<AgeGroupsItem>?
    )

    /**
     * Spend and customer use shared response types rather than ones nested here.
     */
    data class AgeGroupsItem(
        @c_2(value = "ageGroup") val ageGroup: String?,
        @c_2(value = "spend") val spend: SpendResponse?,
        @c_2(value = "customer") val customer: CustomerResponse?
    )
}
