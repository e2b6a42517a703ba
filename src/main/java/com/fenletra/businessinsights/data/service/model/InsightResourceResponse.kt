package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * items may be null as well as empty; callers must handle both cases.
 */
data class InsightResourceResponse(
    @JsonFieldName("header") val header: String?,
    @JsonFieldName("items") val items: List<InsightResourceItemResponse>?
)
