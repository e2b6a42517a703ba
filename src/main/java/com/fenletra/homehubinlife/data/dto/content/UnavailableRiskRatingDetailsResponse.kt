package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Title and description are both nullable, so either may be absent from the JSON and callers must
 * handle null.
 */
data class UnavailableRiskRatingDetailsResponse(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?
)
