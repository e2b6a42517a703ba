package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * The sub-heading and description are decoded separately; either may be absent.
 */
data class ExploreFurtherInfoContentResponse(
    @JsonFieldName("subHeading")
    val subHeading: String?,
    @JsonFieldName("description")
    val description: String?,
)
