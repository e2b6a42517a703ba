/*
 * Gson model for the age group insight: one nullable insight holding a date and a list of age
 * groups.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class AgeGroupInsightDetailsResponse(
    @SerializedName(value = "insight") val insight: Insight?
) {
    data class Insight(
        @SerializedName(value = "date") val date: String?,
        @SerializedName(value = "ageGroups") val ageGroups: List<AgeGroupsItem>?
    )

    /**
     * Each group pairs its label with spend and customer figures. Every level is nullable, so
     * readers must null-check each step.
     */
    data class AgeGroupsItem(
        @SerializedName(value = "ageGroup") val ageGroup: String?,
        @SerializedName(value = "spend") val spend: SpendResponse?,
        @SerializedName(value = "customer") val customer: CustomerResponse?
    )
}
