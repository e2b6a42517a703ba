/*
 * Gson fills four nullable heading strings; the JSON key medianPriceHeading maps to
 * calculatedHeading, so keep that annotation when renaming the field.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PriceHeading(
    @SerializedName("estimateHeading")
    val estimateHeading: String?,
    @SerializedName("medianPriceHeading")
    val calculatedHeading: String?,
    @SerializedName("agentGuideExactHeading")
    val agentGuideExactHeading: String?,
    @SerializedName("agentGuideRangeHeading")
    val agentGuideRangeHeading: String?,
)
