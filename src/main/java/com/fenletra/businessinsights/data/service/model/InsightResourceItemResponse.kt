package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Every field is nullable, including type, which is kept as a raw String rather than an enum.
 */
data class InsightResourceItemResponse(
    @JsonFieldName("imageUrl") val imageUrl: String?,
    @JsonFieldName("link")  val link: String?,
    @JsonFieldName("type")  val type: String?,
    @JsonFieldName("title")   val title: String?,
    @JsonFieldName("analyticsId") val analyticsId: String?
)
