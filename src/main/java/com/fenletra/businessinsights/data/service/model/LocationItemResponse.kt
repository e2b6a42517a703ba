package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a location missing any JSON key still parses.
 */
data class LocationItemResponse(
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("state")
    val state: String?,
    @JsonFieldName("postcode")
    val postcode: String?
)
