package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * Holds a single nullable body string; an absent body maps to null.
 */
data class BroadcastContentResponse(
    @JsonFieldName("body")
    val body: String?,
)
