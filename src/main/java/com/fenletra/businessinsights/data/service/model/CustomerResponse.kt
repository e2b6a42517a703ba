package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Both fields nullable; a missing total or percentage arrives as null, not zero.
 */
data class CustomerResponse(
    @JsonFieldName("total")
    val total: Int?,
    @JsonFieldName("totalPercentage")
    val totalPercentage: Double?
)
