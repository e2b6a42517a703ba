/*
 * Holds the heading and description text shown for spend limit error cases, filled from JSON by
 * Gson.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendLimitErrorsContent(
    @field:SerializedName("setLimitAsCurrentSpendCapSubheading")
    val setLimitAsCurrentSpendCapSubheadingText: String?,
    @field:SerializedName("setLimitAsCurrentSpendCapHeader")
    val setLimitAsCurrentSpendCapHeaderText: String?,
    @field:SerializedName("newLimitSameAsCurrentLimitSubHeading")
    val newLimitSameAsCurrentLimitSubHeadingText: String?,
    @field:SerializedName("newLimitSameAsCurrentLimitHeader")
    val newLimitSameAsCurrentLimitHeaderText: String?,
    @field:SerializedName("limitBelowAmountOwingDescription")
    val limitBelowAmountOwingDescriptionText: String?,
    @field:SerializedName("limitBelowAmountOwingHeader")
    val limitBelowAmountOwingHeaderText: String?,
    @field:SerializedName("currentLimitAtMinimumHeader")
    val currentLimitAtMinimumHeader: String?,
    @field:SerializedName("currentLimitAtMinimumDescription")
    val currentLimitAtMinimumDescription: String?,
)
