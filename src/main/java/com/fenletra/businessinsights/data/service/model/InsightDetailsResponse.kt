package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Wraps the single insight object; null when "insight" is absent.
 */
data class InsightDetailsResponse(
    @JsonFieldName("insight")  val insight: InsightItemDetailsResponse?
)
