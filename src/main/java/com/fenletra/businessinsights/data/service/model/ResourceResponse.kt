package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * A missing items key yields null, which is distinct from an empty list.
 */
data class ResourceResponse(
    @JsonFieldName("header")
    val header: String?,
    @JsonFieldName("items")
    val items: List<ResourceItemResponse>?
)
