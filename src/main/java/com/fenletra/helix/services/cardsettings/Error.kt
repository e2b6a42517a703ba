package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * Error entry from a response; every field may be absent.
 */
internal data class Error(
    @JsonFieldName("type")
    val type: String?,

    @JsonFieldName("code")
    val code: String?,

    @JsonFieldName("description")
    val description: String?
)
