/*
 * Terms page payload; the snake_case key page_title maps to pageTitle, and content is a single raw
 * string.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class InsightTermsConditionsResponse(
    @SerializedName("page_title") val pageTitle: String?,
    @SerializedName("content") val content: String?
)
