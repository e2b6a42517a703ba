package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import json.JsonFieldName

/**
 * Text per contact channel, keyed by JSON names; each value is optional.
 */
data class CtaInteraction(
    @JsonFieldName("call")
    val call: String?,
    @JsonFieldName("email")
    val email: String?,
    @JsonFieldName("message")
    val message: String?,
)
