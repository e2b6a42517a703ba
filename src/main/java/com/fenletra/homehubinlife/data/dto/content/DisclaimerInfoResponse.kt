package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Holds a single nullable description, so a missing disclaimer arrives as null rather than as an
 * empty object.
 */
data class DisclaimerInfoResponse(
    @JsonFieldName("description")
    val description: String?,
)
