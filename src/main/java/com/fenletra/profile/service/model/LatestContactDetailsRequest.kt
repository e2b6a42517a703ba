package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Annotations target the backing field, and all values default to null so callers set only
 * relevant ones.
 */
data class LatestContactDetailsRequest(
    @field:JsonFieldName("type")
    val type: String? = null,
    @field:JsonFieldName("usage")
    val usage: String? = null,
    @field:JsonFieldName("number")
    val number: String? = null,
    @field:JsonFieldName("emailAddress")
    val emailAddress: String? = null
)
