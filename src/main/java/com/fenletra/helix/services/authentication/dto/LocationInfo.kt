package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * Every field is optional and defaults to null, so an empty LocationInfo is a valid value.
 */
data class LocationInfo(
    @field:JsonFieldName("latitude")
    val latitude: Double? = null,
    @field:JsonFieldName("longitude")
    val longitude: Double? = null,
    @field:JsonFieldName("accuracy")
    val accuracy: Float? = null,
    @field:JsonFieldName("timestamp")
    val timestamp: String? = null,
    @field:JsonFieldName("warning")
    val warning: String? = null
)
