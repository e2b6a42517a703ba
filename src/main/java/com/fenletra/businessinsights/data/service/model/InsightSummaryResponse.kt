/*
 * Top-level summary payload pairing the insight list with the content block that holds resources.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class InsightSummaryResponse(
    @SerializedName("insights") val insights: List<InsightItemResponse>?,
    @SerializedName("content")   val content: InsightContentResponse?
)
