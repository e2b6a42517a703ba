package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Wraps the resource block; null when the payload has no "resource" key.
 */
data class InsightContentResponse(
    @JsonFieldName("resource")   val resource: InsightResourceResponse?
)
